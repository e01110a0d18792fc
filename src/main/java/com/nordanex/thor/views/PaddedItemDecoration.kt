/*
 * getItemOffsets reserves, for each item, the padding across the list and a gap after it for the
 * divider. onDraw paints the divider rectangles into those gaps beneath the items. Both use
 * hasDivider, so the reserved space and the painted line agree. orientation is compared with
 * RecyclerView.VERTICAL, and any other value is treated as horizontal.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.util.extensions.dpToPixels

/**
 * Insets the items of a list by startPadding / endPadding (dp) across the list's orientation and
 * separates them by a divider line dividerSize dp thick (0: no line), inset like the items.
 * dividerAfterLast also puts a divider after the last item.
 */
class PaddedItemDecoration(context: Context,
                           private val orientation: Int,
                           dividerSize: Int,
                           private val dividerAfterLast: Boolean = true,
                           startPadding: Float = 0f,
                           endPadding: Float = startPadding) : RecyclerView.ItemDecoration() {

    /**
     * For example, dividerSize 1 is 1 dp, which is 3 px on a density-3 display. Fractions are
     * truncated.
     */
    private val divider = dpToPixels(dividerSize.toFloat()).toInt()
    private val start = startPadding.dpToPixels()
    private val end = endPadding.dpToPixels()
    /**
     * Black at alpha 0x1f gives a faint, translucent line.
     */
    private val paint = Paint().apply { color = Color.argb(0x1f, 0, 0, 0) }

    /**
     * Returns false in three cases: the divider size is 0, the view has no adapter position (as
     * while it is being removed), or it is the last item and dividerAfterLast is off. With no
     * adapter, last is -1.
     */
    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        return divider > 0 && position != RecyclerView.NO_POSITION && (dividerAfterLast || position < last)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val line = if (hasDivider(view, parent)) divider else 0
        // Vertical lists pad left and right, with the divider below. Horizontal lists pad top and
        // bottom, with the divider to the right.
        if (orientation == RecyclerView.VERTICAL) outRect.set(start, 0, end, line)
        else outRect.set(0, start, line, end)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                // Fills from child.bottom to bottom plus divider, which is exactly the reserved
                // gap. Spanning only the child's width keeps the line inside the padding.
                c.drawRect((child.left).toFloat(), child.bottom.toFloat(), (child.right).toFloat(), (child.bottom + divider).toFloat(), paint)
            } else {
                // Fills the gap to the right of the child, over the child's height.
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + divider).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
