/*
 * Handles clicks on the app library screen in one of two ways chosen by mode: mode 0 forwards to
 * the screen's back dispatcher, and any other mode builds and shows a dialog. The dialog path
 * inflates a layout and looks up its required children one by one. It throws a
 * NullPointerException naming the first missing child, or otherwise wraps the children in a
 * DialogFilterAppsBinding. It then fills a CategoryAdapter with the screen's items whose category
 * id is above the stored last default category id, attaches listeners to the buttons and text
 * input, and shows a dialog that back presses and outside touches cannot cancel.
 */
package app.settings2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.DialogFilterAppsBinding;
import app.home.SearchTextWatcher;
import app.launcher.adapters.CategoryAdapter;
import app.launcher.items.ItemClickListener;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.MultiActionClickListener;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AppLibraryClickListener implements View.OnClickListener {
    public final AppLibraryScreen screen;
    /**
     * 0 selects the back action; every other value opens the dialog.
     */
    public final int mode;

    public AppLibraryClickListener(AppLibraryScreen appLibraryScreen, int mode) {
        this.mode = mode;
        screen = appLibraryScreen;
    }

    @Override
    public final void onClick(View view) {
        final AppLibraryScreen screen1 = screen;
        switch (mode) {
            case 0: {
                // Returns straight after forwarding; no view is inflated in this mode.
                screen1.getBackDispatcher().onBackPressed();
                return;
            }
            default: {
                // A new layout and dialog are built on every click; nothing from an earlier click
                // is reused.
                final View rootView = screen1.getLayoutInflater().inflate(2131558470, null, false);
                // Id of the child being looked up, reported if it is missing
                int missingId = 2131361911;
                // Lookups run in a fixed order and stop at the first null, so later children are
                // not checked; because missingId is set before each lookup, the thrown message
                // names exactly the child that failed.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131361911);
                if (recyclerView != null) {
                    missingId = 2131361984;
                    MaterialTextView doneButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131361984);
                    if (doneButton != null) {
                        missingId = 2131362065;
                        // Both dividers, the text input layout and the text view checked further
                        // on are only tested for presence and are not passed to the binding.
                        if ((MaterialDivider) ViewBindings.findChildViewById(rootView, 2131362065) != null) {
                            missingId = 2131362066;
                            if ((MaterialDivider) ViewBindings.findChildViewById(rootView, 2131362066) != null) {
                                missingId = 2131362072;
                                MaterialTextView cancelButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362072);
                                if (cancelButton != null) {
                                    missingId = 2131362092;
                                    TextInputEditText folderNameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131362092);
                                    if (folderNameInput != null) {
                                        missingId = 2131362202;
                                        if ((TextInputLayout) ViewBindings.findChildViewById(rootView, 2131362202) != null) {
                                            missingId = 2131362214;
                                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362214);
                                            if (contentLayout != null) {
                                                missingId = 2131362408;
                                                MaterialTextView deleteButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362408);
                                                if (deleteButton != null) {
                                                    missingId = 2131362565;
                                                    MaterialTextView suggestButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362565);
                                                    if (suggestButton != null) {
                                                        missingId = 2131362606;
                                                        if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362606) != null) {
                                                            missingId = 2131362608;
                                                            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362608);
                                                            if (titleText != null) {
                                                                // The root view itself must be a MaterialCardView;
                                                                // the cast is unchecked and throws
                                                                // ClassCastException for any other root type.
                                                                final MaterialCardView cardView = (MaterialCardView) rootView;
                                                                final DialogFilterAppsBinding bind = new DialogFilterAppsBinding(cardView, recyclerView,
                                                                        doneButton, cancelButton, folderNameInput, contentLayout, deleteButton,
                                                                        suggestButton, titleText);
                                                                final Dialog dialog = new Dialog(screen1.activityOrThrow());
                                                                final Window window = dialog.getWindow();
                                                                if (window != null) {
                                                                    // Feature 1 is Window.FEATURE_NO_TITLE; a window
                                                                    // feature has to be requested before setContentView,
                                                                    // which is why these calls come first.
                                                                    window.requestFeature(1);
                                                                }
                                                                final Window window2 = dialog.getWindow();
                                                                if (window2 != null) {
                                                                    // Color 0 is fully transparent, so the window shows
                                                                    // no background behind the card.
                                                                    window2.setBackgroundDrawable(new ColorDrawable(0));
                                                                }
                                                                final Window window3 = dialog.getWindow();
                                                                if (window3 != null) {
                                                                    window3.requestFeature(1);
                                                                }
                                                                dialog.setContentView(cardView);
                                                                // With both flags off, neither the back key nor a
                                                                // touch outside closes the dialog; it closes only
                                                                // through code, such as the DialogDismissListener on
                                                                // the cancel and done buttons.
                                                                dialog.setCancelable(false);
                                                                dialog.setCanceledOnTouchOutside(false);
                                                                final CategoryAdapter categoryAdapter = new CategoryAdapter(screen1.selectedItem, true, ItemTypeLambda.categoryItemLambda);
                                                                final Iterable iterable = screen1.items;
                                                                Collection destination = new ArrayList();
                                                                for (Object element : iterable) {
                                                                    // Keeps only items whose id is strictly greater than
                                                                    // the last default category id, in their original
                                                                    // order, and reads the preference again for every
                                                                    // element: with a last default of 5, ids 3, 5, 6 and
                                                                    // 9 keep 6 and 9. An empty items list yields an
                                                                    // empty list.
                                                                    if (((CategoryItem) element).getCategoryId() > Preferences.INSTANCE.getLastDefaultCategoryId(screen1)) {
                                                                        destination.add(element);
                                                                    }
                                                                }
                                                                List list = (List) destination;
                                                                // The filtered list goes to the adapter's differ
                                                                // before the adapter is attached to the RecyclerView
                                                                // below.
                                                                categoryAdapter.differ.submitList(list);

                                                                ((RecyclerView) bind.recyclerView).setAdapter(categoryAdapter);
                                                                ((MaterialTextView) bind.suggestButton).setOnClickListener(new MultiActionClickListener(bind, 5, screen1));
                                                                ((TextInputEditText) bind.folderNameInput).addTextChangedListener(new SearchTextWatcher(bind, 1, screen1));
                                                                ((MaterialTextView) bind.cancelButton).setOnClickListener(new DialogDismissListener(dialog, 0));
                                                                ((MaterialTextView) bind.doneButton).setOnClickListener(new DialogDismissListener(dialog, 1));
                                                                ((MaterialTextView) bind.deleteButton).setOnClickListener(new ItemClickListener(screen1, bind, dialog, 7));
                                                                // By this point the suggest button, text input,
                                                                // cancel, done and delete buttons all have handlers;
                                                                // cancel and done both only dismiss the dialog,
                                                                // since DialogDismissListener does the same in every
                                                                // mode.
                                                                dialog.show();
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns missingId into
                // the resource's full name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            }
        }
    }
}
