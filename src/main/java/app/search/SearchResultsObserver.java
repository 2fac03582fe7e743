package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.AutoCompleteAdapter;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.SuggestionsResult;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * End of the home search pipeline (text -> SuggestionsFunction -> results): each answer gets the
 * installed apps matching its query (when the pipeline did not add them) and is shown in the
 * results list of the search container. Errors are logged and end the stream.
 */
public final class SearchResultsObserver extends DisposableObserver<Object> {
    public final LauncherHomePage page;
    public final RecyclerView.Adapter adapter;
    /** The search layout holding the results list (home SwipeSearchContainer or widgets page). */
    public final View container;

    public SearchResultsObserver(LauncherHomePage page, RecyclerView.Adapter adapter, View container) {
        this.page = page;
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public void onNext(Object value) {
        if (!(value instanceof SuggestionsResult)) {
            return;
        }
        SuggestionsResult result = (SuggestionsResult) value;
        String query = result.getQueryText() == null ? "" : result.getQueryText().trim().toLowerCase(Locale.ROOT);
        if (result.getLauncherItems().isEmpty() && !query.isEmpty()) {
            List<LauncherItem> apps = new ArrayList<>();
            for (LauncherItem item : page.appList) {
                String title = item.getTitle();
                if (title != null && title.toLowerCase(Locale.ROOT).contains(query)) {
                    apps.add(item);
                }
            }
            result.setLauncherItems(apps);
        }
        if (adapter instanceof AutoCompleteAdapter) {
            ((AutoCompleteAdapter) adapter).submit(result);
        }
        View list = container.findViewById(com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R.id.search_results_list);
        if (list != null) {
            list.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable error) {
        android.util.Log.e("SearchResultsObserver", "search failed", error);
    }

    @Override
    public void onComplete() {
    }
}
