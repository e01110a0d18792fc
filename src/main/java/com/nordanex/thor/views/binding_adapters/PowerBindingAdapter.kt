/*
 * Data-binding adapters that show nullable numbers as unit-formatted text through the injected
 * UnitFormatter. All three follow one pattern: null shows a dash, and any other value is
 * formatted.
 */
package com.nordanex.thor.views.binding_adapters

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.nordanex.thor.data.formatters.UnitFormatter

import javax.inject.Inject

class PowerBindingAdapter @Inject constructor(private val unitFormatter: UnitFormatter){

    @BindingAdapter("app:powerFormat")
    fun bindPower(view: TextView, value: Float?){
        if (value == null) {
            view.text = "-"
        } else {
            // blockingGet waits on the binding thread for the formatter's result, so the text is
            // set only once formatting has finished.
            view.text = unitFormatter.powerToString(value).blockingGet()
        }
    }

    @BindingAdapter("app:distanceFormat")
    fun bindDistance(view: TextView, value: Float?){
        if (value == null) {
            view.text = "-"
        } else {
            view.text = unitFormatter.distanceToString(value).blockingGet()
        }
    }

    @BindingAdapter("app:capacityFormat")
    fun bindCapacity(view: TextView, value: Float?){
        if (value == null) {
            view.text = "-"
        } else {
            view.text = unitFormatter.capacityToString(value).blockingGet()
        }
    }

}
