/*
 * Click listener for the feedback screen: selectors 0 and 1 both submit feedback, and any other
 * value goes back through the activity's back dispatcher.
 */
package app.settings2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.FeedbackActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0 and 1 falls through to the back action.
     */
    public final int $arity;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.$arity = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        final FeedbackActivity feedbackActivity = this.activity;
        switch (this.$arity) {
            case 0:
                int i = FeedbackActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                feedbackActivity.submitFeedback();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                feedbackActivity.submitFeedback();
                return;
            default:
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // Goes through the back dispatcher, so registered back callbacks run as for the
                // system back action.
                feedbackActivity.getBackDispatcher().onBackPressed();
                return;
        }
    }
}
