package app.launcher.items;

import android.widget.RelativeLayout;

import com.google.android.gms.internal.measurement.K1_2;

import holders.BaseViewHolder;

/**
 * Holder for every non-zero view type. It shows the first letter of the item title.
 */
public final class LetterViewHolder extends BaseViewHolder {

    public final K1_2 binding;

    public LetterViewHolder(K1_2 itemBinding) {
        super((RelativeLayout) itemBinding.y);
        this.binding = K1_2.c((RelativeLayout) itemBinding.y);
    }
}
