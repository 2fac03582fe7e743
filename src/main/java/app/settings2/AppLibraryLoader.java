package app.settings2;

import app.home.LauncherViewModel;
import app.home.UpdateItemsByCategory;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.CategoryItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.AppLibraryScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app library's "move to folder" sheet, once a folder is chosen (MultiActionClickListener 4,
 * on a background dispatcher): the tapped app (the screen's selectedItem) is moved into that
 * category in the database (app.home.UpdateItemsByCategory), the app library page is flagged for a
 * rebuild, and the screen's progress message goes away. The item itself stays as the list shows it:
 * the list's differ sees the move only when the database's new list differs from the shown one.
 */
public final class AppLibraryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLibraryScreen screen;
    public final CategoryItem category;

    public AppLibraryLoader(AppLibraryScreen screen, CategoryItem category, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.category = category;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppLibraryLoader(this.screen, this.category, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppLibraryLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LauncherItem item = this.screen.selectedItem;
        if (item != null) {
            LauncherViewModel viewModel = this.screen.getMainViewModel();
            new UpdateItemsByCategory(viewModel, this.category.getCategoryId(), this.category.getCategoryName(), item.getKeyId(), null)
                    .invokeSuspend(Unit.INSTANCE);
            Constants.INSTANCE.setUpdateAppLibraryPage(true);
        }
        this.screen.runOnUiThread(this.screen::hideProgressDialog);
        return Unit.INSTANCE;
    }
}
