/*
 * Draws a colorAccent background and a delete icon behind a row while it is swiped left or right,
 * and once the swipe completes passes that row's adapter item id to the delete lambda.
 * ItemTouchHelper asks getMovementFlags whether a row may move, calls onChildDraw on every frame
 * of the swipe, then calls onSwiped once. Dragging is disabled because the drag flags are 0 and
 * onMove returns false.
 */
package com.nordanex.thor.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItemRenderer
import com.nordanex.thor.util.extensions.dpToPixels
import com.kokaba.poweradapter.adapter.RecyclerViewHolder

class SwipeToDeleteCallback(val adapter: RecyclerView.Adapter<RecyclerViewHolder>, val context: Context, val delete: (id: Long) -> Boolean) :
    ItemTouchHelper.SimpleCallback(
        0,
        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    ) {

    /**
     * Created once per callback and reused on every frame; only its bounds change.
     */
    val background: ColorDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.colorAccent))
    /**
     * May be null, in which case the drawing steps skip it and the size lookups below fall back to
     * 40.
     */
    val icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_delete)


    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val itemView = viewHolder.itemView
        val iconHeight = icon?.intrinsicHeight ?: 40
        val iconWidth = icon?.intrinsicWidth ?: 40


        val targetIconWidth = dpToPixels(40f)
        // For example, with a 24 px icon, a 120 px row and dpToPixels(40f) returning 80, scale is
        // min(80/24, 120/24) ≈ 3.33, so the icon is drawn 80 px tall with a margin of about 67 px.
        val scale = minOf(targetIconWidth / iconHeight, itemView.height.toFloat() / iconHeight)
        val iconMargin = 20 * scale
        // Centres the scaled icon vertically within the row.
        val iconTop = itemView.top + (itemView.height - iconHeight * scale).toInt() / 2
        val iconBottom = iconTop + iconHeight * scale
        when {
            // Swiping to the right
            dX > 0 -> {
                val iconLeft = itemView.left + iconMargin + iconWidth * scale
                val iconRight = itemView.left + iconMargin

                // setBounds takes left before right, so the smaller value, iconRight, goes first.
                icon?.setBounds(iconRight.toInt(), iconTop, iconLeft.toInt(), iconBottom.toInt())
                background.setBounds(
                    itemView.left + dX.toInt() - 0,
                    itemView.top,
                    itemView.left,
                    itemView.bottom
                )
            }
            // Swiping to the left
            dX < 0 -> {
                val iconLeft = itemView.right - iconMargin - iconWidth * scale
                val iconRight = itemView.right - iconMargin
                icon?.setBounds(iconLeft.toInt(), iconTop, iconRight.toInt(), iconBottom.toInt())
                background.setBounds(
                    itemView.right + dX.toInt() - 0,
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
            }
            // view is unSwiped
            else -> {
                // Zero bounds keep both drawables invisible while dX is 0.
                background.setBounds(0, 0, 0, 0)
                icon?.setBounds(0, 0, 0, 0)
            }
        }
        background.draw(c)
        icon?.draw(c)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Rows whose tag is the empty-list binder get no movement flags, so they cannot be swiped.
        return if (viewHolder.itemView.tag is EmptyListItemRenderer.ViewBinder<*>) {
            // prevent swiping the "No items available" view
            0
        } else {
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // The lambda's Boolean result is not used here.
        delete(adapter.getItemId(position))
    }
}
