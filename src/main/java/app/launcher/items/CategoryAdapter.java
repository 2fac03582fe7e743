/*
 * Binds a RecyclerView list of categories, each row showing the category name and up to four app
 * icons. When a category holds more than four apps, the fourth slot gives way to a grid of four
 * smaller icons. The list lives in an AsyncListDiffer compared with CategoryDiffCallback kind 0,
 * and both getItemCount and onBindViewHolder read its current list. Full-size slots get
 * IconClickListener instances that report the tapped view and app to the listener. The grid is
 * inflated from a ViewStub whose StubInflateListener writes the grid's binding into stubBinding,
 * which the bind reads straight after.
 */
package app.launcher.items;

import androidx.recyclerview.widget.AsyncListDiffer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.SquareImageView;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.suggestions.MultiActionClickListener;
import com.google.android.material.textview.MaterialTextView;

import bindings.CategoryItemBinding;
import dimens.DimensionUtils;
import app.home.LauncherHomeCallbacks;
import app.iconpack.IconCacheUtils;
import kotlin.jvm.internal.Intrinsics;
import startup.StartupScreenMainBinding;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Set by StubInflateListener during each stub.inflate(), or taken from the stub's tag when a
     * row whose stub is already inflated is bound again. The adapter has one field for all rows,
     * so it can be read only straight after it is set in the same bind.
     */
    public StartupScreenMainBinding stubBinding;
    /**
     * May be null; IconClickListener reads it at click time and does nothing when it is null, so
     * rows still bind without a listener.
     */
    public final LauncherHomeCallbacks listener;
    /**
     * Starts at 100 and is replaced by Preferences.getDocIconSize during each bind. Full slots are
     * sized to this plus dpToPx(10) and loaded at this size, and small grid icons use half of it.
     */
    public int iconSize;
    /**
     * Holds the displayed list; lists given to its submitList are diffed on a background thread
     * before this adapter is notified, and every position read in this class goes through
     * getCurrentList().
     */
    public final AsyncListDiffer differ;

    public CategoryAdapter(LauncherHomeCallbacks listener) {
        this.listener = listener;
        this.iconSize = 100;
        // Kind 0 treats rows with the same category id as the same row, then uses
        // CategoryItem.equals to decide whether that row must be rebound.
        CategoryDiffCallback diffCallback = new CategoryDiffCallback(0);
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CategoryItemBinding binding = holder.binding;
        AsyncListDiffer listDiffer = this.differ;

        CategoryItem item;
        Preferences preferences;
        View root;
        Throwable e;
        try {
            // A position past the end of the current list throws here and is caught below; a null
            // entry returns before anything on the row changes.
            item = (CategoryItem) listDiffer.getCurrentList().get(i);
            if (item == null) {
                return;
            }

            preferences = Preferences.INSTANCE;
            root = (RelativeLayout) binding.root;
        } catch (Exception e1) {
            e = e1;
            e.printStackTrace();
            return;
        }

        SquareImageView icon4 = (SquareImageView) binding.icon4;
        SquareImageView icon3 = (SquareImageView) binding.icon3;
        SquareImageView icon2 = (SquareImageView) binding.icon2;
        SquareImageView icon1 = (SquareImageView) binding.icon1;

        int size;
        try {
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Read on every bind, so a changed preference shows on rows as they are rebound. For
            // example, if it returns 120 and dpToPx(10) returns 30, each full slot is made 150
            // wide.
            this.iconSize = preferences.getDocIconSize(context);
            icon1.getLayoutParams().width = this.iconSize + DimensionUtils.dpToPx(10);
            icon2.getLayoutParams().width = this.iconSize + DimensionUtils.dpToPx(10);
            icon3.getLayoutParams().width = this.iconSize + DimensionUtils.dpToPx(10);
            icon4.getLayoutParams().width = this.iconSize + DimensionUtils.dpToPx(10);
            icon1.setMinimumWidth(this.iconSize + DimensionUtils.dpToPx(10));
            icon2.setMinimumWidth(this.iconSize + DimensionUtils.dpToPx(10));
            icon3.setMinimumWidth(this.iconSize + DimensionUtils.dpToPx(10));
            icon4.setMinimumWidth(this.iconSize + DimensionUtils.dpToPx(10));
            // Slots one to three follow one pattern: when the item exists, its cached file path is
            // loaded if present, else its drawable. When neither is set the view keeps whatever
            // image it had, but it still gets a fresh click listener.
            if (item.getItems().size() > 0) {
                LauncherItem item1 = (LauncherItem) item.getItems().get(0);
                if (item1 != null) {
                    String icon_file_path = item1.getIcon_file_path();
                    if (icon_file_path != null) {
                        IconCacheUtils.loadIntoImageView(icon1, icon_file_path, this.iconSize, 12);
                    } else {
                        Drawable icon = item1.getIcon();
                        if (icon != null) {
                            IconCacheUtils.loadIntoImageView(icon1, icon, this.iconSize, 12);
                        }
                    }
                    // Index 0 makes the listener pass icon1 from this holder as the tapped view.
                    icon1.setOnClickListener(new IconClickListener(this, item1, holder, 0));
                }
            } else {
                // No item for this slot: the Glide request on the view is cleared, the image
                // removed and the click listener dropped, so a recycled row shows an empty, inert
                // slot.
                Glide.with(icon1).clear(icon1);
                icon1.setImageDrawable(null);
                icon1.setOnClickListener(null);
            }
            if (item.getItems().size() > 1) {
                LauncherItem item1 = (LauncherItem) item.getItems().get(1);
                if (item1 != null) {
                    String icon_file_path = item1.getIcon_file_path();
                    if (icon_file_path != null) {
                        IconCacheUtils.loadIntoImageView(icon2, icon_file_path, this.iconSize, 12);
                    } else {
                        Drawable icon = item1.getIcon();
                        if (icon != null) {
                            IconCacheUtils.loadIntoImageView(icon2, icon, this.iconSize, 12);
                        }
                    }
                    icon2.setOnClickListener(new IconClickListener(this, item1, holder, 1));
                }
            } else {
                Glide.with(icon2).clear(icon2);
                icon2.setImageDrawable(null);
                icon2.setOnClickListener(null);
            }
            if (item.getItems().size() > 2) {
                LauncherItem item1 = (LauncherItem) item.getItems().get(2);
                if (item1 != null) {
                    String icon_file_path = item1.getIcon_file_path();
                    if (icon_file_path != null) {
                        IconCacheUtils.loadIntoImageView(icon3, icon_file_path, this.iconSize, 12);
                    } else {
                        Drawable icon = item1.getIcon();
                        if (icon != null) {
                            IconCacheUtils.loadIntoImageView(icon3, icon, this.iconSize, 12);
                        }
                    }
                    icon3.setOnClickListener(new IconClickListener(this, item1, holder, 2));
                }
            } else {
                Glide.with(icon3).clear(icon3);
                icon3.setImageDrawable(null);
                icon3.setOnClickListener(null);
            }
            // Read once after slots one to three; only the four-item check below uses it, and the
            // other checks call size() again.
            size = item.getItems().size();
        } catch (Exception e1) {
            e = e1;
            e.printStackTrace();
            return;
        }
        ViewStub stub = (ViewStub) binding.stub;
        try {
            // With exactly four items, slot four shows item 3 and the stub is GONE. With fewer
            // than four items, slot four is shown empty and the stub is GONE.
            if (size == 4) {
                LauncherItem item1 = (LauncherItem) item.getItems().get(3);
                if (item1 != null) {
                    String icon_file_path = item1.getIcon_file_path();
                    if (icon_file_path != null) {
                        IconCacheUtils.loadIntoImageView(icon4, icon_file_path, this.iconSize, 12);
                    } else {
                        Drawable icon = item1.getIcon();
                        if (icon != null) {
                            IconCacheUtils.loadIntoImageView(icon4, icon, this.iconSize, 12);
                        }
                    }
                    icon4.setOnClickListener(new IconClickListener(this, item1, holder, 3));
                }
                // Both visibility calls undo an earlier bind of this recycled row, which may have
                // left icon4 GONE and the grid shown.
                icon4.setVisibility(View.VISIBLE);
                stub.setVisibility(View.GONE);
            } else {
                // More than four apps: slot four is hidden and the grid takes its place, showing
                // the items at indices 3 to 6. For example, six apps fill small icons one to three
                // with indices 3, 4 and 5, and small icon four is made INVISIBLE.
                if (item.getItems().size() > 4) {
                    icon4.setVisibility(View.GONE);
                    // Once a ViewStub is inflated it leaves its parent, and a second inflate()
                    // throws, so a binding stored in the tag marks a stub already inflated. Calls
                    // to setVisibility on the stub are then forwarded to the inflated grid.
                    if (stub.getTag() instanceof StartupScreenMainBinding) {
                        this.stubBinding = (StartupScreenMainBinding) stub.getTag();
                        stub.setVisibility(View.VISIBLE);
                    } else {
                        // The listener must be set before inflate(), since onInflate runs inside
                        // that call and writes stubBinding. Storing that binding in the tag lets
                        // later binds of this same row reuse it.
                        stub.setOnInflateListener(new StubInflateListener(this));
                        stub.inflate();
                        stub.setTag(this.stubBinding);
                    }

                    stub.getLayoutParams().width = this.iconSize + DimensionUtils.dpToPx(10);
                    // Each read of stubBinding is checked again because the field is shared by all
                    // rows; a null throws UninitializedPropertyAccessException, which the catch
                    // below prints.
                    StartupScreenMainBinding stubBinding = this.stubBinding;
                    if (stubBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stubBinding");
                        throw null;
                    }
                    ((SquareImageView) stubBinding.icon1).getLayoutParams().width = (this.iconSize / 2) + DimensionUtils.dpToPx(5);
                    StartupScreenMainBinding stubBinding1 = this.stubBinding;
                    if (stubBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stubBinding");
                        throw null;
                    }
                    ((SquareImageView) stubBinding1.icon2).getLayoutParams().width = (this.iconSize / 2) + DimensionUtils.dpToPx(5);
                    StartupScreenMainBinding stubBinding2 = this.stubBinding;
                    if (stubBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stubBinding");
                        throw null;
                    }
                    ((SquareImageView) stubBinding2.icon3).getLayoutParams().width = (this.iconSize / 2) + DimensionUtils.dpToPx(5);
                    StartupScreenMainBinding stubBinding3 = this.stubBinding;
                    if (stubBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stubBinding");
                        throw null;
                    }
                    ((SquareImageView) stubBinding3.icon4).getLayoutParams().width = (this.iconSize / 2) + DimensionUtils.dpToPx(5);
                    if (item.getItems().size() > 4) {
                        // Index 3 goes to small icon one and index 4 to small icon two, both
                        // loaded at iconSize / 2.
                        LauncherItem item1 = (LauncherItem) item.getItems().get(3);
                        if (item1 != null) {
                            StartupScreenMainBinding stubBinding4 = this.stubBinding;
                            if (stubBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stubBinding");
                                throw null;
                            }
                            SquareImageView stubIcon1 = (SquareImageView) stubBinding4.icon1;
                            Intrinsics.checkNotNull(stubIcon1);
                            stubIcon1.setVisibility(View.VISIBLE);

                            String icon_file_path = item1.getIcon_file_path();
                            if (icon_file_path != null) {
                                IconCacheUtils.loadIntoImageView(stubIcon1, icon_file_path, this.iconSize / 2, 12);
                            } else {
                                Drawable icon = item1.getIcon();
                                if (icon != null) {
                                    IconCacheUtils.loadIntoImageView(stubIcon1, icon, this.iconSize / 2, 12);
                                }
                            }
                        }

                        LauncherItem item2 = (LauncherItem) item.getItems().get(4);
                        if (item2 != null) {
                            StartupScreenMainBinding stubBinding4 = this.stubBinding;
                            if (stubBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stubBinding");
                                throw null;
                            }
                            SquareImageView stubIcon2 = (SquareImageView) stubBinding4.icon2;
                            Intrinsics.checkNotNull(stubIcon2);
                            stubIcon2.setVisibility(View.VISIBLE);
                            String icon_file_path = item2.getIcon_file_path();
                            if (icon_file_path != null) {
                                IconCacheUtils.loadIntoImageView(stubIcon2, icon_file_path, this.iconSize / 2, 12);
                            } else {
                                Drawable icon = item2.getIcon();
                                if (icon != null) {
                                    IconCacheUtils.loadIntoImageView(stubIcon2, icon, this.iconSize / 2, 12);
                                }
                            }
                        }

                        StartupScreenMainBinding stubBinding4 = this.stubBinding;
                        if (stubBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stubBinding");
                            throw null;
                        }
                        ((LinearLayout) stubBinding4.layout)
                                .setOnClickListener(new MultiActionClickListener(this, 1, item));
                    }

                    // Small icons three and four are made visible only when items 5 and 6 exist.
                    // Otherwise they are hidden.
                    if (item.getItems().size() > 5) {
                        LauncherItem item1 = (LauncherItem) item.getItems().get(5);
                        if (item1 != null) {
                            StartupScreenMainBinding stubBinding4 = this.stubBinding;
                            if (stubBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stubBinding");
                                throw null;
                            }
                            SquareImageView stubIcon3 = (SquareImageView) stubBinding4.icon3;
                            Intrinsics.checkNotNull(stubIcon3);
                            stubIcon3.setVisibility(View.VISIBLE);
                            String icon_file_path = item1.getIcon_file_path();
                            if (icon_file_path != null) {
                                IconCacheUtils.loadIntoImageView(stubIcon3, icon_file_path, this.iconSize / 2, 12);
                            } else {
                                Drawable icon = item1.getIcon();
                                if (icon != null) {
                                    IconCacheUtils.loadIntoImageView(stubIcon3, icon, this.iconSize / 2, 12);
                                }
                            }
                        }
                    } else {
                        ((SquareImageView) this.stubBinding.icon3).setVisibility(View.INVISIBLE);
                    }

                    if (item.getItems().size() > 6) {
                        LauncherItem item1 = (LauncherItem) item.getItems().get(6);
                        if (item1 != null) {
                            StartupScreenMainBinding stubBinding4 = this.stubBinding;
                            if (stubBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stubBinding");
                                throw null;
                            }
                            SquareImageView stubIcon4 = (SquareImageView) stubBinding4.icon4;
                            Intrinsics.checkNotNull(stubIcon4);
                            stubIcon4.setVisibility(View.VISIBLE);
                            String icon_file_path = item1.getIcon_file_path();
                            if (icon_file_path != null) {
                                IconCacheUtils.loadIntoImageView(stubIcon4, icon_file_path, this.iconSize / 2, 12);
                            } else {
                                Drawable icon = item1.getIcon();
                                if (icon != null) {
                                    IconCacheUtils.loadIntoImageView(stubIcon4, icon, this.iconSize / 2, 12);
                                }
                            }
                        }
                    } else {
                        ((SquareImageView) this.stubBinding.icon4).setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Clearing matters because a recycled row may still hold an icon, a click
                    // listener or a visible grid from a category with four or more apps.
                    icon4.setVisibility(View.VISIBLE);
                    Glide.with(icon4).clear(icon4);
                    icon4.setImageDrawable(null);
                    icon4.setOnClickListener(null);
                    stub.setVisibility(View.GONE);
                }
            }
            ((MaterialTextView) binding.title).setText(item.getCategoryName());
            return;
        } catch (Exception e1) {
            e = e1;
        }
        e.printStackTrace();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558487, parent, false);

        // The binding from this inflation is handed to the holder, which binds its root again.
        return new CategoryViewHolder(CategoryItemBinding.bind(view));
    }
}
