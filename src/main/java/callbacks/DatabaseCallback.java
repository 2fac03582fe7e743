package callbacks;

/**
 * Holds the screen a callback reports to. Kind 18: the rating dialog's feedback callback; its
 * activity is the SettingsActivity whose sendFeedback mails the text (FeedbackSubmitListener).
 */
public final class DatabaseCallback {
    public final int kind;
    public final Object activity;

    public DatabaseCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
