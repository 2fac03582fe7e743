/*
 * Builds each fast-scroll letter row in code: the inflated root is sized to the ListStyle's row
 * height, and an auto-sizing label that IconAdapter fills with a letter is added to it.
 */
package app.fastscroll;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R;

import kotlin.jvm.internal.Intrinsics;
import style.ListStyle;
import androidx.core.widget.TextViewCompat;

public final class LetterViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView label;

    public LetterViewHolder(View view, ListStyle listStyle) {
        super(view);
        Intrinsics.checkNotNullParameter(listStyle, "mFeatures");
        int i = listStyle.rowHeight;
        // -1 is LayoutParams.MATCH_PARENT, so the root fills the width while its height is the
        // fixed row height from the style.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, i);
        View findViewById = view.findViewById(R.id.sic_efast_item_root);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        LinearLayout linearLayout = (LinearLayout) findViewById;
        linearLayout.setBackgroundColor(0);
        linearLayout.setLayoutParams(layoutParams);
        // The label is created here rather than found in the layout, and it is the only view
        // IconAdapter touches when binding.
        this.label = new AppCompatTextView(view.getContext(), null);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, i);
        this.label.setGravity(17);
        this.label.setBackgroundColor(-16711936);
        AppCompatTextView appCompatTextView = this.label;
        TextViewCompat.setAutoSizeTextTypeWithDefaults(appCompatTextView, 1);
        AppCompatTextView appCompatTextView2 = this.label;
        // Uniform auto-size from 2 to 13 in steps of 1, in the unit given by the last argument, so
        // the letter's text size adapts to the row height.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(appCompatTextView2, 2, 13, 1, 2);
        this.label.setTextColor(listStyle.textColor);
        // This transparent background replaces the color set a few lines above, so rows start
        // unhighlighted.
        this.label.setBackgroundColor(0);
        linearLayout.addView(this.label, layoutParams2);
    }
}
