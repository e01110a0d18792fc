package com.nordanex.thor.screens.poi_details

import android.net.Uri
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.Poi
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

@ScreenScope
class PoiDetailsPresenter @Inject constructor(
        private val poi: Poi,
        private val screenNavigator: ScreenNavigator
) {

    fun navigate(longitude: Double, latitude: Double) {
        screenNavigator.goToGoogleNavigation(longitude, latitude)
    }

    /**
     * The POI's web page opens in the app's web view, titled with the POI's name.
     */
    fun onVisitPageClicked(uri: Uri) {
        screenNavigator.goToWebView(WebViewInitObject(poi.title, uri))
    }
}
