/*
 * Decides, each time the home screen's scope is entered, whether the add-vehicle banner should
 * show, and pushes that boolean into HomeViewModel's consumer. The check runs only when VEHICLE is
 * among the injected banner types. It reads the sign-in state once, then for a signed-in user asks
 * the private repository's authorize data whether a default vehicle is set. The subscription is
 * handed to the screen-scoped DisposableManager.
 */
package com.nordanex.thor.ui.banners

import android.view.View
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.model.enums.BannerType
import com.nordanex.thor.screens.home.map.HomeViewModel
import io.reactivex.Single
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

/**
 * The home screen's banners: for VEHICLE, a signed-in user without a vehicle is asked to add one
 * by the home's add-vehicle snackbar, each time the screen is entered.
 */
@ScreenScope
class BannerUiManager @Inject constructor(
    private val bannerTypes: Set<@JvmSuppressWildcards BannerType>,
    private val authRepository: AuthRepository,
    private val privateRepository: DuskyPrivateRepository,
    private val homeViewModel: HomeViewModel,
    @ForScreen private val disposableManager: DisposableManager
) : ScreenLifecycleTask() {

    /**
     * firstOrError takes only the first emitted auth state, so a sign-in or sign-out later in the
     * same visit does not update the banner. An empty auth stream ends in the error consumer.
     */
    override fun onEnterScope(view: View) {
        if (BannerType.VEHICLE !in bannerTypes) return

        // Signed out yields false without calling the private repository. Signed in yields true
        // only when defaultVehicle is null. Errors from either call are logged with Timber, and no
        // value reaches the view model.
        disposableManager.add(
            authRepository.isUserAuthenticated().firstOrError()
                .flatMap { authenticated ->
                    if (authenticated) privateRepository.getAuthorize().map { it.defaultVehicle == null }
                    else Single.just(false)
                }
                .subscribe(homeViewModel.addVehicleBannerUpdated(), Consumer { Timber.e(it) })
        )
    }
}
