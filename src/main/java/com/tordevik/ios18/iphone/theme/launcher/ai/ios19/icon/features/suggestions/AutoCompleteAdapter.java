/*
 * The adapter keeps one flat row list that submit builds, with apps first and then suggestion
 * strings. Binding shows an app's title or the suggestion's text. Each tap goes through
 * MultiActionClickListener to onSuggestionClick, which looks the row up again by its current
 * position, acts on it and then closes the search.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the home search: first the installed apps whose title matches the query, then the web
 * suggestions for it. Tapping an app starts it; tapping a suggestion opens a web search for it
 * (MultiActionClickListener 0 -> onSuggestionClick).
 */
public final class AutoCompleteAdapter extends RecyclerView.Adapter<AutoCompleteAdapter.AutoCompleteViewHolder> {
    public final LauncherHomePage page;
    private final List<Object> rows = new ArrayList<>();

    public AutoCompleteAdapter(LauncherHomePage page) {
        this.page = page;
    }

    /** Shows one search answer: its apps, then its web suggestions. */
    public void submit(SuggestionsResult result) {
        // The previous answer is dropped whole, and a null result leaves the list empty.
        rows.clear();
        if (result != null) {
            rows.addAll(result.getLauncherItems());
            rows.addAll(result.getNetworkItems());
        }
        notifyDataSetChanged();
    }

    public Object getRow(int position) {
        return rows.get(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public AutoCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Twelve dp are converted to pixels, e.g. 36 px on a screen of density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setTextColor(0xFFFFFFFF);
        text.setTextSize(16);
        return new AutoCompleteViewHolder(text);
    }

    @Override
    public void onBindViewHolder(AutoCompleteViewHolder holder, int position) {
        Object row = rows.get(position);
        // Rows are untyped: a LauncherItem shows its title, and anything else (a suggestion
        // string) shows its text through String.valueOf.
        holder.text.setText(row instanceof LauncherItem ? ((LauncherItem) row).getTitle() : String.valueOf(row));
        // Kind 0 routes the tap to onSuggestionClick with this adapter and holder.
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, 0, holder));
    }

    /** A tapped row: an app is started, a suggestion opens the web search. */
    public static void onSuggestionClick(AutoCompleteAdapter adapter, AutoCompleteViewHolder holder, View view) {
        // The position is read when the tap happens; it is negative when the holder is no longer
        // bound, and the size check covers a list that submit replaced after binding.
        int position = holder.getBindingAdapterPosition();
        if (position < 0 || position >= adapter.rows.size()) {
            return;
        }
        Object row = adapter.rows.get(position);
        // A folder item opens in place and an app item starts, both through launchItem.
        if (row instanceof LauncherItem) {
            LauncherHomePage.launchItem(adapter.page, adapter.page, (LauncherItem) row, view);
        } else {
            adapter.page.openWebSearch(String.valueOf(row));
        }
        // The search closes after either action.
        adapter.page.hideSearch();
    }

    public static final class AutoCompleteViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public AutoCompleteViewHolder(TextView view) {
            super(view);
            this.text = view;
        }
    }
}
