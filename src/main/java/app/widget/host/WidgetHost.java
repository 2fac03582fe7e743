package app.widget.host;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import checks.ParameterChecks;

public final class WidgetHost extends AppWidgetHost {
    @Override
    public final AppWidgetHostView onCreateView(Context context,
                                                int i,
                                                AppWidgetProviderInfo appWidgetProviderInfo) {
        ParameterChecks.checkParameterNotNull("context", context);
        ParameterChecks.checkParameterNotNull("appWidget", appWidgetProviderInfo);
        // Every widget gets a WidgetHostView, whatever its id or provider info.
        return new WidgetHostView(context);
    }

    public WidgetHost(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void stopListening() {
        super.stopListening();
        // After listening stops, the views this host created are cleared as well.
        clearViews();
    }
}
