package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of a letter row of the App Library A-Z list (layout punctuation_classifier): the
 * RelativeLayout root and the letter text. (R8 had merged this binding into an unrelated class.)
 */
public final class LetterItemBinding implements ViewBinding {
    public final Object root;
    public final Object letter;

    private LetterItemBinding(RelativeLayout root, MaterialTextView letter) {
        this.root = root;
        this.letter = letter;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }

    public static LetterItemBinding bind(View view) {
        MaterialTextView letter = ViewBindings.findChildViewById(view, R.id.letter);
        if (letter == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.letter));
        }
        return new LetterItemBinding((RelativeLayout) view, letter);
    }
}
