/*
 * Backs three different RecyclerView lists with one adapter class, and the behaviour is fixed by
 * kind, which each constructor sets. Kind 0 shows a plain list of LetterItem rows styled by a
 * ListStyle. Kinds 1 and 2 show LauncherItem rows held in an AsyncListDiffer: callers replace the
 * contents by submitting a new list to differ, and the differ sends the change notifications back
 * to this adapter. getItemCount, onCreateViewHolder and onBindViewHolder all switch on kind. The
 * casts in each branch rely on data and helper holding the types that the matching constructor
 * stored.
 */
package app.fastscroll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import dimens.DimensionUtils;
import app.home.LauncherHomeCallbacks;
import app.iconpack.IconCacheUtils;
import app.launcher.items.AdViewHolder;
import app.launcher.items.CategoryDiffCallback;
import app.launcher.items.ItemActionListener;
import app.launcher.items.ItemClickListener;
import app.setup.DocViewHolder;
import style.ListStyle;

public final class IconAdapter extends RecyclerView.Adapter {

    // Selects which of the three item lists this adapter binds.
    public final int kind;
    /**
     * For kind 0 this is the List of LetterItem rows. For kinds 1 and 2 it is the listener given
     * to the constructor, which this class only stores.
     */
    public final Object data;
    /**
     * For kind 0 this is the ListStyle used for row sizing, colors and selection. For kinds 1 and
     * 2 it is the AsyncListDiffer whose current list is the data set.
     */
    public final Object helper;
    /** The differ of kinds 1 and 2 (the same object as helper); null for kind 0. */
    public AsyncListDiffer differ;

