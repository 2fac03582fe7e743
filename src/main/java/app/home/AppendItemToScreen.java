/*
 * Inserts a launcher item into the slot after the last visible item, as a coroutine body that does
 * blocking Room work on whatever dispatcher runs it. invokeSuspend reads at most one row: the
 * non-hidden item with the highest screen_id and, within that screen, the highest cell. It reads
 * every column of that row into a LauncherItem. It then rewrites the cell and screen id of the
 * captured item and inserts it through the DAO. The captured item is changed in place, so the
 * caller's object ends up holding the stored position.
 */
package app.home;

import android.app.Application;
import android.database.Cursor;
import kotlin.coroutines.Continuation;
import app.iconpack.IconCacheUtils;
import app.launcher.database.LauncherItemDao;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

public final class AppendItemToScreen extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Source of the DAO, through its repository, and of the Application passed to the grid-size
   * lookup.
   */
  public final LauncherViewModel $viewModel;
  /**
   * Item to place. Its cell and screen id are overwritten when a visible item already exists, and
   * left as given when none does.
   */
  public final LauncherItem $launcherItem;


  public AppendItemToScreen(LauncherViewModel launcherViewModel, LauncherItem launcherItem, Continuation continuation) {
    super(2, continuation);
    this.$viewModel = launcherViewModel;
    this.$launcherItem = launcherItem;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Builds a fresh instance with the same captured view model and item, bound to the new
    // continuation; the input value is ignored.
    return new AppendItemToScreen($viewModel, $launcherItem, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Starts the body at once with Unit. The body has no suspension point, so the result is always
    // Unit or a thrown exception.
    return ((AppendItemToScreen) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure, before any database work starts.
    ResultKt.throwOnFailure(result);
    LauncherItemDao launcherItemDao = $viewModel.database.dao;
    // Throws a NullPointerException here if the repository has no DAO.
    launcherItemDao.getClass();
    LauncherItem launcherItem = $launcherItem;
    Intrinsics.checkNotNullParameter(launcherItem, "launcherItem");
    ArrayList arrayList;
    // LIMIT 1 with both sort keys descending keeps only the last visible slot: screen 3 cell 5
    // beats both screen 3 cell 2 and screen 2 cell 19.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM launcher_items WHERE isAppHide=0 ORDER BY  screen_id DESC , cell DESC  LIMIT 1", 0);
    RoomDatabase databaseBase = launcherItemDao.database;
    // Room's guard against running this blocking query inside a suspending transaction; it throws
    // in that case.
    databaseBase.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(databaseBase, query, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the table lacks the column, so a renamed
      // column fails here instead of reading the wrong field.
      int itemIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
      int isAppHideColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAppHide");
      int itemTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "item_type");
      int containerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "container");
      int screenIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "screen_id");
      int cellColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cell");
      int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "key");
      int defaultTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_title");
      int firstInstallTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "first_install_time");
      int lastUpdateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_update_time");
      int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
      int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
      int defaultCategoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_id");
      int defaultCategoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryName");
      int appTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "app_type");
      int iconFilePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_file_path");
      int defaultIconFilePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_icon_file_path");
      int intentUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "intent_uri");
      int packageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "package");
      int classNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "class_name");
      int keyIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "keyId");
      // Because of the LIMIT, this list holds zero or one element.
      arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        String itemId = cursor.isNull(itemIdColumn) ? null : cursor.getString(itemIdColumn);
        // Stored as an integer; any non-zero value counts as hidden.
        boolean isAppHide = cursor.getInt(isAppHideColumn) != 0;
        int itemType = cursor.getInt(itemTypeColumn);
        long container = cursor.getLong(containerColumn);
        long screenId = cursor.getLong(screenIdColumn);
        int cell = cursor.getInt(cellColumn);
        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
        String key = cursor.isNull(keyColumn) ? null : cursor.getString(keyColumn);
        String defaultTitle = cursor.isNull(defaultTitleColumn) ? null : cursor.getString(defaultTitleColumn);
        long firstInstallTime = cursor.getLong(firstInstallTimeColumn);
        long lastUpdateTime = cursor.getLong(lastUpdateTimeColumn);
        int categoryId = cursor.getInt(categoryIdColumn);
        String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
        int defaultCategoryId = cursor.getInt(defaultCategoryIdColumn);
        String defaultCategoryName = cursor.isNull(defaultCategoryNameColumn) ? null : cursor.getString(defaultCategoryNameColumn);
        int appType = cursor.getInt(appTypeColumn);
        String iconFilePath = cursor.isNull(iconFilePathColumn) ? null : cursor.getString(iconFilePathColumn);
        String defaultIconFilePath = cursor.isNull(defaultIconFilePathColumn) ? null : cursor.getString(defaultIconFilePathColumn);
        String intentUri = cursor.isNull(intentUriColumn) ? null : cursor.getString(intentUriColumn);
        String packageName = cursor.isNull(packageColumn) ? null : cursor.getString(packageColumn);
        String className = cursor.isNull(classNameColumn) ? null : cursor.getString(classNameColumn);
        LauncherItem newItem = new LauncherItem(itemId, isAppHide, itemType, container, screenId, cell, title, key, defaultTitle, firstInstallTime, lastUpdateTime, categoryId, categoryName, defaultCategoryId, defaultCategoryName, appType, iconFilePath, defaultIconFilePath, intentUri, packageName, className);
        // keyId is not a constructor argument, so it is set after construction.
        newItem.setKeyId(cursor.getInt(keyIdColumn));
        arrayList.add(newItem);
      }
    } finally {
      // Runs even if a column read throws, closing the cursor and handing the query object back to
      // Room's pool.
      cursor.close();
      query.release();
    }
    // Place the item after the last visible one, moving to the next screen when the grid is full.
    if (!arrayList.isEmpty()) {
      // With a grid count of 20 the last index is 19. A last item at cell 19 of screen 2 sends the
      // new item to cell 0 of screen 3, and a last item at cell 7 of screen 2 gives cell 8 of
      // screen 2. Cells above 19 also wrap to the next screen.
      if (((LauncherItem) arrayList.get(0)).getCell() >= IconCacheUtils.getGridItemCount($viewModel.database.application) - 1) {
        launcherItem.setCell(0);
        launcherItem.setScreenId(((LauncherItem) arrayList.get(0)).getScreenId() + 1);
      } else {
        launcherItem.setCell(((LauncherItem) arrayList.get(0)).getCell() + 1);
        launcherItem.setScreenId(((LauncherItem) arrayList.get(0)).getScreenId());
      }

    }
    // When no visible item exists, the item keeps the cell and screen id it arrived with.
    launcherItemDao.insertItem(launcherItem);
    return Unit.INSTANCE;
  }
}
