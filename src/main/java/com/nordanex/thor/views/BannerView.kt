package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The banner place under the plain app bar's toolbar. No screen with that app bar offers a banner
 * (the home screen's banner is its add-vehicle snackbar), so it stays hidden.
 */
class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    init {
        visibility = GONE
    }
}
