/*
 * Shows a list of payment cards and lets the user add a card, delete one by swiping and undo the
 * delete. User actions go to the injected presenter: a click on the add button, a swipe on a row,
 * the snackbar's undo action and coming back to this screen. The view model supplies two streams,
 * observed on the main thread, that show or hide the add button and show the undo snackbar after
 * each deletion. Rows come from the injected data source through an adapter built when the view is
 * bound.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.SwipeToDeleteCallback
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CardsListController : BaseController() {

    companion object {
        fun neInstance(): CardsListController =
        CardsListController()
    }

    @Inject
    lateinit var presenter: CardsListPresenter

    @Inject
    lateinit var viewModel: CardsListViewModel

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.cards_list)
    lateinit var cardsList: RecyclerView

    @BindView(R.id.root_layout)
    lateinit var rootView: CoordinatorLayout
    @BindView(pl.greenway.evcharge.R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.fab_add_card)
    lateinit var addACardFab: FloatingActionButton

    override fun onViewBound(view: View) {
        cardsList.addItemDecoration(PaddedItemDecoration(cardsList.context, 1, 0, true, 20f))

        setupAdapter()

        toolbar.setNavigationIcon(R.drawable.ic_back)
        // The back arrow pops this screen through the navigator.
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(toolbar, R.string.title_payment_cards)



        addACardFab.setOnClickListener {
            presenter.onAddPaymentCardClicked(addACardFab.context, addACardFab.context as Activity)
        }

        super.onViewBound(view)
    }

    private fun setupAdapter() {
        val adapter = RecyclerAdapter(dataSource)

        // update adapter
        cardsList.adapter = adapter

        // item touch helper
        val swipeCallback = SwipeToDeleteCallback(adapter, context) { id ->
            presenter.onDeletePaymentcard(id)
            return@SwipeToDeleteCallback true
        }
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        // Swipe gestures only work once the helper is attached to this list.
        itemTouchHelper.attachToRecyclerView(cardsList)
    }

    override fun layoutRes(): Int =
        R.layout.screen_payment_cards

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // POP_ENTER means this controller is shown again because the one above it was popped, so
        // the presenter is told on every return.
        if (changeType == ControllerChangeType.POP_ENTER) {
            presenter.onReturnedFromDetails()
        }
    }

    override fun onDestroyView(view: View) {
        // The listener is removed before the presenter is cleaned up, so the button no longer
        // calls it.
        addACardFab.setOnClickListener(null)

        presenter.clean()
        super.onDestroyView(view)
    }

    /**
     * Both streams touch views, so each one switches to the main thread before its subscriber
     * runs.
     */
    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
            viewModel.allowAddingPaymentCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ allow ->
                    this@CardsListController.addACardFab.visibilityFromBoolean(allow) }),

            viewModel.paymentCardDeleted()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    showUndoSnackbar(R.string.snack_bar_undo_payment_card_delete,
                        rootView,
                        { presenter.undoDeleteCard() },
                        addACardFab)
                })
        )
    }
}
