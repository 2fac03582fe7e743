/*
 * Receives an image and a crop session and stores both in Compose state. When an image is present,
 * it copies the session's aspect ratio, outline, transform, rectangles and sizes into a
 * CropDataSaved record and scales the bitmap to the crop rectangle. It then saves the bitmap as a
 * PNG under the app's private storage and returns the record to $activity's caller before
 * finishing it. The session is read both from the argument and from $resultState; they hold the
 * same object because the state is set first. Checked exceptions from the file work leave through
 * rethrow$.
 */
package app.crop;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;

import com.android.cropper.model.AspectRatio;
import com.android.cropper.model.AspectRatiosKt;
import com.android.cropper.model.BaseAspectRatioData;
import com.android.cropper.model.CropDataSaved;
import com.android.cropper.settings.CropOutlineProperty;
import com.android.cropper.settings.CropProperties;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.Writer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import crop.CropSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import app.animation.CropSession;

public final class SaveCropResult extends Lambda implements Function2 {
    public final Activity $activity;
    public final MutableState $bitmapState;
    public final CropProperties $cropProperties;
    /**
     * Called with FALSE right after the states are set and again at the end; nothing in this class
     * passes TRUE.
     */
    public final Function1 $loadingCallback;
    /**
     * Called once with FALSE at the end, whether or not an image was present or saved.
     */
    public final Function1 $onFinished;
    public final MutableState $resultState;
    public final CropSettings $saver;

