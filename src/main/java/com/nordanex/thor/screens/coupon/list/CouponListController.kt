/*
 * Shows a paged list of coupons on a Conductor screen, lets the user swipe a coupon away with an
 * undo option, and reports the chosen coupon to the controller that opened the screen. newInstance
 * packs the mode and connector id into the arguments bundle and may set a listener as target
 * controller. The presenter, data source, view model and init object are injected. onViewBound
 * wires the list and starts the first load, and subscriptions turns view model streams into
 * loading, error, snackbar and selection UI. A selection, a skip or a back press each end by
 * popping the screen through the navigator.
 */
package com.nordanex.thor.screens.coupon.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.SwipeToDeleteCallback
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.kokaba.poweradapter.adapter.PagedRecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class CouponListController : BaseController {
    companion object {
        const val COUPONS_INIT_OBJECT_KEY = "CouponsInitObjectKey"
        /**
         * With a null listener the one-argument constructor is used, so targetController stays
         * unset. Later casts to CouponSelectionListener then give null, and a selection or skip
         * only pops the screen.
         */
        fun newInstance(mode: Mode,
                        connectorId: Long?,
                        listener: CouponSelectionListener?): CouponListController {
            val bundle = Bundle()
            bundle.putParcelable(COUPONS_INIT_OBJECT_KEY,
                    CouponListInitObject(mode, connectorId))

            return if (listener != null)
                CouponListController(bundle, listener)
            else
                CouponListController(bundle)
        }
    }

    /**
     * Each constant is parcelled by its name and read back with valueOf. A name not found among
     * the constants makes createFromParcel throw.
     */
    enum class Mode : Parcelable {
        PRE_CHARGING,
        BROWSING;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Mode> {
            override fun createFromParcel(parcel: Parcel) = Mode.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Mode>(size)
        }
    }

    constructor(bundle: Bundle) : super(bundle)

    /**
     * The listener must also be a Controller, or this cast throws ClassCastException.
     */
    constructor(bundle: Bundle, listener: CouponSelectionListener) : this(bundle) {
        this.targetController = listener as Controller
    }

    @Inject lateinit var presenter: CouponListPresenter
    @Inject lateinit var dataSource: RecyclerPagedDataSource
    @Inject lateinit var viewModel: CouponListViewModel
    @Inject lateinit var initObj: CouponListInitObject
    @Inject lateinit var screenNavigator: ScreenNavigator
    /**
     * Created on the first delete and reused for later ones.
     */
    private var snackbar: Snackbar? = null

    @BindView(com.nordanex.thor.R.id.root_layout)
    lateinit var rootCoordinator: CoordinatorLayout

    @BindView(com.nordanex.thor.R.id.loading_indicator)
    lateinit var loadingView: View

    @BindView(com.nordanex.thor.R.id.tv_error)
    lateinit var errorText: TextView

    @BindView(com.nordanex.thor.R.id.iv_no_coupons)
    lateinit var errorImage: ImageView

    @BindView(pl.greenway.evcharge.R.id.recycler_view)
    lateinit var couponList: RecyclerView

    @BindView(pl.greenway.evcharge.R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(com.nordanex.thor.R.id.btn_skip)
    lateinit var skipButton: MaterialButton

    @BindView(com.nordanex.thor.R.id.fab_scan_coupon)
    lateinit var scanCouponFab: FloatingActionButton

    override fun layoutRes(): Int = com.nordanex.thor.R.layout.screen_coupons_list

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, com.nordanex.thor.R.string.nav_coupons)
        bindTranslate(skipButton, com.nordanex.thor.R.string.skip_btn)
        toolbar.setNavigationIcon(com.nordanex.thor.R.drawable.ic_back)

        val couponsAdapter = PagedRecyclerAdapter(dataSource)
        couponList.adapter = couponsAdapter

        val paddedCurveDecorator = PaddedItemDecoration(couponList.context, 1, 0)
        couponList.addItemDecoration(paddedCurveDecorator)

        // The swipe handler passes the swiped item's id to the presenter. The undo snackbar
        // appears only once couponDeleted emits, not on the swipe itself.
        val swipeHandler = SwipeToDeleteCallback(couponsAdapter, context, { id: Long ->
            presenter.onDeleteCoupon(id)
            true
        })
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(couponList)

        // Runs after the adapter is attached, so the loaded pages fill the list already bound to
        // it.
        presenter.loadCoupons(true)

        // Mode has two values, so exactly one of these is visible: the scan button while browsing,
        // or the skip button before charging.
        scanCouponFab.visibilityFromBoolean(initObj.mode == Mode.BROWSING)
        skipButton.visibilityFromBoolean(initObj.mode == Mode.PRE_CHARGING)
    }

    /**
     * The error stream carries a string resource id to show, or -1 for no error. The coupon and
     * couponDeleted streams log their errors through Timber instead of letting them reach the
     * subscriber.
     */
    override fun subscriptions(view: View): Array<Disposable?> {
        return arrayOf(
                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { loading ->
                            loadingView.visibilityFromBoolean(loading)
                        },

                viewModel.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { res ->
                            // -1 means there is no error to show
                            if (res == -1) {
                                couponList.visibility = View.VISIBLE
                                errorText.visibility = View.GONE
                                errorImage.visibility = View.GONE
                            } else {
                                // INVISIBLE rather than GONE keeps the list's layout space while
                                // the error text and image are shown.
                                couponList.visibility = View.INVISIBLE
                                errorText.visibility = View.VISIBLE
                                // res is used directly as the string resource passed to
                                // bindTranslate.
                                bindTranslate(errorText, res)
                                errorImage.visibility = View.VISIBLE
                            }
                        },

                viewModel.toast()
                        .filter { it.isNotEmpty() }
                        .subscribe { toastText ->
                            Snackbar.make(toolbar, toastText, Snackbar.LENGTH_SHORT).show()
                        },

                viewModel.coupon()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ coupon ->
                            val listener = targetController as? CouponSelectionListener
                            // When no listener was given, nothing is reported, but the screen is
                            // still popped.
                            listener?.onCouponSelected(coupon)
                            screenNavigator.pop()
                        }, { error -> Timber.e(error) }),

                viewModel.couponDeleted()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ showUndoSnackbar() },
                                { error -> Timber.e(error) })
        )
    }

    /**
     * The Snackbar is built once and reused. Its undo action is set again on each call and asks
     * the presenter to restore the deleted coupon. Anchoring to the scan button places the bar
     * above it.
     */
    private fun showUndoSnackbar() {
        if (snackbar == null) {
            snackbar = Snackbar.make(rootCoordinator,
                    com.nordanex.thor.R.string.snack_bar_undo_coupon_delete, Snackbar.LENGTH_LONG)
        }
        snackbar?.setAction(com.nordanex.thor.R.string.undo) {
            presenter.undoDelete()
        }
        snackbar?.anchorView = scanCouponFab
        snackbar?.show()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Set on attach and removed on detach, so the toolbar holds no reference to this
        // controller while it is detached.
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
        // Runs before super.onDetach, so the presenter is cleaned while the controller is still
        // attached.
        presenter.clean()
        super.onDetach(view)
    }

    @OnClick(com.nordanex.thor.R.id.btn_skip)
    fun onSkipClicked() {
        // Reporting null tells the listener the user went on without a coupon.
        val listener = targetController as? CouponSelectionListener
        listener?.onCouponSelected(null)
        screenNavigator.pop()
    }

    @OnClick(com.nordanex.thor.R.id.fab_scan_coupon)
    fun onScanCouponClicked() {
        presenter.onScanCouponClicked()
    }

    interface CouponSelectionListener {
        /**
         * coupon is null when the user pressed skip, and a Coupon when one was chosen from the
         * list.
         */
        fun onCouponSelected(coupon: Coupon?)
    }

}
