package widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget

/**
 * Base of the widget picker panel (AppWidgetsFragment): a vertical panel inflated from XML that keeps
 * the screen it sits in, the widgets it offers and its view binding.
 */
open class BaseWidgetView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    var activity: Activity? = null
    var appWidgets: ArrayList<AppWidget>? = null
    var binding: ViewBinding? = null
}
