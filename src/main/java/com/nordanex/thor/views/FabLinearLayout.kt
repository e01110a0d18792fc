/*
 * Hosts a vertical, end-aligned floating action menu. The menu items are the children declared in
 * XML, and a main floating action button is appended after them, with its icon taken from the
 * layout's first styleable attribute. Tapping the main button toggles the menu: the button rotates
 * while each item's inflated open or close animator plays, one after another. Label items that
 * report themselves as self-closeable also close the menu when they are clicked.
 */
package com.nordanex.thor.views

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.hideOnAnim
import com.nordanex.thor.util.extensions.showOnAnim
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created in init but attached only in onFinishInflate, so it ends up after every child
     * declared in XML.
     */
    var fab: FloatingActionButton? = null
    /**
     * Set as soon as an animation starts, not when it ends, so a tap during an animation toggles
     * from the new state.
     */
    var isFabMenuOpen = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_list_fab, this, true)
        orientation = VERTICAL
        gravity = Gravity.END
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.FabLinearLayout)
        // Index 0 of the FabLinearLayout styleable holds the main button's image; the value is 0
        // when the attribute is absent.
        val src = attributes.getResourceId(0, 0)
        attributes.recycle()
        fab = createMainFab(context, attrs, src)
        // Turns off saving and restoring of this layout's view state; isFabMenuOpen is never
        // persisted, so a recreated layout starts with the flag false.
        isSaveEnabled = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Appending here makes the main button the last child, which animateMenu relies on when it
        // animates every child before it.
        addView(fab)
        val params = fab?.layoutParams as LayoutParams?
        params?.setMargins(8f.dpToPixels(), 8f.dpToPixels(), 8f.dpToPixels(), 8f.dpToPixels())
        fab?.layoutParams = params
        setupChildrenListeners()
    }

    private fun setupChildrenListeners() {
        // The main button is already added at this point; the safe cast skips it and any child
        // that isn't a ViewLabelFab.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            (child as? ViewLabelFab)?.apply {
                if (isSelfCloseable())
                    addClickListener { closeMenu() }
            }
        }
    }

    private fun createMainFab(context: Context, attrs: AttributeSet?, src: Int): FloatingActionButton {
        return FloatingActionButton(context).apply {
            setOnClickListener { toggleFabMenu() }
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorPrimary))
            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.secondaryTextColor))
            setImageResource(src)
            id
        }
    }

    private fun toggleFabMenu() {
        if (isFabMenuOpen) {
            closeMenu()
        } else {
            openMenu()
        }
    }

    fun closeMenu() {
        animateMenu(false)
    }

    private fun openMenu() {
        animateMenu(true)
    }

    private fun animateMenu(isOpen: Boolean) {
        // Opening turns the button from 0 to 135 degrees; closing continues from 135 to 360,
        // finishing a full turn instead of rotating backwards.
        val animator = ValueAnimator.ofFloat(if (isOpen) 0f else 135f, if (isOpen) 135f else 360f)
        // Uses a zero duration when resources are unavailable.
        animator.duration = resources?.getInteger(R.integer.medium_animation_duration)?.toLong() ?: 0
        animator.interpolator = OvershootInterpolator()
        animator.addUpdateListener {
            fab?.rotation = it.animatedValue as Float
        }
        val animatorSet = AnimatorSet()
        // All children except the main fab (added last); opening plays them in reverse order
        val animationAndTargetList = childCount.minus(1).let { childCount ->
            mutableListOf<Animator>().apply {
                repeat(childCount) { index ->
                    val target = getChildAt(index)
                    // Example with three items: opening prepends each one, giving order 2, 1, 0,
                    // so the item nearest the button comes first; closing inserts at each item's
                    // own index, giving 0, 1, 2.
                    add(if (isOpen) 0 else index, setAnimationAndTarget(isOpen, target))
                }
            }
        }
        animatorSet.playSequentially(animationAndTargetList)
        AnimatorSet().apply {
            // The rotation runs alongside the whole item sequence, not before it.
            playTogether(animator, animatorSet)
            start()
        }
        isFabMenuOpen = isOpen
    }

    private fun setAnimationAndTarget(isOpen: Boolean, target: View): Animator {
        // Each call inflates a fresh animator, so every child gets its own instance and target.
        val animationRes = if (isOpen) R.animator.animator_open_fab_menu_item else R.animator.animator_close_fab_menu_item
        val animator = AnimatorInflater.loadAnimator(context, animationRes)
        if (isOpen) {
            animator.showOnAnim(target)
        } else {
            animator.hideOnAnim(target)
        }
        animator.setTarget(target)
        return animator
    }
}
