/*
 * getItemOffsets reserves a bottom band on each item unless overlay is set. After the children are
 * drawn, onDrawOver paints the dots centred horizontally in that band. The active dot follows the
 * layout manager's visible position on each redraw, so it tracks pages only with a
 * LinearLayoutManager. Any other manager leaves the first dot active.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.dpToPixels

/**
 * Draws one dot per page under a horizontal paged list, the current page's dot in colorPrimary.
 * indicatorHeight (dp) is the band reserved under the items; with overlay the dots are drawn over
 * the items instead and no band is reserved.
 */
class CirclePagerIndicatorDecoration(context: Context,
                                     indicatorHeight: Float,
                                     private val overlay: Boolean) : RecyclerView.ItemDecoration() {

    /**
     * Converted once at construction. height sets both the reserved band and the dots' vertical
     * centre.
     */
    private val height = indicatorHeight.dpToPixels()
    private val radius = dpToPixels(4f)
    private val spacing = dpToPixels(8f)
    private val activeColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val inactiveColor = Color.LTGRAY
    private val paint = Paint().apply { isAntiAlias = true }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: return
        // No dots are drawn for a missing adapter, an empty list or a single item.
        if (count < 2) return
        // For example, with 3 pages: 3 dots of 8 dp diameter plus 2 gaps of 8 dp make 40 dp. The
        // first centre then sits 4 dp right of that row's left edge.
        val totalWidth = radius * 2 * count + spacing * (count - 1)
        var x = (parent.width - totalWidth) / 2f + radius
        val y = parent.height - height / 2f
        // A fully visible item wins. Mid-swipe, when none is fully visible, the first partly
        // visible one is used.
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                ?.takeIf { it != RecyclerView.NO_POSITION }
                ?: (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        for (i in 0 until count) {
            paint.color = if (i == active) activeColor else inactiveColor
            c.drawCircle(x, y, radius, paint)
            x += radius * 2 + spacing
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With overlay no offset is set, and the dots are drawn over the items' bottom.
        if (!overlay) outRect.bottom = height
    }
}