    /**
     * Kind 0 constructor: keeps the caller's list object itself and creates no differ, so differ
     * stays null.
     */
    public IconAdapter(List list, ListStyle listStyle) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(list, "mDataset");
        this.data = list;
        this.helper = listStyle;
    }

    /**
     * Resets the selected flag of every LetterItem but does not notify the adapter, so rows
     * already bound keep their highlight until they are rebound. It is only meaningful for kind 0,
     * where data is the List.
     */
    public void clearSelection() {
        Iterator it = ((List) this.data).iterator();
        while (it.hasNext()) {
            ((LetterItem) it.next()).selected = false;
        }
    }

    @Override
    public final int getItemCount() {
        // Kind 0 counts the raw list. Kinds 1 and 2 count the differ's current list, which changes
        // only after a submitted list has been diffed and applied.
        int i = this.kind;
        Object obj = this.helper;
        Object obj2 = this.data;
        switch (i) {
            case 0:
                return ((List) obj2).size();
            case 1:
                return ((AsyncListDiffer) obj).getCurrentList().size();
            default:
                return ((AsyncListDiffer) obj).getCurrentList().size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Object obj = this.helper;
        Object obj2 = this.data;
        switch (this.kind) {
            case 0:
                LetterViewHolder letterViewHolder = (LetterViewHolder) holder;
                Intrinsics.checkNotNullParameter(letterViewHolder, "holder");
                AppCompatTextView appCompatTextView = letterViewHolder.label;
                // Clears the background first so that a recycled row which showed a selected
                // letter does not keep its highlight when bound to an unselected one.
                appCompatTextView.setBackgroundColor(0);
                // The char becomes a one-character string and is upper-cased with the device
                // locale. For example, 'a' becomes "A", while under a Turkish locale 'i' becomes
                // "İ".
                String valueOf = String.valueOf(((LetterItem) ((List) obj2).get(i)).letter);
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String upperCase = valueOf.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                appCompatTextView.setText(upperCase);
                if (((LetterItem) ((List) obj2).get(i)).selected) {
                    appCompatTextView.setBackgroundColor(((ListStyle) obj).selectedColor);
                }
                return;
            case 1:
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                Intrinsics.checkNotNullParameter(adViewHolder, "holder");
                IconRowBinding startupScreenNotificationBinding = adViewHolder.binding;
                // Any exception while binding is printed and swallowed, so a bad item leaves the
                // row partly bound instead of crashing the list. A null entry leaves the row
                // showing whatever it showed before.
                try {
                    LauncherItem launcherItem = (LauncherItem) ((AsyncListDiffer) obj).getCurrentList().get(i);
                    if (launcherItem != null) {
                        ShapeableImageView shapeableImageView = (ShapeableImageView) startupScreenNotificationBinding.icon;
                        Context context = shapeableImageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // Kind 1 icons are 10dp larger than the stored doc icon size. For example,
                        // a size of 150px plus dpToPxSized(10) = 30px gives a 180px square, and
                        // the same size is passed to the loader.
                        shapeableImageView.getLayoutParams().width = Preferences.INSTANCE.getDocIconSize(context) + DimensionUtils.dpToPxSized(10);
                        Context context1 = shapeableImageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                        shapeableImageView.getLayoutParams().height = Preferences.INSTANCE.getDocIconSize(context1) + DimensionUtils.dpToPxSized(10);
                        String icon_file_path = launcherItem.getIcon_file_path();
                        if (icon_file_path != null) {
                            Context context2 = shapeableImageView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                            IconCacheUtils.loadIntoImageView(shapeableImageView, icon_file_path, Preferences.INSTANCE.getDocIconSize(context2) + DimensionUtils.dpToPxSized(10), 12);
                        } else {
                            // With no icon path, pending Glide loads for the view are cancelled
                            // and the drawable is cleared. Otherwise a recycled row could show the
                            // previous item's icon, or a late load could land on it.
                            Glide.with(shapeableImageView).clear(shapeableImageView);
                            shapeableImageView.setImageDrawable(null);
                        }
                        // ItemClickListener receives this adapter, the item and the holder, with 0
                        // here and 3 in kind 2; that argument is the only difference between the
                        // two click set-ups.
                        shapeableImageView.setOnClickListener(new ItemClickListener(this, launcherItem, adViewHolder, 0));
                        ((MaterialTextView) startupScreenNotificationBinding.title).setText(launcherItem.getTitle());
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Kind 2 follows the same steps as kind 1 with three differences: the icon uses
                // the plain doc icon size, the click listener gets 3, and the row's container is
                // widened.
                DocViewHolder docViewHolder = (DocViewHolder) holder;
                Intrinsics.checkNotNullParameter(docViewHolder, "holder");
                IconRowBinding startupScreenNotificationBinding2 = docViewHolder.binding;
                try {
                    LauncherItem launcherItem2 = (LauncherItem) ((AsyncListDiffer) obj).getCurrentList().get(i);
                    if (launcherItem2 != null) {
                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) startupScreenNotificationBinding2.icon;
                        Context context = shapeableImageView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        shapeableImageView2.getLayoutParams().width = Preferences.INSTANCE.getDocIconSize(context);
                        Context context1 = shapeableImageView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                        shapeableImageView2.getLayoutParams().height = Preferences.INSTANCE.getDocIconSize(context1);
                        String icon_file_path2 = launcherItem2.getIcon_file_path();
                        if (icon_file_path2 != null) {
                            Context context2 = shapeableImageView2.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                            IconCacheUtils.loadIntoImageView(shapeableImageView2, icon_file_path2, Preferences.INSTANCE.getDocIconSize(context2), 12);
                        } else {
                            Glide.with(shapeableImageView2).clear(shapeableImageView2);
                            shapeableImageView2.setImageDrawable(null);
                        }
                        shapeableImageView2.setOnClickListener(new ItemClickListener(this, launcherItem2, docViewHolder, 3));
                        LinearLayout linearLayout = (LinearLayout) startupScreenNotificationBinding2.container;
                        Context context3 = linearLayout.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                        // Container width is the icon size plus 28dp. For example, 150px + 84px =
                        // 234px when dpToPxSized(28) returns 84.
                        linearLayout.getLayoutParams().width = Preferences.INSTANCE.getDocIconSize(context3) + DimensionUtils.dpToPxSized(28);
                        ((MaterialTextView) startupScreenNotificationBinding2.title).setText(launcherItem2.getTitle());
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates by kind and ignores the view type i. Kinds 1 and 2 inflate the same layout
        // through IconRowBinding and differ only in the holder class.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558489, parent, false);
                Intrinsics.checkNotNull(view);
                // The holder receives the ListStyle, which fixes each row's height and text color
                // once at creation. Binding then sets only the letter and the background.
                ListStyle listStyle = (ListStyle) this.helper;
                return new LetterViewHolder(view, listStyle);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                IconRowBinding binding = IconRowBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558446, parent, false));
                return new AdViewHolder(binding);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                IconRowBinding binding2 = IconRowBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131558446, parent, false));
                return new DocViewHolder(binding2);
        }
    }

    /**
     * Kind 1 constructor: the differ gets this adapter as its update target. Submitted lists are
     * diffed off the main thread, and the resulting inserts, removes and moves are dispatched
     * here. differ and helper refer to the same object.
     */
    public IconAdapter(ItemActionListener itemActionListener) {
        this.kind = 1;
        this.data = itemActionListener;
        this.helper = new AsyncListDiffer(this, new CategoryDiffCallback(1));
        this.differ = (AsyncListDiffer) this.helper;
    }

    /**
     * Kind 2 constructor: same wiring as kind 1, but CategoryDiffCallback(3) is the item callback
     * that decides item and content equality.
     */
    public IconAdapter(LauncherHomeCallbacks launcherHomeCallbacks) {
        this.kind = 2;
        this.data = launcherHomeCallbacks;
        this.helper = new AsyncListDiffer(this, new CategoryDiffCallback(3));
        this.differ = (AsyncListDiffer) this.helper;
    }
}
