/*
 * Receives a code that was read or typed on a scanner page.
 */
package com.nordanex.thor.screens.scan.view_pager

interface ScanResultListener {
    fun onResult(value: String)
}
