/*
 * Toolbar that creates image buttons at runtime and appends them at its end edge, returning each
 * one so the caller can wire it up.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.nordanex.thor.R

class ButtonManagingToolbar: Toolbar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun addImageButton(@DrawableRes icon: Int): ImageButton{
        // Styles the button from R.style.ImageButton, both through the themed context and as the
        // default style.
        val ibtn = ImageButton(ContextThemeWrapper(context, R.style.ImageButton), null, R.style.ImageButton)
        ibtn.setImageResource(icon)
        ibtn.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primaryTextColor))
        // SRC_IN replaces the icon's colours with the primary text colour while keeping its alpha
        // shape.
        ibtn.imageTintMode = PorterDuff.Mode.SRC_IN
        // END gravity places the button on the toolbar's trailing side.
        ibtn.layoutParams = Toolbar.LayoutParams(
            Toolbar.LayoutParams.WRAP_CONTENT,
            Toolbar.LayoutParams.WRAP_CONTENT,
            Gravity.END
        )

        addView(ibtn)
        return ibtn
    }

}
