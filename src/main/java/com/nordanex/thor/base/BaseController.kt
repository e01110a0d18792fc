/*
 * Subclasses supply layoutRes() and may override onViewBound and subscriptions; onCreateView calls
 * them in that order after ButterKnife binding, and onDestroyView undoes both the binding and the
 * subscriptions. Injection runs at most once, guarded by injected. Lifecycle tasks hear enter and
 * exit changes only while a view exists, and hear onDestroy only if injection happened. The
 * translate helpers send every translation subscription into disposables, so each one ends with
 * the view.
 */
package com.nordanex.thor.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import butterknife.Unbinder
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RestoreViewOnCreateController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.nordanex.thor.R
import com.nordanex.thor.di.ActivityInjector
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Base of every screen: injects itself through its screen component once a context is
 * available, inflates and binds layoutRes(), keeps the view's subscriptions in disposables and
 * runs the screen's lifecycle tasks.
 */
abstract class BaseController : RestoreViewOnCreateController {

    @Inject
    lateinit var screenLifecycleTasks: Set<@JvmSuppressWildcards ScreenLifecycleTask>

    @Inject
    lateinit var localisationService: LocalisationService

    @Inject
    lateinit var context: Context

    /**
     * Set in onCreateView and cleared in onDestroyView; null while no view exists.
     */
    var unbinder: Unbinder? = null

    /**
     * Subscriptions of the current view; cleared when the view is destroyed.
     */
    val disposables = CompositeDisposable()

    /**
     * Guards the injection, since onContextAvailable may run more than once in a controller's
     * life.
     */
    private var injected = false

    constructor() : super()

    constructor(bundle: Bundle?) : super(bundle)

    override fun onContextAvailable(context: Context) {
        if (!injected) {
            // Injection comes before super.onContextAvailable, so the fields are already set for a
            // subclass override that calls super first.
            ActivityInjector.get(context).inject(this)
            injected = true
        }
        super.onContextAvailable(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // attachToRoot is false because Conductor adds the returned view to the container itself.
        val view = inflater.inflate(layoutRes(), container, false)
        unbinder = ButterKnife.bind(this, view)
        onViewBound(view)
        // Null entries are dropped, so a subclass may return null for a subscription it did not
        // create; the spread turns the list into addAll's vararg.
        disposables.addAll(*subscriptions(view).filterNotNull().toTypedArray())
        return view
    }

    open fun onViewBound(view: View) {}

    /**
     * Override to return the view's subscriptions; they are disposed together in onDestroyView.
     */
    open fun subscriptions(view: View): Array<out Disposable?> = emptyArray()

    @LayoutRes
    abstract fun layoutRes(): Int

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // With no view, no task is told about the change, since onEnterScope needs the view.
        val view = view ?: return
        for (task in screenLifecycleTasks) {
            // Enter changes, for a push or a pop that shows this controller, pass the view to
            // onEnterScope; exit changes call onExitScope.
            if (changeType.isEnter) task.onEnterScope(view) else task.onExitScope()
        }
    }

    override fun onDestroyView(view: View) {
        // clear() disposes the current subscriptions but keeps the composite usable for the next
        // view; dispose() would make it reject later additions.
        disposables.clear()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        // Only when injected: reading the lateinit set before injection throws, for example when a
        // controller is destroyed before it ever got a context.
        if (injected) screenLifecycleTasks.forEach { it.onDestroy() }
        super.onDestroy()
    }

    /** Translates a TabLayout.Tab's text, a Toolbar's title or a TextView's text (one overload, so `findViewById()` arguments resolve). */
    fun bindTranslate(target: Any, @StringRes res: Int) {
        // The else branch casts, so a target that is neither a tab, a toolbar nor a TextView
        // throws ClassCastException.
        disposables.add(when (target) {
            is TabLayout.Tab -> localisationService.bindTranslation(res) { target.text = it }
            is Toolbar -> localisationService.translate(target, res)
            else -> localisationService.translate(target as TextView, res)
        })
    }

    fun bindTranslate(@StringRes res: Int, callback: (String) -> Unit) {
        disposables.add(localisationService.bindTranslation(res, callback))
    }

    /**
     * The receiver is widened to Any so the overload above picks the branch from the view's
     * runtime type.
     */
    fun View.bindTranslate(@StringRes res: Int) = bindTranslate(this as Any, res)

    fun TabLayout.Tab.bindTranslate(@StringRes res: Int) = bindTranslate(this as Any, res)

    /** Shows the translated message with an undo action, above the anchor view. */
    fun showUndoSnackbar(@StringRes message: Int, view: View, undo: () -> Unit, anchor: View?) {
        // Goes through bindTranslate, so the subscription that shows the snackbar is held in
        // disposables and cleared with the view.
        bindTranslate(message) {
            Snackbar.make(view, it, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo) { undo() }
                .setAnchorView(anchor)
                .show()
        }
    }

    /**
     * Writes the translation into TextView.error, which the view shows as its error indicator.
     */
    fun TextView.bindTranslateError(@StringRes res: Int) = bindTranslate(res) { error = it }
}
