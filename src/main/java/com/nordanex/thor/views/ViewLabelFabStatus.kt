/*
 * A FrameLayout showing an icon and a label: fromStatusId turns a nullable numeric status into a
 * ChargingState, and setState tints the icon with the colour resource that mapStateToColour picks
 * for that state.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.nordanex.thor.R

class ViewLabelFabStatus(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var state: ChargingState

    init {
        // Attaching the inflated layout to this view lets setState and setLabel find the icon and
        // the label by id.
        inflate(context, R.layout.view_label_fab_status, this)
        state = ChargingState.OK
    }

    fun setState(state: ChargingState) {
        this.state = state

        val img = findViewById<ImageView>(R.id.iv_charging_status)
        // The colour resource id is resolved for the view's context and wrapped as one colour, so
        // the tint is the same in every view state.
        img.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                img.context, this.mapStateToColour(
                    state
                )
            )
        )
    }

    fun mapStateToColour(state: ChargingState): Int {
        return when(state) {
            ChargingState.OK -> R.color.current_charging_status_ok
            ChargingState.PAUSE -> R.color.current_charging_status_info
            ChargingState.ERROR -> R.color.current_charging_status_error
        }
    }

    fun setLabel(label: String) {
        val textView = findViewById<TextView>(R.id.tv_fab_label)
        textView.text = label
    }


    enum class ChargingState {
        OK,
        PAUSE,
        ERROR;

        companion object {
            /**
             * Null and unlisted ids give OK; for example 2 gives ERROR, 10 and 11 give PAUSE, and
             * 5 gives OK.
             */
            fun fromStatusId(statusId: Int?): ChargingState {
                return when (statusId) {
                    2 -> { ERROR }
                    10 -> { PAUSE }
                    11 -> { PAUSE }
                    else -> { OK }
                }
            }
        }
    }
}
