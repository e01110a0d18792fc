package com.nordanex.thor.data.formatters

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/** Short local date/time texts, e.g. "14:30" for today and "12/05/21 14:30" for another day. */
class SimpleDateTimeFormatter @Inject constructor() {

    /** "" for no date. On another day than today the date is shown, with the hour when includeTime is set. */
    fun toHourIfTodayOrDate(dateTime: ZonedDateTime?, includeTime: Boolean): String {
        if (dateTime == null) return ""
        val local = dateTime.withZoneSameInstant(ZoneId.systemDefault())
        val time = local.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
        if (local.toLocalDate() == LocalDate.now()) return time
        val date = local.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        return if (includeTime) "$date $time" else date
    }
}
