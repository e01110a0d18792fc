/*
 * Drives a simple menu screen that renders view-model streams into buttons, labels and dialogs,
 * and sends clicks and consent answers to the presenter. onViewBound collects the six action
 * buttons, binds the data-binding layout to the presenter and starts a looping background
 * animation. Each stream in subscriptions() is observed on the main thread: consent dialog,
 * user-switch dialog, drawer counters, greeting/login state, current charging progress and menu
 * buttons. onDestroyView stops the timer and releases the binding, so timer ticks never touch a
 * released view.
 */
package com.nordanex.thor.screens.simple_menu

import android.graphics.drawable.TransitionDrawable
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.DrawerBaseController
import com.nordanex.thor.databinding.ScreenSimpleMenuBinding
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.screens.home.map.DrawerCounters
import com.nordanex.thor.screens.simple_menu.SimpleMenuViewModel.SimpleMenuButtonAction
import com.nordanex.thor.screens.simple_menu.SimpleMenuViewModel.SimpleMenuButtonAction.*
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.google.android.material.button.MaterialButton
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.roundToInt
import timber.log.Timber

class SimpleMenuController : DrawerBaseController() {
    @Inject
    lateinit var simpleMenuViewModel: SimpleMenuViewModel

    @Inject
    lateinit var presenter: SimpleMenuPresenter

    /**
     * Feeds the recycler inside the user-selection dialog built by showUserSelectDialog.
     */
    @Inject
    @field:Named("SwitchUserDataSource")
    internal lateinit var switchUserDataSource: RecyclerDataSource

    /**
     * Kept so that a false from switchUserDialog, or a fresh title translation, can dismiss the
     * dialog already on screen.
     */
    private var multiUserDialog: AlertDialog? = null

    /**
     * Title-translation subscription of the user dialog. It is disposed before each new one and on
     * hide, so a late translation cannot reopen a hidden dialog.
     */
    private var selectUserTitleDisposable: Disposable? = null

    /**
     * Only one timer exists at a time; repeat() cancels the old one before replacing it.
     */
    private var backgroundTimer: CountDownTimer? = null

    // The view (and its subscriptions) lives while other screens are pushed on top, so a consent
    // dialog that comes while the login screen is shown still opens (see skip(1) below).
    init {
        retainViewMode = com.bluelinelabs.conductor.Controller.RetainViewMode.RETAIN_DETACH
    }
    private var binding: ScreenSimpleMenuBinding? = null

    @BindView(R.id.tv_version)
    lateinit var versionText: TextView

    @BindView(R.id.tv_greeting)
    lateinit var greetingText: TextView

    @BindView(R.id.group_current_charging)
    lateinit var currentChargingGroup: Group

    @BindView(R.id.tv_charging_progress)
    lateinit var currentChargingText: TextView

    @BindView(R.id.tv_charging_progress_value)
    lateinit var currentChargingValueText: TextView

    @BindView(pl.greenway.evcharge.R.id.btn_login)
    lateinit var btnLogin: MaterialButton

    @BindView(R.id.btn_action_one)
    lateinit var btnActionOne: MaterialButton

    @BindView(R.id.btn_action_two)
    lateinit var btnActionTwo: MaterialButton

    @BindView(R.id.btn_action_three)
    lateinit var btnActionThree: MaterialButton

    @BindView(R.id.btn_action_four)
    lateinit var btnActionFour: MaterialButton

    @BindView(R.id.btn_action_five)
    lateinit var btnActionFive: MaterialButton

    @BindView(R.id.btn_action_six)
    lateinit var btnActionSix: MaterialButton

    /**
     * Empty until onViewBound; index order decides where each menu action lands in the menuButtons
     * subscriber.
     */
    private var actionButtons: List<MaterialButton> = listOf();

    override fun onViewBound(view: View) {

        // Positions 0 to 5 map to buttons one to six in layout order.
        actionButtons = listOf(btnActionOne, btnActionTwo, btnActionThree, btnActionFour, btnActionFive, btnActionSix)

        super.onViewBound(view)
        translate()

        // Binds the root's first child, not the root itself; the cast assumes the inflated root is
        // a ViewGroup.
        binding = DataBindingUtil.bind((view as ViewGroup).getChildAt(0))
        binding?.presenter = presenter

        repeat()
    }

