/*
 * Builds an AlertDialog whose content is made in code: a TimePicker stacked above a horizontal
 * RadioGroup with the two day choices. The listener is called only from the positive button. The
 * negative button cancels and reports nothing. Only hour, minute and the today flag are returned,
 * with no date.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.DialogInterface
import android.text.format.DateFormat
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * A time picker with a today / tomorrow choice under it. The picker starts at time (in the device's
 * zone); "today" is preselected. OK reports the picked hour and minute and whether today was chosen.
 */
class ExtendedTimePickerDialog(context: Context,
                               okButton: String,
                               cancelButton: String,
                               time: ZonedDateTime,
                               today: String,
                               tomorrow: String,
                               private val listener: ExtendedTimePickerDialogListener) : AlertDialog(context) {

    interface ExtendedTimePickerDialogListener {
        fun onTimeSet(view: TimePicker, hour: Int, minute: Int, today: Boolean)
    }

    private val timePicker = TimePicker(context)
    private val todayButton = RadioButton(context)

    init {
        // Converts the instant to the device zone. For example, 10:00 UTC starts the picker at
        // 12:00 in a UTC+2 zone.
        val localTime = time.withZoneSameInstant(ZoneId.systemDefault())
        // Follows the device's 12- or 24-hour setting.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(context))
        timePicker.hour = localTime.hour
        timePicker.minute = localTime.minute

        // RadioGroup.check works by id, so todayButton needs a known id for the preselection.
        todayButton.id = android.R.id.button1
        todayButton.text = today
        val tomorrowButton = RadioButton(context).apply {
            id = android.R.id.button2
            text = tomorrow
        }
        val dayGroup = RadioGroup(context).apply {
            orientation = RadioGroup.HORIZONTAL
            addView(todayButton)
            addView(tomorrowButton)
            check(todayButton.id)
        }
        // The time picker sits above the day choice in one vertical column.
        setView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(timePicker)
            addView(dayGroup)
        })
        setButton(DialogInterface.BUTTON_POSITIVE, okButton) { _, _ ->
            timePicker.clearFocus()
            listener.onTimeSet(timePicker, timePicker.hour, timePicker.minute, todayButton.isChecked)
        }
        // cancel() also fires any cancel listener set on the dialog.
        setButton(DialogInterface.BUTTON_NEGATIVE, cancelButton) { _, _ -> cancel() }
    }
}
