package app.crop;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Mode selects the action. Built from src/main/appcases: mode 0, the crop screen's close action
 * (LambdaDispatcher case 6); the first-commit file's other modes are ComponentActivity's own
 * lambdas (view-model factory/store/extras getters, reportFullyDrawn, the API-33 back dispatcher)
 * and stay out of the build.
 */
public final class ActivityLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final ComponentActivity activity;

    public ActivityLambda(ComponentActivity activity, int i) {
        super(0);
        mode = i;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        switch (mode) {
            case 0:
                ComponentActivity dispatcher = this.activity;
                // A null activity is tolerated; nothing finishes.
                if (dispatcher != null) {
                    dispatcher.finish();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActivityLambda: no app body for mode " + mode);
        }
    }
}
