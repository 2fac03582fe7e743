/*
 * Passes an EditText's current text to the RatingDialog held in target whenever that field loses
 * focus; gaining focus, or a view that is not an EditText, does nothing.
 */
package callbacks;

import android.view.View;
import android.widget.EditText;

import ui.rating.RatingDialog;

/**
 * Kind 2: validates the rating dialog's feedback input when it loses focus.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && view instanceof EditText) {
            ((RatingDialog) target).isInputValid(((EditText) view).getText());
        }
    }
}