    /**
     * Runs a 6000 ms timer that ticks every 3000 ms and calls itself again on finish, so the
     * background animates until onDestroyView cancels it. The flag is local, so each new cycle
     * starts with a forward transition.
     */
    fun repeat() {
        var shouldFlipBackground = false

          // Without this, a repeat() from onViewBound on a rebound view would leave an earlier
          // timer running too.
          backgroundTimer?.cancel()
          backgroundTimer = object : CountDownTimer(6000, 3000){
              override fun onTick(millisUntilFinished: Long) {
                  // Alternates the fade direction on each tick; the 3000 ms fade matches the tick
                  // interval, so each fade can finish before the next one starts. The cast
                  // requires the background to be a TransitionDrawable.
                  if(shouldFlipBackground){
                      (binding?.viewChargingBackground?.background as TransitionDrawable).reverseTransition(3000)
                  }else{
                      (binding?.viewChargingBackground?.background as TransitionDrawable).startTransition(3000)
                  }
                  shouldFlipBackground = !shouldFlipBackground
              }

              // Restarts the cycle, which makes the animation loop indefinitely.
              override fun onFinish() {
                  repeat()
              }
          }.start()
    }

    override fun onDestroyView(view: View) {
        // The timer is cancelled before the binding is cleared; a tick after that would cast a
        // null background and throw.
        backgroundTimer?.cancel()
        backgroundTimer = null
        binding = null
        super.onDestroyView(view)
    }

    /**
     * Binds localised labels for login, version and charging caption; the version line is the
     * translated word followed by a fixed number.
     */
    private fun translate() {
        bindTranslate(btnLogin, R.string.login)
        bindTranslate(R.string.version) {
            versionText.text = "$it: 4.00.01"
        }

        bindTranslate(currentChargingText, R.string.charging_in_progress)
    }

    override fun layoutRes(): Int {
        return R.layout.screen_simple_menu
    }

    @OnClick(pl.greenway.evcharge.R.id.btn_login)
    fun onLoginClicked() {
        presenter.handleLogin()
    }

    @OnClick(R.id.view_charging_background)
    fun onCurrentChargingClicked() {
        presenter.goToCurrentCharging()
    }

    override fun subscriptions(view: View): Array<Disposable> {
        // The first observeOn runs the flatMap on the main thread; the second brings the localised
        // result, which may arrive elsewhere, back to it before the dialog is built.
        return arrayOf(
                simpleMenuViewModel.termsAndConditionsDialog()
                        .skip(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap { el ->
                            el.getLocalised(localisationService).toObservable()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { this.showDialog(it) },

                simpleMenuViewModel.switchUserDialog()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { isVisible ->
                            if (isVisible) {
                                // Builds and shows a new dialog on every true emission;
                                // showUserSelectDialog dismisses any earlier one.
                                showUserSelectDialog()
                            } else {
                                // The title subscription is disposed first so its callback cannot
                                // show the dialog again after this dismissal.
                                selectUserTitleDisposable?.dispose()
                                multiUserDialog?.dismiss()
                                multiUserDialog = null
                            }
                        },

                simpleMenuViewModel.drawerCounter()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { counters: DrawerCounters ->
                            setUnreadSupportTicketsCounter(counters.unreadSupportTicketsCounter)
                            setCouponsCounter(counters.availableCouponsCounter)
                        },

                simpleMenuViewModel.greeting()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The login button shows only when there is no greeting, i.e. no
                            // signed-in user to greet.
                            visibilityFromBoolean(btnLogin, it is None)

                            val hasGreeting = it is Some<*>
                            visibilityFromBoolean(greetingText, hasGreeting)
                            if(hasGreeting){
                                // Unchecked cast; the stream is assumed to carry a String inside
                                // Some.
                                greetingText.text = (it as Some<String>).value
                            }
                        },

                simpleMenuViewModel.currentCharging()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (it is Some<*>) {
                                currentChargingGroup.visibility = View.VISIBLE

                                // Unchecked cast to Float, relied on by the sentinel check below.
                                val value = (it as Some<Float>).value

                                // -1 keeps the charging group visible with a blank percentage; any
                                // other value is rounded, e.g. 42.5 gives "43 %".
                                if(value == -1f){
                                    currentChargingValueText.text = ""
                                }else {
                                    val rounded = value.roundToInt()
                                    currentChargingValueText.text = "$rounded %"
                                }
                            } else {
                                currentChargingGroup.visibility = View.GONE
                            }
                        },

                simpleMenuViewModel.menuButtons()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { buttons: List<SimpleMenuButtonAction> ->

                            // bind translate; with more than three actions the third button is skipped
                            actionButtons.forEach { it.visibility = View.GONE }
                            // Position mapping: with three or fewer actions, i goes straight to
                            // slots 0, 1, 2. With four actions, i = 0, 1, 2, 3 goes to slots 0, 1,
                            // 3, 4, so buttons one, two, four and five are shown.
                            var i = 0
                            buttons.forEach { button ->
                                val position = if (buttons.size > 3 && i > 1) i + 1 else i
                                bindTranslate(actionButtons[position], getTranslation(button))
                                actionButtons[position].setIconResource(getIconRes(button))
                                actionButtons[position].visibility = View.VISIBLE

                                i++
                            }

                            // hide unavailable buttons
                            if (buttons.size > 3) {
                                btnActionThree.visibility = View.GONE
                            } else {
                                btnActionFour.visibility = View.GONE
                                btnActionFive.visibility = View.GONE
                                btnActionSix.visibility = View.GONE
                            }
                        }
        )
    }


