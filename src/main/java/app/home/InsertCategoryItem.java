/*
 * Inserts a category after giving it the id that follows the largest categoryId already stored, as
 * a coroutine body that does blocking Room work. The MAX query runs first and its cursor is closed
 * before the insert. The passed CategoryItem is changed before insertion, so the caller's object
 * holds the id that was written. The body never suspends.
 */
package app.home;

import android.database.Cursor;

import kotlin.coroutines.Continuation;
import app.launcher.database.CategoryItemDao;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class InsertCategoryItem extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CategoryViewModel $viewModel;
  public final CategoryItem $categoryItem;


  public InsertCategoryItem(CategoryViewModel categoryViewModel, CategoryItem categoryItem, Continuation continuation) {
    super(2, continuation);
    this.$viewModel = categoryViewModel;
    this.$categoryItem = categoryItem;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new InsertCategoryItem($viewModel, $categoryItem, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((InsertCategoryItem) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    CategoryRepository database = $viewModel.database;
    // This call and the matching one on the DAO throw a NullPointerException early if the
    // repository or its DAO is missing.
    database.getClass();
    CategoryItem categoryItem = $categoryItem;
    Intrinsics.checkNotNullParameter(categoryItem, "categoryItem");
    CategoryItemDao categoryDatabase = database.dao;
    categoryDatabase.getClass();
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(categoryId)  FROM category_items", 0);
    RoomDatabase databaseBase = categoryDatabase.database;
    databaseBase.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(databaseBase, query, false, null);
    Integer num = null;
    try {
      // MAX over an empty table yields NULL, so num stays null and the item keeps the id it
      // already has; the insert then uses that id unchanged.
      if (cursor.moveToFirst() && !cursor.isNull(0)) {
        num = Integer.valueOf(cursor.getInt(0));
      }
    } finally {
      cursor.close();
      query.release();
    }
    // New categories take the next id after the current maximum.
    if (num != null) {
      // With a current maximum of 4, the new category gets 5.
      categoryItem.setCategoryId(num.intValue() + 1);
    }
    // Runs only after the cursor is closed and the query released, so the read and the write never
    // overlap.
    categoryDatabase.insert(categoryItem);
    return Unit.INSTANCE;
  }
}
