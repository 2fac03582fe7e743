/*
 * Runs the follow-up work after a drop in a ColumnDrop list; any type other than 0 only shows H's
 * shadow. Type 0 first handles a merge: when B is set and positions A and M are valid and
 * different, the item at M goes into the item at A if that is a folder, or else both items become
 * a new folder. It then, independently, handles a drop outside U, which takes the item at M out of
 * the open folder and onto the current home screen. Both paths save through the home page's view
 * model, and the second also refreshes the pages.
 */
package app.launcher.board;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.GraphicsUtil;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage;
import com.woxthebox.draglistview.HomeBoardView;

import app.launcher.folder.FolderAnimatorListener;
import app.home.HomeCallbacks;
import app.home.DragItemAdapter;

import java.util.ArrayList;

/**
 * Type 0 finishes a drop: it may put the item into a folder or move it out of the open folder,
 * after the board has settled its drag item; other types show the shadow.
 */
public final class DropRunnable implements Runnable {

    public final int type;
    public final ColumnDrop recyclerView;

    public DropRunnable(ColumnDrop dragItemRecyclerView, int i9) {
        this.type = i9;
        this.recyclerView = dragItemRecyclerView;
    }

    @Override
    public final void run() {
        ColumnDrop dragItemRecyclerView = this.recyclerView;
        switch (this.type) {
            case 0:
                // The whole merge step depends on B; when B is false, only the drop-outside check
                // below can act.
                if (dragItemRecyclerView.B) {
                    int fromPosition = dragItemRecyclerView.A;
                    // A and M must both be valid indexes into G's items, or the merge step is
                    // skipped; equal indexes also skip it.
                    if (fromPosition >= 0 && fromPosition < dragItemRecyclerView.G.getItemCount()) {
                        int toPosition = dragItemRecyclerView.M;
                        if (toPosition >= 0 && toPosition < dragItemRecyclerView.G.getItemCount()) {
                            int dropPosition = dragItemRecyclerView.A;
                            if (dropPosition != dragItemRecyclerView.M) {
                                HomeBoardCallback listener = dragItemRecyclerView.D;
                                Object obj = dragItemRecyclerView.G.items.get(dropPosition);
                                DragItemAdapter adapter = dragItemRecyclerView.G;
                                Object obj2 = adapter.items.get(dragItemRecyclerView.M);
                                HomeBoardCallback callback = listener;
                                ColumnDrop column = dragItemRecyclerView;
                                Log.d("BoardView", "updateFolderItem: " + column.hasHeader);
                                HomeBoardView board = callback.container.boardView;
                                // Merging needs a board callback and a column without a header.
                                // The item at M is the dragged one and the item at A is the
                                // target.
                                if (board.boardCallback != null && !column.hasHeader) {
                                    HomeBoardCallback callbacks = callback;
                                    // Both objects must be LauncherItems, and the next check
                                    // requires that the dragged one is not a folder, so this path
                                    // never puts a folder inside another.
                                    if (obj instanceof LauncherItem && obj2 instanceof LauncherItem) {
                                        LauncherItem draggedItem = (LauncherItem) obj2;
                                        // item type 2 is a folder
                                        if (draggedItem.getItemType() != 2) {
                                            LauncherItem targetItem = (LauncherItem) obj;
                                            LauncherHomePage homePage = callbacks.homePage;
                                            if (targetItem.getItemType() == 2) {
                                                // Long.parseLong throws NumberFormatException if the
                                                // folder id is not numeric.
                                                draggedItem.setContainer(Long.parseLong(targetItem.getId()));
                                                draggedItem.setScreenId(-1L);
                                                // The cell is the member count before the add, so
                                                // the item goes at the end; a folder with 3 members
                                                // gives cell 3.
                                                draggedItem.setCell(targetItem.getItems().size());
                                                // The add is skipped when the folder already holds
                                                // an equal item, so a repeated drop does not list it
                                                // twice.
                                                if (!targetItem.getItems().contains(draggedItem)) {
                                                    targetItem.getItems().add(draggedItem);
                                                }
                                                // The icon is rebuilt after the member list changes,
                                                // so it reflects the new member.
                                                targetItem.setIcon_file_path(new GraphicsUtil(homePage)
                                                        .generateFolderIconFile(homePage, targetItem));
                                                homePage.getViewModel().updateItem(targetItem);
                                                homePage.getViewModel().updateItem(draggedItem);
                                            } else if (targetItem.getContainer() == -100L) {
                                                // both items go into a new folder at the target's place
                                                LauncherItem newFolder = new LauncherItem();
                                                newFolder.setTitle(homePage.getString(2131952085));
                                                newFolder.setDefault_title(homePage.getString(2131952085));
                                                // The id is the current time in milliseconds, so the
                                                // Long.parseLong calls right after it always
                                                // succeed.
                                                newFolder.setId(String.valueOf(System.currentTimeMillis()));
                                                newFolder.setItems(new ArrayList<>());
                                                targetItem.setContainer(Long.parseLong(newFolder.getId()));
                                                draggedItem.setContainer(Long.parseLong(newFolder.getId()));
                                                newFolder.setContainer(-100L);
                                                newFolder.setItemType(2);
                                                // The folder takes over the target's cell and
                                                // screen, while both members move off the screen
                                                // with screenId -1.
                                                newFolder.setCell(targetItem.getCell());
                                                newFolder.setScreenId(targetItem.getScreenId());
                                                targetItem.setScreenId(-1L);
                                                draggedItem.setScreenId(-1L);
                                                // Each cell is read before its add, so the target
                                                // gets cell 0 and the dragged item gets cell 1.
                                                targetItem.setCell(newFolder.getItems().size());
                                                newFolder.getItems().add(targetItem);
                                                draggedItem.setCell(newFolder.getItems().size());
                                                newFolder.getItems().add(draggedItem);
                                                // Without both icon paths, the folder is saved with
                                                // no icon path set here.
                                                if (targetItem.getIcon_file_path() != null
                                                        && draggedItem.getIcon_file_path() != null) {
                                                    Log.d(homePage.tag, "createOrUpdateFolder: id:" + newFolder.getId());
                                                    String iconPath = new GraphicsUtil(homePage).generateFolderIconFile(homePage, newFolder);
                                                    newFolder.setIcon_file_path(iconPath);
                                                    newFolder.setDefault_icon_file_path(iconPath);
                                                }
                                                homePage.getViewModel().updateItem(targetItem);
                                                homePage.getViewModel().updateItem(draggedItem);
                                                homePage.getViewModel().updateItem(newFolder);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This block runs whether or not the merge above did anything.
                if (dragItemRecyclerView.U != null) {
                    // true when the drag shadow was dropped outside U
                    if (dragItemRecyclerView.H == null ? false : (
                            dragItemRecyclerView.H.currentY + (float) dragItemRecyclerView.H.shadow.getHeight() < ((float) dragItemRecyclerView.U.getTop()) ||
                            (dragItemRecyclerView.H.currentX + (float) dragItemRecyclerView.H.shadow.getWidth()) < ((float) dragItemRecyclerView.U.getLeft()) ||
                            dragItemRecyclerView.H.currentX > ((float) dragItemRecyclerView.U.getRight()) ||
                            dragItemRecyclerView.H.currentY > ((float) dragItemRecyclerView.U.getBottom())
                    )) {
                        HomeBoardCallback listener = dragItemRecyclerView.D;
                        Object obj = dragItemRecyclerView.G.items.get(dragItemRecyclerView.M);
                        HomeBoardView board = listener.container.boardView;
                        if (board.boardCallback != null) {
                            HomeBoardCallback callbacks = listener;
                            if (obj instanceof LauncherItem) {
                                LauncherItem item = (LauncherItem) obj;
                                LauncherHomePage homePage = callbacks.homePage;
                                // home screens start at the third column
                                item.setScreenId(homePage.getBinding().pagesContainer.x.getCurrentColumn() - 2);
                                DragItemAdapter pageAdapter = homePage.pageAdapters.get(item.getScreenId());
                                // The cell is that page's item count, which appends the item at
                                // the end, or 0 when the screen has no adapter.
                                item.setCell(pageAdapter != null ? pageAdapter.getItemCount() : 0);
                                item.setContainer(-100L);
                                homePage.getViewModel().updateItem(item);
                                LauncherItem openFolder = homePage.currentFolder;
                                if (openFolder != null) {
                                    ArrayList<LauncherItem> items = openFolder.getItems();
                                    if (items != null) {
                                        // This removes the moved item from the open folder's own
                                        // list in memory.
                                        items.remove(obj);
                                    }
                                }
                                LauncherItem folderItem = homePage.currentFolder;
                                if (folderItem != null) {
                                    ArrayList<LauncherItem> remaining = new ArrayList<>();
                                    // Collects items in the shown folder's list whose container, as text, equals
                                    // the folder id.
                                    for (Object candidate : (Iterable) folderItem.getItems()) {
                                        // The moved item now has container -100, so it is not
                                        // counted unless the folder id is that same text.
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(((LauncherItem) candidate).getContainer()),
                                                folderItem.getId())) {
                                            remaining.add((LauncherItem) candidate);
                                        }
                                    }
                                    // a folder left with a single item is dissolved
                                    if (remaining.size() == 1) {
                                        // The last member takes the folder's screen and cell and
                                        // goes back to container -100, and then the folder row is
                                        // deleted by id; a two-item folder with one item dragged
                                        // out ends here.
                                        LauncherItem lastItem = remaining.get(0);
                                        lastItem.setScreenId(folderItem.getScreenId());
                                        lastItem.setCell(folderItem.getCell());
                                        lastItem.setContainer(-100L);
                                        homePage.getViewModel().updateItem(lastItem);
                                        homePage.getViewModel().deleteItem(folderItem.getId());
                                    } else {
                                        // With no members, or with two or more, the folder is
                                        // kept, and only its icon is rebuilt and saved.
                                        folderItem.setIcon_file_path(new GraphicsUtil(homePage).generateFolderIconFile(homePage, folderItem));
                                        homePage.getViewModel().updateItem(folderItem);
                                    }
                                    // The open folder shows what it holds now; a dissolved one closes.
                                    if (remaining.size() == 1) {
                                        homePage.closeFolder();
                                    } else {
                                        LauncherHomePage.displayFolder(homePage, folderItem, null);
                                    }
                                }
                                // This runs for any moved LauncherItem, whether or not a folder
                                // was open.
                                homePage.refreshPages();
                            }
                        }
                    }
                }
                return;
            default:
                dragItemRecyclerView.H.shadow.setVisibility(View.VISIBLE);
                return;
        }
    }
}