    /**
     * Exhaustive when over the enum, so a new action will not compile until it gets a label here
     * and an icon below.
     */
    private fun getTranslation(menuBtnEnum: SimpleMenuButtonAction): Int {
        return when (menuBtnEnum) {
            FAVOURITES -> R.string.btn_open_favourites
            MAP -> R.string.btn_open_map
            LIST -> R.string.btn_open_location_list
            PAST_SESSIONS -> R.string.nav_sessions
            START_CHARGING -> R.string.btn_scan_start_charging
            PAYMENTS -> R.string.nav_payment
            SUPPORT -> R.string.nav_support
        }
    }

    private fun getIconRes(menuBtnEnum: SimpleMenuButtonAction): Int {
        return when (menuBtnEnum) {
            FAVOURITES -> R.drawable.ic_favourite
            // MAP and LIST share one icon and differ only by label.
            MAP, LIST -> R.drawable.ic_map
            PAST_SESSIONS -> R.drawable.ic_past_sessions_simple_menu
            START_CHARGING -> R.drawable.ic_scan
            PAYMENTS -> R.drawable.ic_payment
            SUPPORT -> R.drawable.ic_support
        }
    }

    /**
     * Shows the consent dialog; it cannot be cancelled, so it closes only through a button, which
     * reports true or false to the presenter.
     */
    private fun showDialog(dialogData: AlertDialogData.AlertDialogDataLocalised) {
        val context = btnLogin.context
        val builder = AlertDialog.Builder(context)
        val message = fromHtml(dialogData.message)
        builder.setMessage(message)
        builder.setPositiveButton(dialogData.ok) { _, _ ->
            presenter.onConsentAnswered(true)
        }
        builder.setNegativeButton(dialogData.cancel) { _, _ ->
            presenter.onConsentAnswered(false)
        }
        builder.setTitle(dialogData.title)
        builder.setCancelable(false)
        val dialog = builder.show()
        // The message view exists only after show(); setting LinkMovementMethod makes links in the
        // HTML message clickable. The !! throws if the view has no standard message view.
        val messageView = dialog.findViewById<TextView>(android.R.id.message)!!
        messageView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showUserSelectDialog() {
        val context = btnLogin.context
        val builder = AlertDialog.Builder(context)
        // Inflated without a parent; the dialog becomes its parent when shown.
        val layout: View? = activity?.layoutInflater?.inflate(R.layout.recycler_view, null)
        val recyclerView = layout?.findViewById<RecyclerView>(pl.greenway.evcharge.R.id.recycler_view)
        if (recyclerView != null) {
            recyclerView.adapter = RecyclerAdapter(switchUserDataSource)
            recyclerView.addItemDecoration(PaddedItemDecoration(recyclerView.context, 1, 1, false))

            // Drops any title subscription from an earlier call before binding a new one.
            selectUserTitleDisposable?.dispose()
            // Each title emission rebuilds the dialog: it dismisses the old one and detaches the
            // layout from its old parent, since a view with a parent cannot be added again. It
            // then shows the dialog with the new title.
            disposables.add(
                    localisationService.bindTranslation(R.string.select_user) { title ->
                        builder.setTitle(title)

                        multiUserDialog?.dismiss()
                        (layout?.parent as? ViewGroup)?.removeView(layout)
                        builder.setView(layout)
                        multiUserDialog = builder.show()
                    }.also { selectUserTitleDisposable = it }
            )
        } else {
            // Logged when inflation yields no recycler; in that case no dialog is shown.
            Timber.e("Map type recycler view is null")
        }
    }
}
