package com.nordanex.thor.util

import android.content.Context
import android.widget.ArrayAdapter

/**
 * An item of a MaterialSpinner: its value, the title shown, and how to get its id.
 */
class SpinnerArrayAdapterItem<T>(val value: T, val title: String, val id: () -> Any) {
    override fun toString(): String = title
}

class SpinnerArrayAdapter<T>(context: Context, items: List<SpinnerArrayAdapterItem<T>>) :
        ArrayAdapter<SpinnerArrayAdapterItem<T>>(context, android.R.layout.simple_list_item_1, items)
