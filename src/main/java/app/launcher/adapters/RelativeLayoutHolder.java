/*
 * Holds one CardAdapter item whose root is the RelativeLayout of a LoadingScreenBinding, keeping
 * that binding and the adapter for code that works on the row.
 */
package app.launcher.adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.database.LoadingScreenBinding;

public final class RelativeLayoutHolder extends RecyclerView.ViewHolder {
    public final LoadingScreenBinding binding;
    public final CardAdapter adapter;

    public RelativeLayoutHolder(CardAdapter cardAdapter, LoadingScreenBinding loadingScreenBinding) {
        super((RelativeLayout) loadingScreenBinding.root);
        this.adapter = cardAdapter;
        this.binding = loadingScreenBinding;
    }
}
