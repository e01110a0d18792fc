/*
 * Wraps a read-only AutoCompleteTextView in a TextInputLayout, with the adapter supplying
 * SpinnerArrayAdapterItem entries. A pick from the list or a selectObjectById call goes through
 * select. select stores selectedObject, writes the item's title into the field without filtering,
 * and notifies the listener. clearSelection empties the field without notifying.
 */
package com.nordanex.thor.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem

/**
 * A Material exposed drop-down: the label is the hint and an error shows under the field. Nothing
 * is selected until the user picks an item or selectObjectById is called; both report the
 * selection to the listener.
 */
class MaterialSpinner<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle) :
        TextInputLayout(context, attrs, defStyleAttr) {

    interface MaterialSpinnerListener<T> {
        fun itemSelected(item: SpinnerArrayAdapterItem<T>?)
    }

    /**
     * Created and added in init, after the TextInputLayout constructor has run.
     */
    private val dropDown = AutoCompleteTextView(getContext())
    private var listener: MaterialSpinnerListener<T>? = null

    /**
     * Only select and clearSelection change it. The field accepts no typing.
     */
    var selectedObject: SpinnerArrayAdapterItem<T>? = null
        private set

    /**
     * Replacing the adapter leaves selectedObject and the shown text as they were.
     */
    var adapter: SpinnerArrayAdapter<T>? = null
        set(value) {
            field = value
            dropDown.setAdapter(value)
        }

    init {
        // TYPE_NULL and a null keyListener block the keyboard and typing, so a value can only come
        // from the list.
        dropDown.inputType = InputType.TYPE_NULL
        dropDown.keyListener = null
        addView(dropDown)
        // Shows the drop-down arrow that opens the list.
        endIconMode = END_ICON_DROPDOWN_MENU
        // Looks up the item in the current adapter by the clicked position.
        dropDown.setOnItemClickListener { _, _, position, _ -> select(adapter?.getItem(position)) }
    }

    private fun select(item: SpinnerArrayAdapterItem<T>?) {
        selectedObject = item
        // filter false stops setText from narrowing the list down to this title.
        dropDown.setText(item?.title ?: "", false)
        // The listener is called even when the same item is picked again.
        listener?.itemSelected(item)
    }

    fun setLabel(label: String) {
        hint = label
    }

    fun setError(error: String) {
        this.error = error
    }

    fun clearError() {
        error = null
    }

    fun setOnSelectionListener(listener: MaterialSpinnerListener<T>) {
        this.listener = listener
    }

    /**
     * Does not notify the listener.
     */
    fun clearSelection() {
        selectedObject = null
        dropDown.setText("", false)
    }

    /**
     * Compares each item's id() result with equals, so the types must match too. For example, Long
     * 5 does not equal Int 5. No match leaves the selection unchanged and makes no listener call.
     */
    fun selectObjectById(id: Any) {
        val adapter = adapter ?: return
        (0 until adapter.count).map { adapter.getItem(it) }
                .firstOrNull { it?.id?.invoke() == id }
                ?.let { select(it) }
    }

    /**
     * Keeps the drop-down's enabled state in step with the layout's.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Called by the TextInputLayout constructor before dropDown is set.
        (dropDown as AutoCompleteTextView?)?.isEnabled = enabled
    }
}
