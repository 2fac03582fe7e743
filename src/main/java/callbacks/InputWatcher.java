package callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import ui.rating.RatingDialog;

/**
 * Kind 1: watches the rating dialog's feedback input and re-validates it after each edit, so the
 * "empty" error shows or clears as the user types.
 */
public final class InputWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public InputWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ((RatingDialog) target).isInputValid(editable);
    }
}
