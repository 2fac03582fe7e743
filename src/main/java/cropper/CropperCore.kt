package cropper

/**
 * The crop screen's surface and icon style, as resource ids: [surfaceStyle] the screen background
 * colour, [iconStyle] the vector icon shown with its tint.
 */
class CropperCore(val surfaceStyle: SurfaceStyle, val iconStyle: IconStyle) {
    class SurfaceStyle(val colorRes: Int)
    class IconStyle(val iconRes: Int, val tintRes: Int)
}
