/*
 * Parcelable screen settings: page URI, optional titles, and toolbar visibility, which defaults to
 * shown.
 */
package com.nordanex.thor.screens.web

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WebViewInitObject(
    val title: String?,
    val uri: Uri,
    val titleIdRes: Int? = null,
    val showToolbar: Boolean = true
) : Parcelable
