/*
 * Text watcher with two roles picked by kind: kind 0 filters the App Library by title as the user
 * types, and any other kind enables the filter dialog's apply button only while text is present.
 * For kind 0, target is a LauncherHomePage and data is an ArrayList of LauncherItems; otherwise
 * they are a DialogFilterAppsBinding and an AppLibraryScreen. A wrong pairing fails with
 * ClassCastException. Only onTextChanged does any work.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.databinding.DialogFilterAppsBinding;
import app.iconpack.IconCacheUtils;
import app.launcher.items.LauncherItemAdapter;

public final class SearchTextWatcher implements TextWatcher {
    public final Object target;
    public final Object data;

    public SearchTextWatcher(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    public final int kind;

    /**
     * All four helpers are empty, so beforeTextChanged and afterTextChanged have no effect for
     * either kind.
     */
    private final void handleEditable(Editable editable) {
    }

    private final void handleEditableUpdate(Editable editable) {
    }

    private final void handleTextChange(int start, int count, int after, CharSequence charSequence) {
    }

    private final void handleTextChangeUpdate(int start, int count, int after, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                handleEditable(editable);
                return;
            default:
                handleEditableUpdate(editable);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (kind) {
            case 0:
                handleTextChange(start, count, after, charSequence);
                return;
            default:
                handleTextChangeUpdate(start, count, after, charSequence);
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Object obj = this.data;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                int sharedValue = LauncherHomePage.sharedValue;
                LauncherHomePage page = (LauncherHomePage) obj2;
                View layoutAlphabet = page.getLibraryBinding().layoutAlphabet;
                Intrinsics.checkNotNullExpressionValue(layoutAlphabet, "layoutAlphabet");
                // the alphabet index is only shown while the query is empty
                layoutAlphabet.setVisibility(charSequence == null || charSequence.length() == 0 ? View.VISIBLE : View.GONE);
                // Matching is a case-insensitive substring test in the default locale, and an
                // empty query is contained in every title, so it keeps all items. Example: for
                // titles Camera, Calendar and Maps, the query "CA" is lowered to "ca", so Camera
                // and Calendar match and Maps does not.
                String search = String.valueOf(charSequence);
                // A fresh list is built on each change, so a list already submitted is not altered
                // by later typing.
                ArrayList<LauncherItem> tempSearchFilteredList = new ArrayList<>();
                ArrayList data1 = (ArrayList) obj;
                Iterator it = data1.iterator();
                while (it.hasNext()) {
                    LauncherItem item = (LauncherItem) it.next();
                    // The title goes through String.valueOf, so a null title is compared as the
                    // text "null".
                    String appName = String.valueOf(item.getTitle()).toLowerCase(Locale.getDefault());
                    Intrinsics.checkNotNullExpressionValue(appName, "toLowerCase(...)");
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowercase = search.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
                    if (kotlin.text.StringsKt.contains(appName, lowercase, false)) {
                        tempSearchFilteredList.add(item);
                    }
                }
                View noSearchDataLayout = page.getLibraryBinding().noSearchDataLayout;
                Intrinsics.checkNotNullExpressionValue(noSearchDataLayout, "noSearchDataLayout");
                // The no-results layout shows only when nothing matches, the query is non-empty
                // and the search field has focus; its height is set to the screen height.
                noSearchDataLayout.setVisibility(tempSearchFilteredList.isEmpty() && search.length() > 0 && page.getLibraryBinding().searchEditText.isFocused() ? View.VISIBLE : View.GONE);
                page.getLibraryBinding().noSearchDataLayout.getLayoutParams().height = IconCacheUtils.getScreenHeight(page);
                Log.d(page.logTag, "filter: :" + (tempSearchFilteredList.isEmpty() && search.length() > 0 && page.getLibraryBinding().searchEditText.isFocused()));
                View recyclerView = page.getLibraryBinding().appLibraryAllAppRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "appLibraryAllAppRecyclerView");
                // When nothing matches, the list is hidden and no list is submitted, so the
                // adapter keeps its previous items.
                recyclerView.setVisibility(tempSearchFilteredList.isEmpty() ? View.GONE : View.VISIBLE);
                if (!tempSearchFilteredList.isEmpty()) {
                    // iconLoader must be set before the user types; if it is null, Intrinsics.throwUninitializedPropertyAccessException is
                    // called and null is thrown.
                    LauncherItemAdapter launcherItemAdapter = page.appLibraryAllAppAdapter;
                    if (launcherItemAdapter != null) {
                        launcherItemAdapter.differ.submitList(tempSearchFilteredList);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appLibraryAllAppAdapter");
                        throw null;
                    }
                }
                return;
            default:
                DialogFilterAppsBinding dialogFilterAppsBinding = (DialogFilterAppsBinding) obj2;
                TextView textView = (MaterialTextView) dialogFilterAppsBinding.applyButton;
                // Non-empty text gives the apply button one of the screen's color resources and
                // enables it; empty text turns it gray and disables it.
                int colorRes = String.valueOf(charSequence).length() > 0 ? 2131100482 : android.R.color.darker_gray;
                textView.setTextColor(((AppLibraryScreen) obj).getColor(colorRes));
                ((MaterialTextView) dialogFilterAppsBinding.applyButton).setEnabled(String.valueOf(charSequence).length() > 0);
                return;
        }
    }
}
