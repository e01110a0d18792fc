package com.nordanex.thor.ui.banners

import android.view.View
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.BannerType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.BannerView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Shows the screen's banner (R.id.banner_view) for the banner types the screen offers: VEHICLE
 * asks a signed-in user without a vehicle to add one. Hidden on leaving the screen.
 */
@ScreenScope
class BannerUiManager @Inject constructor(
    private val bannerTypes: Set<@JvmSuppressWildcards BannerType>,
    private val authRepository: AuthRepository,
    private val privateRepository: DuskyPrivateRepository,
    private val localisationService: LocalisationService,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager
) : ScreenLifecycleTask() {

    private var bannerView: BannerView? = null

    override fun onEnterScope(view: View) {
        bannerView = view.findViewById(R.id.banner_view)
        if (bannerView == null || BannerType.VEHICLE !in bannerTypes) return

        disposableManager.add(
            authRepository.isUserAuthenticated().firstOrError()
                .flatMap { authenticated ->
                    if (authenticated) privateRepository.getAuthorize().map { it.defaultVehicle == null }
                    else Single.just(false)
                }
                .filter { it }
                .flatMapSingleElement { localisationService.getTranslation(R.string.please_add_vehicle_short) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message -> bannerView?.show(message) { screenNavigator.goToVehicles() } }, { Timber.e(it) })
        )
    }

    override fun onExitScope() {
        bannerView?.hide()
        bannerView = null
    }
}
