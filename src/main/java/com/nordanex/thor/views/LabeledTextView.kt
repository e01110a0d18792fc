package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.nordanex.thor.R

/**
 * A label (R.id.tv_label) above its value (R.id.tv_value). Callers fill both through findViewById.
 */
class LabeledTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_labeled_text_view, this)
    }
}
