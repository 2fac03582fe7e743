package app.actions;

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget;
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.AppWidgetsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument action chosen by kind. Kind 23 (the widget picker list, WidgetActionHost): a tapped
 * widget preview is added at once, under a newly allocated widget id.
 */
public final class ActionLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Object receiver;

    public ActionLambda(int kind, Object receiver) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object input) {
        if (kind == 23) {
            AppWidgetsFragment fragment = (AppWidgetsFragment) receiver;
            AppWidget widget = (AppWidget) input;
            fragment.addWidget(AppWidgetsFragment.allocateWidgetId(fragment.getWidgetHost(), widget), widget);
        }
        return Unit.INSTANCE;
    }
}
