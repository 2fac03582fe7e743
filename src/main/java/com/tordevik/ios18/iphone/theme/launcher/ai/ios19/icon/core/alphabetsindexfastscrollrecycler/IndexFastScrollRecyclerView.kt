/*
 * Draws a letter index bar over the list and turns touches on it into jumps through the adapter's
 * sections. The letters are read from the adapter each time they are needed. Every draw and every
 * touch test recomputes the bar's rectangle from the view size, the text size and the margins.
 * onInterceptTouchEvent claims a press that lands on the bar. onTouchEvent then follows the drag
 * through jumpTo, which sets currentSection, scrolls the list and asks for a redraw so draw() can
 * highlight the letter and show the preview. Each setter stores its value and calls invalidate.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.alphabetsindexfastscrollrecycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.SectionIndexer
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The App Library's A–Z list: a RecyclerView with a letter index bar along its right edge that
 * shows the sections of an adapter that is a [SectionIndexer]. Touching or dragging on the bar
 * jumps to the letter's section and shows the letter large in the middle of the list. With any
 * other adapter (the App Library's) no bar is drawn and no touch taken: FastScrollIndexer's letter
 * list is the index. Colours are given as colour resource ids; sizes of text in sp, margins in px.
 */
class IndexFastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Sizes kept in sp are turned into pixels through sp() at draw or touch time. The index text
     * size also sets the bar's width, at 1.6 times the text size.
     */
    private var indexTextSizeSp = 12
    private var indexBarColor = Color.BLACK
    private var indexBarCornerRadius = 0f
    private var indexBarAlpha = 0.6f
    private var indexBarTopMargin = 0f
    private var indexBarBottomMargin = 0f
    private var indexBarHorizontalMargin = 0f
    private var previewPadding = 0f
    private var previewTextSizeSp = 50
    private var previewAlpha = 0.4f
    private var indexBarVisible = true
    private var indexBarStrokeVisible = false
    private var indexBarStrokeWidth = 0f
    private var highlightTextColor = Color.WHITE
    private var highlightVisible = false

    /**
     * The list is rebuilt on every access, so a new adapter or changed sections appear at the next
     * draw. It is empty when the adapter is not a SectionIndexer or its sections are null.
     */
    private val letters: List<String>
        get() = (adapter as? SectionIndexer)?.sections?.map { it.toString() } ?: emptyList()
    /**
     * -1 means no section is chosen; a lift or cancel resets it to -1.
     */
    private var currentSection = -1
    private var touchingBar = false

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val barRect = RectF()

    init {
        // Clears the will-not-draw flag so that this view's draw() override runs and paints the
        // bar.
        setWillNotDraw(false)
    }

    private fun sp(value: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), resources.displayMetrics)

    /**
     * runCatching turns any failure to resolve the resource id into the fallback colour.
     */
    private fun color(resId: Int, fallback: Int): Int =
        runCatching { ContextCompat.getColor(context, resId) }.getOrDefault(fallback)

    fun setIndexTextSize(sizeSp: Int) { indexTextSizeSp = sizeSp; invalidate() }
    fun setIndexBarColor(colorResId: Int) { indexBarColor = color(colorResId, Color.BLACK); invalidate() }
    /**
     * Only the corner radius is taken in dp; the three margins are used as raw pixels.
     */
    fun setIndexBarCornerRadius(radiusDp: Int) { indexBarCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp.toFloat(), resources.displayMetrics); invalidate() }
    fun setIndexBarTransparentValue(alpha: Float) { indexBarAlpha = alpha; invalidate() }
    fun setIndexBarTopMargin(margin: Float) { indexBarTopMargin = margin; invalidate() }
    fun setIndexBarBottomMargin(margin: Float) { indexBarBottomMargin = margin; invalidate() }
    fun setIndexBarHorizontalMargin(margin: Float) { indexBarHorizontalMargin = margin; invalidate() }
    /**
     * Preview padding and stroke width are converted as sp, not dp.
     */
    fun setPreviewPadding(padding: Int) { previewPadding = sp(padding); invalidate() }
    fun setPreviewTextSize(sizeSp: Int) { previewTextSizeSp = sizeSp; invalidate() }
    fun setPreviewTransparentValue(alpha: Float) { previewAlpha = alpha; invalidate() }
    fun setIndexBarVisibility(visible: Boolean) { indexBarVisible = visible; invalidate() }
    fun setIndexBarStrokeVisibility(visible: Boolean) { indexBarStrokeVisible = visible; invalidate() }
    fun setIndexBarStrokeWidth(width: Int) { indexBarStrokeWidth = sp(width); invalidate() }
    fun setIndexBarHighLightTextColor(colorResId: Int) { highlightTextColor = color(colorResId, Color.WHITE); invalidate() }
    fun setIndexBarHighLightTextVisibility(visible: Boolean) { highlightVisible = visible; invalidate() }

    /**
     * At 12 sp with a scale of 3 the bar is 36 * 1.6 = 57.6 px wide. It sits against the right
     * edge, inset by the horizontal margin, and runs from the top margin down to the height minus
     * the bottom margin.
     */
    private fun updateBarRect() {
        val barWidth = sp(indexTextSizeSp) * 1.6f
        val right = width - indexBarHorizontalMargin
        barRect.set(right - barWidth, indexBarTopMargin, right, height - indexBarBottomMargin)
    }

    override fun draw(canvas: Canvas) {
        // The children are drawn first, so the bar and the preview end up on top of the list.
        super.draw(canvas)
        if (!indexBarVisible || height == 0 || letters.isEmpty()) return
        updateBarRect()
        barPaint.style = Paint.Style.FILL
        barPaint.color = indexBarColor
        // Alpha is set after color because setColor also overwrites the paint's alpha.
        barPaint.alpha = (255 * indexBarAlpha).toInt()
        canvas.drawRoundRect(barRect, indexBarCornerRadius, indexBarCornerRadius, barPaint)
        if (indexBarStrokeVisible && indexBarStrokeWidth > 0f) {
            barPaint.style = Paint.Style.STROKE
            barPaint.strokeWidth = indexBarStrokeWidth
            barPaint.alpha = 255
            canvas.drawRoundRect(barRect, indexBarCornerRadius, indexBarCornerRadius, barPaint)
        }
        // Each letter gets an equal slice of the bar, so a 520 px bar with 26 letters gives 20 px
        // each. Subtracting half of descent plus ascent centres the glyphs vertically in their
        // slice.
        val step = barRect.height() / letters.size
        textPaint.textSize = sp(indexTextSizeSp)
        // A letter is drawn in the highlight colour only while a section is chosen; every other
        // letter is gray.
        letters.forEachIndexed { i, letter ->
            textPaint.color = if (highlightVisible && i == currentSection) highlightTextColor else Color.GRAY
            val y = barRect.top + step * i + step / 2 - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(letter, barRect.centerX(), y, textPaint)
        }
        if (touchingBar && currentSection >= 0) {
            textPaint.textSize = sp(previewTextSizeSp)
            // The preview is a square of the text size plus padding on both sides, centred in the
            // view, with corners rounded by an eighth of its side.
            val size = textPaint.textSize + 2 * previewPadding
            val box = RectF((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
            barPaint.style = Paint.Style.FILL
            barPaint.color = Color.BLACK
            barPaint.alpha = (255 * previewAlpha).toInt()
            canvas.drawRoundRect(box, size / 8, size / 8, barPaint)
            textPaint.color = Color.WHITE
            val y = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(letters[currentSection], box.centerX(), y, textPaint)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Claiming the down press on the bar sends the rest of the gesture to onTouchEvent, so the
        // children do not get it and the list does not scroll.
        if (indexBarVisible && letters.isNotEmpty() && e.actionMasked == MotionEvent.ACTION_DOWN && inBar(e)) return true
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (indexBarVisible && letters.isNotEmpty()) {
            when (e.actionMasked) {
                // A press outside the bar falls through to normal RecyclerView scrolling.
                MotionEvent.ACTION_DOWN -> if (inBar(e)) {
                    touchingBar = true
                    jumpTo(e.y)
                    return true
                }
                MotionEvent.ACTION_MOVE -> if (touchingBar) {
                    jumpTo(e.y)
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (touchingBar) {
                    touchingBar = false
                    // Resetting the section hides both the highlight and the preview.
                    currentSection = -1
                    invalidate()
                    return true
                }
            }
        }
        return super.onTouchEvent(e)
    }

    private fun inBar(e: MotionEvent): Boolean {
        // The rectangle is recomputed here because a touch can arrive before any draw at the
        // current size.
        updateBarRect()
        return barRect.contains(e.x, e.y)
    }

    private fun jumpTo(y: Float) {
        // With the bar top at 100, a height of 520, 26 letters and y = 350: 250 / 520 * 26 = 12.5,
        // which truncates to 12. Drags above or below the bar clamp to the first or last letter.
        val section = (((y - barRect.top) / barRect.height()) * letters.size).toInt()
            .coerceIn(0, letters.size - 1)
        // While a drag stays inside the same slice, the list is not scrolled again.
        if (section == currentSection) return
        currentSection = section
        val adapter = adapter ?: return
        val count = adapter.itemCount
        if (count == 0) return
        // The cast holds because both callers only reach here when letters is non-empty, which
        // requires a SectionIndexer adapter. With a LinearLayoutManager the section's first item
        // is placed at the top; any other layout manager only scrolls it into view. The position
        // is clamped to the item range in both cases.
        val position = (adapter as SectionIndexer).getPositionForSection(section)
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position.coerceIn(0, count - 1), 0)
            ?: scrollToPosition(position.coerceIn(0, count - 1))
        invalidate()
    }
}
