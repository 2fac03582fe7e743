/*
 * Provides a zero-argument callback whose integer mode picks one action against an
 * ActivityDispatcher. The actions are finishing the activity, returning its view-model factory,
 * store or creation extras, building a SavedStateViewModelFactory, reporting the activity fully
 * drawn, or building back-dispatch helpers. Modes 1, 4, 7 and 10 give the same factory value,
 * modes 2, 5, 8 and 11 the same store, and modes 3, 6, 9 and 12 the same extras. Mode 15 wraps a
 * new instance in mode 14, so the OnBackPressed it returns reports the activity fully drawn when
 * it runs that callback.
 */
package app.crop;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;

import activity.ActivityDispatcher;
import activity.ActivityLifecycleControl;
import activity.BackDispatchHolder;
import activity.ComposeBackCallback;
import activity.OnBackPressed;
import base.Unit;
import functions.Callback;
import lambdas.Intrinsics;
import lambdas.LambdaBase;
import app.launcher.tasks.DispatchRunnable;

/**
 * Passes 0 to the base constructor, matching invoke taking no arguments.
 */
public final class ActivityLambda extends LambdaBase implements Callback {
    /**
     * Fixed at construction and read on every invoke. Any value outside 0 to 15 falls through to
     * the default branch.
     */
    public final int mode;
    public final ActivityDispatcher activity;

    public ActivityLambda(ActivityDispatcher activity, int i) {
        super(0);
        mode = i;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                ActivityDispatcher dispatcher = this.activity;
                // Only mode 0 tolerates a null activity. Every other mode dereferences the field
                // directly.
                if (dispatcher != null) {
                    dispatcher.finish();
                }
                return Unit.INSTANCE;
            case 1:
                return (androidx.lifecycle.a0_2) this.activity.viewModelFactory.getValue();
            case 2:
                return this.activity.viewModelStore();
            case 3:
                return this.activity.creationExtras();
            case 4:
                return (androidx.lifecycle.a0_2) this.activity.viewModelFactory.getValue();
            case 5:
                return this.activity.viewModelStore();
            case 6:
                return this.activity.creationExtras();
            case 7:
                return (androidx.lifecycle.a0_2) this.activity.viewModelFactory.getValue();
            case 8:
                return this.activity.viewModelStore();
            case 9:
                return this.activity.creationExtras();
            case 10:
                return (androidx.lifecycle.a0_2) this.activity.viewModelFactory.getValue();
            case 11:
                return this.activity.viewModelStore();
            case 12:
                return this.activity.creationExtras();
            case 13:
                // The saved-state defaults come from the launching intent's extras, or are null
                // when the activity has no intent.
                return new SavedStateViewModelFactory(this.activity.getApplication(), this.activity, this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null);
            case 14:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 15:
                ActivityDispatcher dispatcher2 = this.activity;
                // The inner instance gets mode 14, so running it calls reportFullyDrawn on the
                // same dispatcher.
                return new OnBackPressed(dispatcher2.fullyDrawnExecutor, new ActivityLambda(dispatcher2, 14));

            // Every unrecognised mode builds a new holder around an ActivityLifecycleControl in
            // mode 1. It returns that holder at once, even when observer registration was only
            // posted and has not run yet.
            default:
                ActivityLifecycleControl callback = new ActivityLifecycleControl(this.activity, 1);
                BackDispatchHolder mutableState = new BackDispatchHolder(callback);
                // Below API 33 no lifecycle observer is added, and the holder is returned as is.
                if (Build.VERSION.SDK_INT >= 33) {
                    // the observer has to be registered on the main thread
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // Off the main thread, DispatchRunnable mode 12 carries the same holder to
                        // the main looper instead of touching the lifecycle here.
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this.activity, 12, mutableState));
                    } else {
                        ComposeBackCallback backCallback = new ComposeBackCallback(mutableState, this.activity);
                        this.activity.lifecycleRegistry.addObserver(backCallback);
                    }
                }
                return mutableState;
        }
    }
}
