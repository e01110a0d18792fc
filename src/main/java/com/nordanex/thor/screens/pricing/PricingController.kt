/*
 * Shows a screen of tariffs: a RecyclerView backed by the injected data source, a toolbar whose
 * navigation icon pops the screen, and a loading indicator that follows the view model.
 * newInstance stores the tariff breakdown requirements in the arguments bundle that the controller
 * is constructed with. onViewBound sets up the toolbar and list once the views are bound, and
 * subscriptions supplies the loading observer for the bound view.
 */
package com.nordanex.thor.screens.pricing

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

/***********************************************************************************************************************
 ***** CONSTRUCTOR
 **********************************************************************************************************************/

class PricingController(bundle: Bundle) : BaseController(bundle) {

    /***********************************************************************************************************************
     ***** BINDINGS
     **********************************************************************************************************************/

    @BindView(pl.greenway.evcharge.R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Shown or hidden by each value of viewModel.loading() in subscriptions.
     */
    @BindView(R.id.loading_indicator)
    lateinit var loadingIndicator: View

    @BindView(pl.greenway.evcharge.R.id.recycler_view)
    lateinit var tariffsList: RecyclerView

    @BindView(R.id.tv_error)
    lateinit var errorText: TextView

    /***********************************************************************************************************************
     ***** PUBLIC MEMBERS
     **********************************************************************************************************************/

    @Inject lateinit var viewModel: PricingViewModel
    @Inject lateinit var presenter: PricingPresenter
    @Inject lateinit var screenNavigator: ScreenNavigator
    /**
     * The list's adapter is built over this source in onViewBound.
     */
    @Inject lateinit var dataSource: RecyclerDataSource

    /***********************************************************************************************************************
     ***** PROTECTED METHODS
     **********************************************************************************************************************/

    @LayoutRes
    override fun layoutRes(): Int = R.layout.screen_recycler_view

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.bindTranslate(R.string.nav_pricing)

        // A new adapter is created each time the view is bound, so a recreated view gets a fresh
        // adapter over the same injected data source.
        tariffsList.adapter = RecyclerAdapter(dataSource)
        tariffsList.addItemDecoration(PaddedItemDecoration(tariffsList.context, 1, 1))
    }

    /**
     * The loading stream is observed on the main thread because its values change a view's
     * visibility.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(

        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadingIndicator.visibilityFromBoolean(it) })
    )

    /***********************************************************************************************************************
     ***** CLASS METHODS
     **********************************************************************************************************************/

    companion object {

        // The requirements Parcelable is the only entry newInstance puts under this key.
        const val TARIFF_BREAKDOWN_REQUIREMENTS_KEY = "connectorId"

        // Builds the arguments bundle and passes it to the constructor, so the requirements travel
        // with the controller's bundle.
        fun newInstance(tariffBreakdownRequirements: TariffBreakdownRequirements): PricingController {
            val args = Bundle()
            args.putParcelable(TARIFF_BREAKDOWN_REQUIREMENTS_KEY, tariffBreakdownRequirements)
            return PricingController(args)
        }
    }

}
