package app.settings2;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem;

import functions.TwoArgFunction;
import runtime.Checks;
import runtime.LambdaBase;
import values.UnitValue;

/**
 * Shared two-argument callback that only requires a non-null item. The Boolean is unboxed and
 * ignored, so a null flag throws NullPointerException.
 */
public final class LauncherItemCallback extends LambdaBase implements TwoArgFunction {
    public static final LauncherItemCallback instance = new LauncherItemCallback(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LauncherItem launcherItem = (LauncherItem) obj;
        ((Boolean) obj2).booleanValue();
        Checks.checkParameter("launcherItem", launcherItem);
        return UnitValue.INSTANCE;
    }

    public LauncherItemCallback(int i) {
        super(i);
    }
}
