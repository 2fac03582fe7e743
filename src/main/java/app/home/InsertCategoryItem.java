package app.home;

import android.database.Cursor;

import app.coroutine.Continuation;
import app.launcher.database.CategoryDatabase;
import async.CoroutineScope;
import checks.Intrinsics;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.google.android.gms.internal.ads.nH;
import core.Unit;
import functions.SuspendCallback;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import queries.CursorUtils;
import results.ResultUtils;
import room.DatabaseBase;
import room.RoomStatement;

/**
 * Gives $categoryItem an id one past the current maximum, then inserts it.
 */
public final class InsertCategoryItem extends SuspendLambda implements SuspendCallback {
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
    ResultUtils.throwOnFailure(result);
    nH database = $viewModel.database;
    database.getClass();
    CategoryItem categoryItem = $categoryItem;
    Intrinsics.checkNotNullParameter("categoryItem", categoryItem);
    CategoryDatabase categoryDatabase = (CategoryDatabase) database.x;
    categoryDatabase.getClass();
    // MAX returns one row even on an empty table, with NULL as its value.
    RoomStatement query = RoomStatement.acquire(0,"SELECT MAX(categoryId)  FROM category_items");
    DatabaseBase databaseBase = (DatabaseBase) categoryDatabase.database;
    databaseBase.assertNotSuspendingTransaction();
    Cursor cursor = CursorUtils.query(databaseBase, query);
    Integer num = null;
    try {
      // Either failed check leaves num null: the query returned no row, or the maximum is NULL
      // because the table is empty.
      if (cursor.moveToFirst() && !cursor.isNull(0)) {
        num = Integer.valueOf(cursor.getInt(0));
      }
    } finally {
      // The cursor is closed and the query released even if reading throws.
      cursor.close();
      query.release();
    }
    // New categories take the next id after the current maximum.
    if (num != null) {
      // Example: a maximum of 7 gives id 8. With no categories, num stays null and the item keeps
      // the id it arrived with.
      categoryItem.setCategoryId(num.intValue() + 1);
    }
    // The id was set on the caller's own object before this insert.
    categoryDatabase.insertCategory(categoryItem);
    return Unit.INSTANCE;
  }
}
