package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.nordanex.thor.R

/**
 * One row of a price breakdown: the item label (R.id.tv_item_label) and its price (R.id.tv_price).
 */
class LabelPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.view_label_price, this)
    }
}
