/*
 * Decides whether two entries in a diffed list are the same entry, and whether a matched pair
 * still looks the same, with one class serving several lists chosen by kind. Kinds 0 and 5 expect
 * CategoryItem, kind 6 expects WallpaperItem, and 1 to 4 plus any other value expect LauncherItem,
 * so giving a kind the wrong type fails with ClassCastException. DiffUtil asks areItemsTheSame
 * first and calls areContentsTheSame only for pairs it matched. A false content result rebinds the
 * row, while a false identity result turns it into a removal plus an insertion.
 */
package app.launcher.items;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.WallpaperItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback<Object> {

    // Selects which item type is compared and how.
    public final int kind;

    /**
     * Any int is accepted; values other than 0 to 6 fall to the default branches.
     */
    public CategoryDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        boolean equals;
        switch (this.kind) {
            case 0:
                CategoryItem categoryItem = (CategoryItem) obj;
                CategoryItem categoryItem2 = (CategoryItem) obj2;
                // Kind 0 relies entirely on CategoryItem.equals; CategoryAdapter uses this kind.
                equals = categoryItem.equals(categoryItem2);
                break;
            case 1:
                LauncherItem launcherItem = (LauncherItem) obj;
                LauncherItem launcherItem2 = (LauncherItem) obj2;
                // Intrinsics.areEqual is null-safe: two null titles or paths count as equal, and a
                // null against a value does not.
                equals = Intrinsics.areEqual(launcherItem.getTitle(), launcherItem2.getTitle()) && Intrinsics.areEqual(launcherItem.getIcon_file_path(), launcherItem2.getIcon_file_path()) && Intrinsics.areEqual(launcherItem.getCategoryName(), launcherItem2.getCategoryName()) && launcherItem.isAppHide() == launcherItem2.isAppHide();
                break;
            case 2:
                LauncherItem launcherItem3 = (LauncherItem) obj;
                LauncherItem launcherItem4 = (LauncherItem) obj2;
                equals = launcherItem3.equals(launcherItem4);
                break;
            case 3:
                LauncherItem launcherItem5 = (LauncherItem) obj;
                LauncherItem launcherItem6 = (LauncherItem) obj2;
                equals = launcherItem5.equals(launcherItem6);
                break;
            case 4:
                LauncherItem launcherItem7 = (LauncherItem) obj;
                LauncherItem launcherItem8 = (LauncherItem) obj2;
                equals = launcherItem7.equals(launcherItem8);
                break;
            case 5:
                CategoryItem categoryItem3 = (CategoryItem) obj;
                CategoryItem categoryItem4 = (CategoryItem) obj2;
                // Items are compared with the list's equals, so adding, removing or reordering an
                // app in the category makes the contents differ.
                equals = categoryItem3.getId() == categoryItem4.getId() && categoryItem3.getCategoryId() == categoryItem4.getCategoryId() && Intrinsics.areEqual(categoryItem3.getCategoryName(), categoryItem4.getCategoryName()) && Intrinsics.areEqual(categoryItem3.getItems(), categoryItem4.getItems());
                break;
            case 6:
                WallpaperItem wallpaperItem = (WallpaperItem) obj;
                WallpaperItem wallpaperItem2 = (WallpaperItem) obj2;
                // True only when all seven fields match; any single difference gives false. These
                // are the same fields that kind 6 checks in areItemsTheSame.
                equals = (wallpaperItem.id != wallpaperItem2.id || wallpaperItem.homeId != wallpaperItem2.homeId || wallpaperItem.lockId != wallpaperItem2.lockId || !Intrinsics.areEqual(wallpaperItem.homeFilePath, wallpaperItem2.homeFilePath) || !Intrinsics.areEqual(wallpaperItem.lockFilePath, wallpaperItem2.lockFilePath) || wallpaperItem.isCurrentlySet != wallpaperItem2.isCurrentlySet || !Intrinsics.areEqual(wallpaperItem.originalHomeFilePath, wallpaperItem2.originalHomeFilePath)) ? false : true;
                break;
            default:
                LauncherItem launcherItem9 = (LauncherItem) obj;
                LauncherItem launcherItem10 = (LauncherItem) obj2;
                // Same four-field test as kind 1, reached by negative kinds and any kind above 6.
                equals = Intrinsics.areEqual(launcherItem9.getTitle(), launcherItem10.getTitle()) && Intrinsics.areEqual(launcherItem9.getIcon_file_path(), launcherItem10.getIcon_file_path()) && Intrinsics.areEqual(launcherItem9.getCategoryName(), launcherItem10.getCategoryName()) && launcherItem9.isAppHide() == launcherItem10.isAppHide();
                break;
        }
        return equals;
    }

    /**
     * Identity test. Only kind 0 is looser than the content test: two categories with the same id
     * but different names match here. Kinds 5 and 6 repeat the full field list used in areContentsTheSame. Every
     * LauncherItem kind uses the four-field test here. So for kinds 2 to 4, items with equal
     * title, path, category and hidden flag match even when equals tells them apart.
     */
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        boolean same;
        switch (this.kind) {
            case 0:
                CategoryItem categoryItem = (CategoryItem) obj;
                CategoryItem categoryItem2 = (CategoryItem) obj2;
                // Id only: a renamed category, or one whose apps changed, is still the same row
                // and is rebound through areContentsTheSame.
                same = categoryItem.getId() == categoryItem2.getId();
                break;
            case 1:
                LauncherItem launcherItem = (LauncherItem) obj;
                LauncherItem launcherItem2 = (LauncherItem) obj2;
                same = Intrinsics.areEqual(launcherItem.getTitle(), launcherItem2.getTitle()) && Intrinsics.areEqual(launcherItem.getIcon_file_path(), launcherItem2.getIcon_file_path()) && Intrinsics.areEqual(launcherItem.getCategoryName(), launcherItem2.getCategoryName()) && launcherItem.isAppHide() == launcherItem2.isAppHide();
                break;
            case 2:
                LauncherItem launcherItem3 = (LauncherItem) obj;
                LauncherItem launcherItem4 = (LauncherItem) obj2;
                same = Intrinsics.areEqual(launcherItem3.getTitle(), launcherItem4.getTitle()) && Intrinsics.areEqual(launcherItem3.getIcon_file_path(), launcherItem4.getIcon_file_path()) && Intrinsics.areEqual(launcherItem3.getCategoryName(), launcherItem4.getCategoryName()) && launcherItem3.isAppHide() == launcherItem4.isAppHide();
                break;
            case 3:
                LauncherItem launcherItem5 = (LauncherItem) obj;
                LauncherItem launcherItem6 = (LauncherItem) obj2;
                same = Intrinsics.areEqual(launcherItem5.getTitle(), launcherItem6.getTitle()) && Intrinsics.areEqual(launcherItem5.getIcon_file_path(), launcherItem6.getIcon_file_path()) && Intrinsics.areEqual(launcherItem5.getCategoryName(), launcherItem6.getCategoryName()) && launcherItem5.isAppHide() == launcherItem6.isAppHide();
                break;
            case 4:
                LauncherItem launcherItem7 = (LauncherItem) obj;
                LauncherItem launcherItem8 = (LauncherItem) obj2;
                same = Intrinsics.areEqual(launcherItem7.getTitle(), launcherItem8.getTitle()) && Intrinsics.areEqual(launcherItem7.getIcon_file_path(), launcherItem8.getIcon_file_path()) && Intrinsics.areEqual(launcherItem7.getCategoryName(), launcherItem8.getCategoryName()) && launcherItem7.isAppHide() == launcherItem8.isAppHide();
                break;
            case 5:
                CategoryItem categoryItem3 = (CategoryItem) obj;
                CategoryItem categoryItem4 = (CategoryItem) obj2;
                // Identity already needs every field that areContentsTheSame compares, so a
                // matched pair never differs there. Any change, even to the app list, shows as one
                // removed and one inserted row.
                same = categoryItem3.getId() == categoryItem4.getId() && categoryItem3.getCategoryId() == categoryItem4.getCategoryId() && Intrinsics.areEqual(categoryItem3.getCategoryName(), categoryItem4.getCategoryName()) && Intrinsics.areEqual(categoryItem3.getItems(), categoryItem4.getItems());
                break;
            case 6:
                WallpaperItem wallpaperItem = (WallpaperItem) obj;
                WallpaperItem wallpaperItem2 = (WallpaperItem) obj2;
                // Identity covers every field here too, so flipping isCurrentlySet or changing a
                // path removes the old row and inserts a new one instead of rebinding it.
                same = wallpaperItem.id == wallpaperItem2.id && wallpaperItem.homeId == wallpaperItem2.homeId && wallpaperItem.lockId == wallpaperItem2.lockId && Intrinsics.areEqual(wallpaperItem.homeFilePath, wallpaperItem2.homeFilePath) && Intrinsics.areEqual(wallpaperItem.lockFilePath, wallpaperItem2.lockFilePath) && wallpaperItem.isCurrentlySet == wallpaperItem2.isCurrentlySet && Intrinsics.areEqual(wallpaperItem.originalHomeFilePath, wallpaperItem2.originalHomeFilePath);
                break;
            default:
                LauncherItem launcherItem9 = (LauncherItem) obj;
                LauncherItem launcherItem10 = (LauncherItem) obj2;
                same = Intrinsics.areEqual(launcherItem9.getTitle(), launcherItem10.getTitle()) && Intrinsics.areEqual(launcherItem9.getIcon_file_path(), launcherItem10.getIcon_file_path()) && Intrinsics.areEqual(launcherItem9.getCategoryName(), launcherItem10.getCategoryName()) && launcherItem9.isAppHide() == launcherItem10.isAppHide();
                break;
        }
        return same;
    }
}