    public SaveCropResult(Function1 onLoading, CropSettings cropSaver, Function1 onComplete, MutableState imageSourceState, MutableState cropSessionState, CropProperties cropProperties, Activity activity) {
        super(2);
        this.$loadingCallback = onLoading;
        this.$saver = cropSaver;
        this.$onFinished = onComplete;
        this.$bitmapState = imageSourceState;
        this.$resultState = cropSessionState;
        this.$cropProperties = cropProperties;
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object image, Object session) {
        try {
            ImageBitmap imageSource = (ImageBitmap) image;
            CropSession cropSession = (CropSession) session;
            this.$bitmapState.setValue(imageSource);
            this.$resultState.setValue(cropSession);
            this.$loadingCallback.invoke(Boolean.FALSE);
            CropSettings cropSaver = this.$saver;
            // Read back from the state just set, so it is the image argument; a null image skips
            // all saving and goes straight to the final callbacks.
            ImageBitmap currentImage = (ImageBitmap) this.$bitmapState.getValue();
            if (currentImage != null) {
                AndroidImageBitmap_androidKt.asAndroidBitmap(currentImage);
                CropProperties cropProperties = this.$cropProperties;
                // The session's aspect ratio, aspect data and outline are overwritten from the
                // current crop properties, so the record reflects the properties at save time.
                if (cropSession != null) {
                    BaseAspectRatioData cropAspectRatio = cropProperties.getCropAspectRatio();
                    cropSession.cropAspectRatio = cropAspectRatio;
                }
                if (cropSession != null) {
                    AspectRatio aspectRatio = cropProperties.getAspectRatio();
                    cropSession.aspectRatio = aspectRatio;
                }
                if (cropSession != null) {
                    CropOutlineProperty cropOutlineProperty = cropProperties.getCropOutlineProperty();
                    cropSession.cropOutlineProperty = cropOutlineProperty;
                }
                // Without a session no record is made; the bitmap is still scaled and the activity
                // still finishes, but no file is written and the extra is null.
                CropDataSaved cropData = cropSession != null ? new CropDataSaved() : null;
                if (cropSession != null) {
                    cropData.setAspectRatio(cropSession.aspectRatio.getValue());
                    // Matching is by title, not id. If several entries share the title, the last
                    // match wins; if none match, the id, title and image fields stay unset.
                    for (BaseAspectRatioData baseAspectRatioData : AspectRatiosKt.getAspectRatios()) {
                        if (Intrinsics.areEqual(baseAspectRatioData.getTitle(), cropSession.cropAspectRatio.getTitle())) {
                            cropData.setCropAspectRatioId(baseAspectRatioData.getId());
                            cropData.setCropAspectRatioTitle(baseAspectRatioData.getTitle());
                            cropData.setCropAspectRatioImg(baseAspectRatioData.getImg());
                        }
                    }
                    cropData.setCropOutlineType(cropSession.cropOutlineProperty.getOutlineType().name());
                    cropData.setCropOutlineId(cropSession.cropOutlineProperty.getCropOutline().getId());
                    cropData.setCropOutlineTitle(cropSession.cropOutlineProperty.getCropOutline().getTitle());
                    cropData.setZoom(cropSession.zoom());
                    cropData.setBasePx(((Number) cropSession.basePx.getValue()).floatValue());
                    cropData.setBasePy(((Number) cropSession.basePy.getValue()).floatValue());
                    cropData.setPanX(cropSession.panX());
                    cropData.setPanY(cropSession.panY());
                    cropData.setRotation(cropSession.rotation());
                    cropData.setCropRectLeft(cropSession.cropRect().left);
                    cropData.setCropRectTop(cropSession.cropRect().top);
                    cropData.setCropRectRight(cropSession.cropRect().right);
                    cropData.setCropRectBottom(cropSession.cropRect().bottom);
                    cropData.setDrawRectLeft(cropSession.drawRect().left);
                    cropData.setDrawRectTop(cropSession.drawRect().top);
                    cropData.setDrawRectRight(cropSession.drawRect().right);
                    cropData.setDrawRectBottom(cropSession.drawRect().bottom);
                    cropData.setOverlayRectLeft(cropSession.overlayRect().left);
                    cropData.setOverlayRectTop(cropSession.overlayRect().top);
                    cropData.setOverlayRectRight(cropSession.overlayRect().right);
                    cropData.setOverlayRectBottom(cropSession.overlayRect().bottom);
                    // sizes are packed as width in the high 32 bits, height in the low 32 bits
                    long containerSize = cropSession.containerSize;
                    // Example: width 1080 and height 1920 are stored as 1080 * 2^32 + 1920; the
                    // shift yields 1080 and the mask keeps the low 32 bits, 1920.
                    cropData.setContainerSizeWidth((int) (containerSize >> 32));
                    cropData.setContainerSizeHeight((int) (containerSize & 4294967295L));
                    long drawAreaSize = cropSession.drawAreaSize;
                    cropData.setDrawAreaSizeWidth((int) (drawAreaSize >> 32));
                    cropData.setDrawAreaSizeHeight((int) (drawAreaSize & 4294967295L));
                    long imageSize = cropSession.imageSize;
                    cropData.setImageSizeWidth((int) (imageSize >> 32));
                    cropData.setImageSizeHeight((int) (imageSize & 4294967295L));
                }
                Bitmap sourceBitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(currentImage);
                CropSession widthSession = (CropSession) this.$resultState.getValue();
                // The output takes the crop rectangle's size rounded to whole pixels, e.g. 299.6
                // by 450.4 gives 300 by 450; without a session the source size is kept. A side
                // that rounds to 0 makes createScaledBitmap throw.
                int width = widthSession != null ? MathKt.roundToInt(widthSession.cropRect().width()) : sourceBitmap.getWidth();
                CropSession heightSession = (CropSession) this.$resultState.getValue();
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, heightSession != null ? MathKt.roundToInt(heightSession.cropRect().height()) : sourceBitmap.getHeight(), true);
                if (cropData != null) {
                    // originalImg comes from the saver captured at construction, not from the
                    // session.
                    cropData.setOriginalImg(cropSaver.originalImg);
                }
                // Marks the scaled bitmap as having alpha before encoding, so the PNG keeps an
                // alpha channel.
                scaledBitmap.setHasAlpha(true);
                Activity activity = this.$activity;
                if (cropData != null) {
                    // The millisecond timestamp keeps names apart between saves; a save in the
                    // same millisecond would delete and replace the earlier file below.
                    String fileName = "Crop_" + System.currentTimeMillis() + ".png";
                    // getDir with mode 0 returns a private app directory named after the files
                    // directory's own name, creating it if needed; contents is placed inside it.
                    File dir = new ContextWrapper(activity).getDir(activity.getFilesDir().getName(), 0);
                    File contentsDir = new File(dir.getAbsolutePath(), "contents");
                    // The .nomedia marker is written only on the run that creates contents.
                    if (!contentsDir.exists()) {
                        contentsDir.mkdirs();
                        contentsDir.mkdir();
                        // empty marker file that keeps the folder out of media scans
                        File noMedia = new File(contentsDir, ".nomedia");
                        Writer writer = new FileWriter(noMedia);
                        writer.flush();
                        writer.close();
                    }
                    // Permissions go on the canonical path: readable and executable for the owner
                    // only, writable for every user because ownerOnly is false.
                    File canonicalDir = contentsDir.getCanonicalFile();
                    File targetDir = new File(canonicalDir.getAbsolutePath());
                    targetDir.setReadable(true);
                    targetDir.setExecutable(true);
                    targetDir.setWritable(true, false);
                    if (!targetDir.exists()) {
                        targetDir.mkdirs();
                        targetDir.mkdir();
                    }
                    File imageFile = new File(targetDir, fileName);
                    if (imageFile.exists()) {
                        imageFile.delete();
                    }
                    try {
                        imageFile.createNewFile();
                        FileOutputStream stream = new FileOutputStream(imageFile);
                        // A false return from compress becomes an exception so the catch below
                        // deletes the partial file; PNG is lossless, so the quality value 80 has
                        // no effect.
                        if (!scaledBitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)) {
                            stream.close();
                            throw new java.io.IOException("compress failed");
                        }
                        stream.flush();
                        stream.close();
                        String absolutePath = imageFile.getAbsolutePath();
                        // cropImg is set only after a successful write; on failure the record is
                        // still returned, just without an image path.
                        cropData.setCropImg(absolutePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        imageFile.delete();
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("KEY_RETURN_CROP_DATA", cropData);
                // -1 is Activity.RESULT_OK; it is sent even when the record is null or has no
                // image path, so the receiver must handle both cases.
                activity.setResult(-1, intent);
                activity.finish();
            }
            this.$onFinished.invoke(Boolean.FALSE);
            this.$loadingCallback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, including an IOException from FileWriter or getCanonicalFile, leaves
            // here unchanged, and the final callbacks are then skipped.
            throw rethrow$(thrown);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
