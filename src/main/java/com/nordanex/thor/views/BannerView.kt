package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.nordanex.thor.R

/**
 * A banner under the toolbar: a message (R.id.tv_banner_message) that can be tapped. Hidden until
 * show is called.
 */
class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_banner, this)
        visibility = GONE
    }

    fun show(message: String, onClick: () -> Unit) {
        findViewById<TextView>(R.id.tv_banner_message).text = message
        setOnClickListener { onClick() }
        visibility = VISIBLE
    }

    fun hide() {
        setOnClickListener(null)
        visibility = GONE
    }
}
