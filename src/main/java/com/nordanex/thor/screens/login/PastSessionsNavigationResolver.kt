/*
 * Navigation step that pops the current screen and then opens past sessions: either in a web view
 * at the instance's external link, or in the in-app screen, depending on the instance flag. It is
 * parcelable so it can be stored and rebuilt. Its parcel holds only the instance data, which is
 * written and read back through the instance data's own methods, so the write and read order must
 * stay matched.
 */
package com.nordanex.thor.screens.login

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.R
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator

class PastSessionsNavigationResolver(private val instanceData: InstanceData) : NavigationResolver,
    Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        // When the external sessions list is enabled, the sessions link opens in a web view instead
        // of the in-app past sessions screen.
        if (instanceData.externalSessionsListEnabled) {
            screenNavigator.goToWebView(
                WebViewInitObject(
                    null,
                    Uri.parse(instanceData.pastSessionsExternalLink),
                    R.string.nav_sessions
                )
            )
        } else {
            screenNavigator.goToPastSessions()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The incoming flags are ignored and 0 is passed on.
        instanceData.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<PastSessionsNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): PastSessionsNavigationResolver {
            return PastSessionsNavigationResolver(InstanceData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PastSessionsNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }
}
