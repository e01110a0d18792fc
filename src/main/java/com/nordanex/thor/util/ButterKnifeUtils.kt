package com.nordanex.thor.util

import butterknife.Unbinder

object ButterKnifeUtils {
    /** Unbinds, ignoring a null binder and one already unbound. */
    fun unbind(unbinder: Unbinder?) {
        try {
            unbinder?.unbind()
        } catch (e: IllegalStateException) {
        }
    }
}
