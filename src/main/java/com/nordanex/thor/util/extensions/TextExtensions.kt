/*
 * Provides text helpers: HTML to Spanned in legacy mode, a Duration as an hours-minutes-seconds
 * string, and ZonedDateTime values rendered in the device's current zone and locale formats. The
 * date-time helpers convert the instant, not the wall-clock fields, and turn null into an empty
 * string.
 */
package com.nordanex.thor.util.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat
import org.threeten.bp.Duration
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Legacy mode separates block-level elements with blank lines.
 */
fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * The JvmName avoids a JVM signature clash with the top-level fromHtml(String), which has the same
 * parameter.
 */
@JvmName("fromHtmlExt")
fun String.fromHtml(): Spanned = fromHtml(this)

/** "HH:mm:ss", hours not wrapped at 24. */
fun Duration.format(): String {
    val seconds = seconds
    // Splits total seconds into h, m and s. For example, 90061 s gives 25:01:01, and hours past 99
    // take more digits. A negative duration gives negative parts.
    return String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60)
}

/** The date in the device's zone and locale; "" for null. */
fun ZonedDateTime?.toZonedLocalizedDate(style: FormatStyle): String =
    this?.withZoneSameInstant(ZoneId.systemDefault())?.format(DateTimeFormatter.ofLocalizedDate(style)) ?: ""

/**
 * Time only, with the same null and zone rules as the date variant.
 */
fun ZonedDateTime?.toZonedLocalizedTime(style: FormatStyle): String =
    this?.withZoneSameInstant(ZoneId.systemDefault())?.format(DateTimeFormatter.ofLocalizedTime(style)) ?: ""

fun ZonedDateTime?.toZonedLocalizedDateTime(style: FormatStyle): String =
    this?.withZoneSameInstant(ZoneId.systemDefault())?.format(DateTimeFormatter.ofLocalizedDateTime(style)) ?: ""
