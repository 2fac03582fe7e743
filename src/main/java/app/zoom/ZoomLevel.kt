package app.zoom

/** Double-tap zoom steps of the crop screen: 1x, 3x, 5x (clamped to the crop's zoom range). */
enum class ZoomLevel { Min, Mid, Max }
