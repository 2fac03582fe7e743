/*
 * Supplies a fixed number of identical card cells to a RecyclerView grid, sized from constructor
 * values rather than from any per-item data. onCreateViewHolder inflates the cell layout and binds
 * its three required children, and onBindViewHolder then applies height, width, corner radius,
 * inset margins and strip height to each cell.
 */
package app.launcher.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import app.launcher.database.LoadingScreenBinding

class CardAdapter(@JvmField val itemCount: Int, @JvmField val cardHeight: Int, @JvmField val cardWidth: Int, @JvmField val inset: Float)
    : RecyclerView.Adapter<RelativeLayoutHolder>() {

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelativeLayoutHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558476, parent, false)
        // Tracks which child view was not found, for the error message
        var missingId = 2131361925
        // Children are looked up one at a time, and missingId is moved forward just before each
        // lookup, so when a lookup returns null the thrown message names that child's resource;
        // all three must exist or no holder is built.
        val card = ViewBindings.findChildViewById<MaterialCardView>(view, 2131361925)
        if (card != null) {
            missingId = 2131362190
            val strip = ViewBindings.findChildViewById<MaterialCardView>(view, 2131362190)
            if (strip != null) {
                missingId = 2131362205
                val content = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362205)
                if (content != null) {
                    return LoadingScreenBinding(view as RelativeLayout, card, strip, content, 7)
                            .let { RelativeLayoutHolder(this, it) }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Every position is sized the same, since nothing here reads position, and all values come
     * through the holder's adapter reference.
     */
    override fun onBindViewHolder(holder: RelativeLayoutHolder, position: Int) {
        holder.binding.apply {
            ((root as RelativeLayout).layoutParams as GridLayoutManager.LayoutParams).apply { height = holder.adapter.cardHeight; width = holder.adapter.cardWidth }
            (card as MaterialCardView).radius = holder.adapter.cardWidth.toFloat() / 10f
            // The inset is truncated toward zero, so 12.7 gives a 12 px margin on every side;
            // radius and strip height both scale with width, so a width of 200 gives radius 20f
            // and strip height 20 by integer division.
            val margin = holder.adapter.inset.toInt()
            ((content as ConstraintLayout).layoutParams as RelativeLayout.LayoutParams).setMargins(margin, margin, margin, margin)
            ((strip as MaterialCardView).layoutParams as ConstraintLayout.LayoutParams).height = holder.adapter.cardWidth / 10
        }
    }
}
