package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.nordanex.thor.R

/**
 * A small FAB with a label beside it, used as an item of FabLinearLayout. Attributes: the icon
 * (index 0) and whether a click closes the menu (index 1, default true). A click on the button or
 * the label calls every listener added.
 */
class ViewLabelFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    private val clickListeners = mutableListOf<() -> Unit>()
    private val selfCloseable: Boolean

    init {
        inflate(context, R.layout.view_label_fab, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ViewLabelFab)
        val src = attributes.getResourceId(0, 0)
        selfCloseable = attributes.getBoolean(1, true)
        attributes.recycle()
        val fab = findViewById<FloatingActionButton>(R.id.fab_label_fab)
        if (src != 0) fab.setImageResource(src)
        fab.setOnClickListener { onClicked() }
        findViewById<TextView>(R.id.tv_fab_label).setOnClickListener { onClicked() }
    }

    private fun onClicked() = clickListeners.toList().forEach { it.invoke() }

    fun isSelfCloseable(): Boolean = selfCloseable

    fun addClickListener(listener: () -> Unit) {
        clickListeners.add(listener)
    }

    fun setLabel(label: String) {
        findViewById<TextView>(R.id.tv_fab_label).text = label
    }
}
