/*
 * Data-binding adapters that connect layout attributes to views. The "custom:amount" pair forms a
 * two-way binding. The setter writes an Int into an EditText. The inverse adapter reads the text
 * back as an Int each time "android:textAttrChanged" fires. The other adapters pass a listener or
 * value straight to the view.
 */
package com.nordanex.thor.util.extensions

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.nordanex.thor.views.TitleSummarySwitch

@BindingAdapter("custom:amount")
fun EditText.setIntegerValue(value: Int) {
    // This compares text, not numbers. Text "007" against value 7 differs from "7", so the field
    // is rewritten to "7". Text that already matches is left alone, so the user's edit and caret
    // survive the binding's write-back.
    if (value.toString() != this.text.toString()) {
        setText(value.toString())
        // After setText, the caret is moved to the end of the new text.
        setSelection(this.text.length)
    }
}

@InverseBindingAdapter(attribute = "custom:amount", event = "android:textAttrChanged")
fun EditText.getIntegerValue(): Int {
    val newValue = this.text.toString()
    // Blank text reads as 0. Text like "-" or a number past Int range also reads as 0.
    return if (newValue.isBlank()) 0 else newValue.toIntOrNull() ?: 0
}

@BindingAdapter("app:visibilityFromBoolean")
fun View.setVisibilityFromBoolean(isVisibile: Boolean) {
    if(isVisibile) {
        this.visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        this.visibility = View.GONE
    }
}

@BindingAdapter("app:onCheckedListener")
fun TitleSummarySwitch.bindOnCheckedListener(listener: (Boolean) -> Unit) {
    this.setOnCheckedListener(listener)
}

@BindingAdapter("onCheckedChanged")
fun setOnCheckedChangeListener(button: CompoundButton, changeListener: CompoundButton.OnCheckedChangeListener?) {
    // A null listener clears any listener already on the button.
    button.setOnCheckedChangeListener(changeListener)
}

@BindingAdapter("onNavigationBackClick")
fun Toolbar.onNavigationClicked(listener: View.OnClickListener?) {
    // A null listener is ignored, so any navigation listener already set stays in place.
    listener?.let {
        setNavigationOnClickListener(it)
    }
}

@BindingAdapter("app:setConstraintGuidePercent")
fun Guideline.setConstraintGuidePercent(percent: Float){
    this.setGuidelinePercent(percent)
}
