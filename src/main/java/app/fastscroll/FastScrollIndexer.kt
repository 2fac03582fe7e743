/*
 * Builds a letter index beside a RecyclerView of launcher items. At construction it reads the
 * adapter's current list and labels each item with the upper-cased value of an annotated field.
 * Each new leading character becomes one section, paired with the list position where that
 * character first appears. If enough sections exist, it clears the container, adds a handle frame
 * that holds a second RecyclerView, and prepares a bubble TextView. It then attaches layout,
 * scroll and touch helpers that receive this object. As a Runnable it is posted once after
 * hideDelay, and setIndicatorVisible toggles the views and the isDragging and isIndicatorShown
 * flags the helpers share.
 */
package app.fastscroll

import app.gesture.TouchListener
import app.tasks.ViewRunnable
import app.util.DimensionUtils
import app.iconpack.ViewUtils
import app.launcher.items.LauncherItemAdapter

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.base.WrapContentLinearLayoutManager
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model.LauncherItem

import java.util.Locale

/**
 * All setup runs in init, so the index reflects only the list present at construction. letters,
 * sections and sectionPositions stay empty when the adapter is not an ItemAdapter or its list is
 * empty.
 */
class FastScrollIndexer(config: FastScrollConfig) : Runnable {
    var letterAdapter: IconAdapter? = null
    @JvmField
    var bubbleView: TextView? = null
    /**
     * Starts at -1, an index no entry of sections can have.
     */
    var currentSectionIndex = -1
    val bubbleColor: Int
    val bubbleSize: Int
    val bubbleStrokeColor: Int
    val bubbleStrokeWidth: Int
    val bubbleTextColor: Int
    val bubbleTextSize: Int
    val container: FrameLayout?
    @JvmField
    val context: Context?
    @JvmField
    var handleLayoutParams: FrameLayout.LayoutParams? = null
    @JvmField
    val handleAlpha: Float
    val handleColor: Int
    val handleStrokeColor: Int
    val handleStrokeWidth: Int
    val handleWidth: Int
    @JvmField
    val trackColor: Int
    @JvmField
    var handleView: FrameLayout? = null
    val hideDelay: Int
    @JvmField
    var isDragging = false
    @JvmField
    var isIndicatorShown = true
    @JvmField
    var lastScrollPosition = 0
    var scrollState = 0
    /**
     * Gets one entry per item whose annotated value was non-null. When some values are null, its
     * indices can fall behind adapter positions.
     */
    val letters: ArrayList<String> = ArrayList()
    val minSectionCount: Int
    val mode: Int
    @JvmField
    val recyclerView: RecyclerView?
    @JvmField
    val sectionPositions = ArrayList<Int>()
    @JvmField
    var sectionRecyclerView: RecyclerView? = null
    /**
     * Runs parallel to sectionPositions, which is filled in the same step. Entry i holds a leading
     * character, and sectionPositions[i] holds the adapter index of the first item starting with
     * it. For example, labels APPLE, ALARM, BOOK give sections A and B at positions 0 and 2.
     */
    @JvmField
    val sections = ArrayList<LetterItem>()
    // Names the Java helpers (LayoutCallback, LetterScrollListener) read these under.
    @JvmField
    var listener: IconAdapter? = null
    @JvmField
    val containerLayout: FrameLayout? = config.container
    /**
     * Refers to the same list object as letters rather than a copy, so anything added to letters
     * is seen here too.
     */
    @JvmField
    val labels: ArrayList<String> = letters
    @JvmField
    val autoHideDelay: Int = config.hideDelay
    @JvmField
    val barColor: Int = config.barColor

