package app.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless activity-result callback shared as one instance; it only null-checks the result.
 */
public final class ErrorLogger implements ActivityResultCallback<ActivityResult> {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void onActivityResult(ActivityResult obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
    }
}
