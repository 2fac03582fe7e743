/*
 * Coroutine body that commits the grid layout chosen on the layout screen. It copies the screen's
 * row count, column count and spacing into the shared Constants singleton, compares them with the
 * values held in Preferences to decide whether the home page must be rebuilt, then writes the new
 * values to Preferences and the device profile before closing the screen. The work runs in one
 * step with no suspension point, so invoke creates a fresh instance and calls invokeSuspend
 * directly. The comparison must come before the Preferences writes, or it would always see equal
 * values.
 */
package app.settings2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.DeviceProfile;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeLayoutScreen;

public final class ApplyLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeLayoutScreen screen;

    /**
     * Arity 2 matches the (scope, continuation) shape of Function2; the screen is kept so every
     * copy made by create reads the same layout fields.
     */
    public ApplyLayoutCoroutine(ChangeLayoutScreen changeLayoutScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = changeLayoutScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Called by invoke and by the coroutine machinery to get a fresh instance bound to a new
        // continuation; only the screen is carried over.
        return new ApplyLayoutCoroutine(this.screen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyLayoutCoroutine classAndInvokeStubForJson = (ApplyLayoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        classAndInvokeStubForJson.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any shared state is
        // touched.
        ResultKt.throwOnFailure(obj);
        Constants constants = Constants.INSTANCE;
        int i = this.screen.rowCount;
        constants.setROW_COUNT(i);
        int i2 = this.screen.columnCount;
        constants.setCOLUMN_COUNT(i2);
        constants.setICON_SCALE(this.screen.iconSpacing);
        // Preferences stores spacing as an int, so the fraction is dropped: 12.8 is stored as 12,
        // while Constants and the device profile receive the full float.
        int iconSpacing = (int) this.screen.iconSpacing;
        Preferences preferences = Preferences.INSTANCE;
        // the home page only needs a rebuild when the stored grid differs
        constants.setUpdateHomePage((preferences.getRowCount(this.screen.activityOrThrow()) == i && preferences.getColumnCount(this.screen.activityOrThrow()) == i2 && preferences.getIconSpacing(this.screen.activityOrThrow()) == iconSpacing) ? false : true);
        if (constants.getUpdateHomePage()) {
            // The first-time icon loading flag is cleared only when a rebuild is needed.
            preferences.setFirstTimeIconLoading(this.screen, false);
        }
        preferences.setRowCount(this.screen.activityOrThrow(), i);
        preferences.setColumnCount(this.screen.activityOrThrow(), i2);
        preferences.setIconSpacing(this.screen.activityOrThrow(), iconSpacing);
        DeviceProfile deviceProfile = this.screen.deviceProfile;
        if (deviceProfile != null) {
            deviceProfile.setNumRows(i);
        }
        if (deviceProfile != null) {
            deviceProfile.setNumColumns(i2);
        }
        if (deviceProfile != null) {
            deviceProfile.setIconScale(this.screen.iconSpacing);
        }
        // Set every time, unlike updateHomePage, so a full home page update is requested even when
        // the grid is unchanged.
        constants.setUpdateFullHomePage(true);
        this.screen.finish();
        return Unit.INSTANCE;
    }
}
