/*
 * Builds each page in code as a full-size vertical LinearLayout that holds a preview image above a
 * centred title. Binding fills both views from the AppWidget at that position. The page count is
 * the current size of the widgets list, which the adapter keeps by reference.
 */
package widgets

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.model.AppWidget

/**
 * Pages of the widget picker's pager: one widget of the chosen app per page, its preview image above
 * its title and size in cells.
 */
class WidgetPagerAdapter(private val widgets: ArrayList<AppWidget>) :
    RecyclerView.Adapter<WidgetPagerAdapter.PageHolder>() {

    class PageHolder(val root: LinearLayout, val preview: ImageView, val title: TextView) :
        RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val context = parent.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val preview = ImageView(context).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            // Zero height with weight 1 gives the preview the height the wrapped title leaves, so
            // the title keeps its own height beneath it.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        val title = TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        root.addView(preview)
        root.addView(title)
        return PageHolder(root, preview, title)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val widget = widgets[position]
        // Falls back to the app's icon when the widget has no preview image.
        holder.preview.setImageDrawable(widget.widgetPreviewImage ?: widget.appIcon)
        // For example, a widget titled Clock that spans 4 by 2 cells reads Clock (4 x 2).
        holder.title.text = "${widget.widgetTitle} (${widget.widthCells} x ${widget.heightCells})"
    }

    override fun getItemCount(): Int = widgets.size
}
