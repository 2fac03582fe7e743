/*
 * Coroutine body that writes a Bitmap as a PNG into the cache's saved_wallpapers folder and
 * returns the file's canonical path, or null when writing fails. create() copies the captured
 * context, name and bitmap into a fresh instance bound to the given continuation. invoke() chains
 * create with invokeSuspend, and invokeSuspend does the blocking file work without ever
 * suspending.
 */
package app.iconpack;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Function2 matches the (scope, continuation) pair that invoke receives; the three $ fields are
 * the captured values that create() copies into each new instance.
 */
public final class BitmapSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $fileName;
    public final Bitmap $bitmap;

    public BitmapSaver(Context context, String fileName, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$fileName = fileName;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String fileName = this.$fileName;
        Bitmap bitmap = this.$bitmap;
        BitmapSaver bitmapSaver = new BitmapSaver(this.$context, fileName, bitmap, continuation);
        return bitmapSaver;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BitmapSaver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A coroutine resumed with a failure rethrows here, before any file is touched.
        ResultKt.throwOnFailure(result);
        File file = new File(this.$context.getCacheDir(), "saved_wallpapers");
        FileOutputStream fileOutputStream = null;
        try {
            try {
                // The mkdirs result is not checked; if the folder is still missing, the
                // FileOutputStream constructor throws and the method returns null.
                file.mkdirs();
                // Example: fileName "wall_3" gives cacheDir/saved_wallpapers/wall_3.png, and
                // opening the stream truncates any existing file of that name.
                File imageFile = new File(file, this.$fileName + ".png");
                fileOutputStream = new FileOutputStream(imageFile);
                // PNG is lossless, so the quality value 100 has no effect; a false result becomes
                // an IOException so it reaches the null-returning handler.
                if (!this.$bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                    throw new IOException("Bitmap compression failed");
                }
                fileOutputStream.close();
                return imageFile.getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // Closes the stream when compress or the path lookup throws before the close above
                // is reached.
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // A failing close is passed on unchecked
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
