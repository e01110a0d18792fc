package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordanex.thor.R

/**
 * A row with a title (R.id.tv_title), a summary (R.id.tv_summary) and a switch. A tap anywhere on
 * the row toggles the switch and reports the new state to the checked listener, then to a click
 * listener set with setOnClickListener. setChecked only shows a state and reports nothing.
 */
class TitleSummarySwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private val switch: SwitchCompat
    private var onCheckedListener: ((Boolean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_title_summary_switch, this, true)
        switch = findViewById(R.id.sw_switch)
        isClickable = true
    }

    fun setChecked(isChecked: Boolean) {
        switch.isChecked = isChecked
    }

    fun setOnCheckedListener(listener: (Boolean) -> Unit) {
        onCheckedListener = listener
    }

    override fun performClick(): Boolean {
        switch.toggle()
        onCheckedListener?.invoke(switch.isChecked)
        return super.performClick()
    }
}
