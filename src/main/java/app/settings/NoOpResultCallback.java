/*
 * Activity-result callback that checks the result is not null and then ignores it. INSTANCE is the
 * one shared object to pass wherever no reaction is wanted.
 */
package app.settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpResultCallback implements ActivityResultCallback<ActivityResult> {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    @Override
    public final void onActivityResult(ActivityResult obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
    }
}