    init {
        this.mode = config.mode
        this.handleColor = config.handleColor
        this.trackColor = config.trackColor
        this.handleWidth = config.bubbleTextSize
        this.handleAlpha = config.bubbleSize
        // Text size and diameter are fixed at 16 and 48 here instead of coming from config; the
        // diameter is converted from dp below.
        this.bubbleTextSize = 16
        this.bubbleSize = 48
        this.bubbleColor = config.bubbleColor
        this.bubbleStrokeColor = config.bubbleStrokeColor
        this.handleStrokeColor = config.handleStrokeColor
        this.bubbleTextColor = config.bubbleTextColor
        this.handleStrokeWidth = config.handleStrokeWidth
        this.bubbleStrokeWidth = config.bubbleStrokeWidth
        this.hideDelay = config.hideDelay
        this.minSectionCount = config.minSectionCount
        this.container = config.container
        this.recyclerView = config.recyclerView
        this.context = container?.context

        val adapter = recyclerView?.adapter
        if (adapter is ItemAdapter) {
            val itemAdapter: LauncherItemAdapter = adapter as LauncherItemAdapter

            val list: List<LauncherItem?> = itemAdapter.differ.currentList as List<LauncherItem?>
            if (list.isNotEmpty()) {
                letters.clear()
                sections.clear()
                sectionPositions.clear()

                // Fields are looked up on the first item's class, and every later item is read
                // through those same fields.
                val aClass: Class<*> = list[0]!!.javaClass
                val letterSet = java.util.HashSet<Char>()
                // Starts at -1 because it is incremented at the top of the loop, so the first item
                // gets position 0.
                var index = -1

                for (item in list) {
                    index++
                    // Only the first annotated field of the item is used as its index key
                    val fields = aClass.declaredFields
                    for (field in fields) {
                        if (field.getAnnotation(SortableField::class.java) != null) {
                            field.isAccessible = true
                            try {
                                val value = field.get(item)
                                if (value != null) {
                                    val text = value.toString().uppercase(Locale.getDefault())
                                    this.letters.add(text)
                                    // An empty label has already been added to letters at this
                                    // point. The StringIndexOutOfBoundsException thrown here is
                                    // caught below, so that item gets no section.
                                    val char = text[0]
                                    // Only the first occurrence of a character creates a section.
                                    // For an unsorted list B, A, B the result is B at 0 and A at
                                    // 1, and the later B is folded into the first.
                                    if (!letterSet.contains(char)) {
                                        letterSet.add(char)
                                        val letterItem = LetterItem()
                                        letterItem.letter = char
                                        this.sections.add(letterItem)
                                        this.sectionPositions.add(index)
                                    }
                                }
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                            } catch (e: StringIndexOutOfBoundsException) {
                                e.printStackTrace()
                            }
                        } else {
                            // Skips fields without the annotation. The break below ends the field
                            // scan after the first annotated field, even when its value was null
                            // or reading it failed.
                            continue
                        }
                        break
                    }
                }

                // A minSectionCount of zero or less builds the index for any list. For example,
                // with a minimum of 3 and only 2 sections, no views are created or attached.
                if (minSectionCount <= 0 || sections.size >= minSectionCount) {
                    val frameLayoutParams = FrameLayout.LayoutParams(DimensionUtils.dpToPx(bubbleSize), DimensionUtils.dpToPx(bubbleSize))
                    frameLayoutParams.gravity = 17
                    bubbleView = TextView(context).apply {
                        setTextColor(bubbleTextColor)
                        textSize = bubbleTextSize.toFloat()
                        setBackgroundResource(R.drawable.litpanel_divider)
                        gravity = Gravity.CENTER
                        visibility = View.GONE

                        ViewUtils.animators
                        // The background resource must inflate to a GradientDrawable for this
                        // cast; its fill and stroke are then recolored from config.
                        val drawable = background as GradientDrawable
                        drawable.setColor(bubbleColor)
                        drawable.setStroke(DimensionUtils.dpToPx(bubbleStrokeWidth), bubbleStrokeColor)
                    }

                    handleLayoutParams = FrameLayout.LayoutParams(DimensionUtils.dpToPx(handleWidth), -1).apply { gravity = 8388629 }
                    handleView = FrameLayout(context!!).apply {
                        setBackgroundResource(R.drawable.ic_notification_badge)

                        val drawable = background as GradientDrawable
                        drawable.setColor(handleColor)
                        drawable.setStroke(DimensionUtils.dpToPx(handleStrokeWidth), handleStrokeColor)
                        isFocusable = true
                        isClickable = true
                    }
                    // This list's index replaces the one of the previous load.
                    container?.layoutTransition = null
                    container?.removeAllViews()
                    container?.addView(handleView, handleLayoutParams)

                    val layoutParams = FrameLayout.LayoutParams(-1, -1).apply {
                        gravity = 8388629

                        // Insets the section list from the handle edges: 1dp on the sides, 8dp at
                        // top and bottom.
                        val v = DimensionUtils.dpToPx(1)
                        val v2 = DimensionUtils.dpToPx(8)
                        setMargins(v, v2, v, v2)
                    }
                    sectionRecyclerView = RecyclerView(context!!, null).apply {
                        setHasFixedSize(true)
                        layoutManager = WrapContentLinearLayoutManager(1)
                        isClickable = true
                        isFocusable = true
                    }
                    handleView?.addView(sectionRecyclerView, layoutParams)

                    val layoutTransition = LayoutTransition()
                    layoutTransition.disableTransitionType(2)
                    container?.layoutTransition = layoutTransition
                    // Schedules run() once. A hideDelay of zero or less never auto-hides.
                    if (hideDelay > 0) {
                        sectionRecyclerView?.postDelayed(this, hideDelay.toLong())
                    }
                    // Each helper is handed this object so it can read the shared fields. The same
                    // LetterScrollListener type is attached to both lists and told apart by its
                    // second argument.
                    container?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutCallback(0, this))
                    recyclerView?.addOnScrollListener(LetterScrollListener(this, 0))
                    sectionRecyclerView?.addOnScrollListener(LetterScrollListener(this, 1))
                    sectionRecyclerView?.setOnTouchListener(TouchListener(1, this))
                }
            }
        }
    }

    /**
     * Showing makes both views visible but leaves isIndicatorShown unchanged. Hiding always
     * removes the bubble. With a hideDelay of -1, it returns before the handle is hidden and
     * before the flags are reset, so the handle stays on screen.
     */
    fun setIndicatorVisible(show: Boolean) {
        if (show) {
            handleView?.visibility = View.VISIBLE
            bubbleView?.visibility = View.VISIBLE
            return
        }
        bubbleView?.visibility = View.GONE
        if (hideDelay == -1) {
            return
        }
        handleView?.visibility = View.GONE
        isIndicatorShown = false
        isDragging = false
    }

    /**
     * Runs on the thread that invokes it, which is the posted callback from sectionRecyclerView.
     * It forwards the work to the UI thread through the context cast to an Activity; when context
     * is null, nothing is posted.
     */
    override fun run() {
        (context as Activity?)?.runOnUiThread(ViewRunnable(17, this))
    }
}
