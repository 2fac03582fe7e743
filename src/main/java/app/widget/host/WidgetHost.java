/*
 * AppWidgetHost that builds a WidgetHostView for every widget it creates, ignoring the widget id
 * and provider info. When it stops listening, it also clears the views it has tracked.
 */
package app.widget.host;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetHost extends AppWidgetHost {
    @Override
    public final AppWidgetHostView onCreateView(Context context,
                                                int i,
                                                AppWidgetProviderInfo appWidgetProviderInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetProviderInfo, "appWidget");
        // A plain view is returned; the framework binds it to its widget afterwards through
        // setAppWidget.
        return new WidgetHostView(context);
    }

    public WidgetHost(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void stopListening() {
        super.stopListening();
        // Runs after listening has stopped, removing the views this host tracked.
        clearViews();
    }
}
