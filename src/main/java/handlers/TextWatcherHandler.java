package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.FeedbackActivity;

import ui.rating.RatingDialog;

/**
 * Kind 1: the rating dialog's feedback input, re-validated after each edit, so the "empty" error
 * shows or clears as the user types.
 * Kind 2: FeedbackActivity's message field. Once the user types, the "enter feedback" error that
 * submitFeedback set on the input layout is cleared.
 */
public final class TextWatcherHandler implements TextWatcher {
    public final int kind;
    public final Object owner;

    public TextWatcherHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (kind == 1) {
            ((RatingDialog) owner).isInputValid(editable);
        } else if (editable != null && editable.length() > 0) {
            ((FeedbackActivity) owner).getBinding().inputLayoutFeedback.setError(null);
        }
    }
}
