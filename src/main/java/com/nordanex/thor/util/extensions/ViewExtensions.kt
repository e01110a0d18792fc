package com.nordanex.thor.util.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** VISIBLE for true, GONE for false. */
@JvmName("visibilityFromBooleanExt")
fun View.visibilityFromBoolean(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun visibilityFromBoolean(view: View, isVisible: Boolean) = view.visibilityFromBoolean(isVisible)

/** Converts dp to pixels with the system display metrics. */
fun dpToPixels(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

fun Float.dpToPixels(): Int = dpToPixels(this).toInt()

fun spToPixels(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)

/** Makes the view VISIBLE when the animation starts. */
fun Animator.showOnAnim(view: View) {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }
    })
}

/** Makes the view GONE when the animation ends. */
fun Animator.hideOnAnim(view: View) {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }
    })
}

fun View.setGradientBackground(@DrawableRes gradientRes: Int) {
    background = ContextCompat.getDrawable(context, gradientRes)
}

/** Slides the view up from below while fading it in. */
fun View.animateAppearFromBottom() {
    alpha = 0f
    translationY = 10f.dpToPixels().toFloat()
    animate()
        .alpha(1f)
        .translationY(0f)
        .setDuration(500)
        .start()
}

fun EditText.showSoftKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
