package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import com.nordanex.thor.R

/**
 * A message field (R.id.et_message) with a send button (R.id.ib_send). The send listener gets the
 * typed text; blank text is not sent.
 */
class EditMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.view_edit_message, this)
    }

    fun setOnSendListener(listener: (String) -> Unit) {
        findViewById<ImageButton>(R.id.ib_send).setOnClickListener {
            val text = findViewById<EditText>(R.id.et_message).text.toString()
            if (text.isNotBlank()) listener(text)
        }
    }

    fun clear() {
        findViewById<EditText>(R.id.et_message).text.clear()
    }
}
