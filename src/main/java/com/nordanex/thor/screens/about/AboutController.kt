/*
 * Builds an about screen: a toolbar whose back arrow pops the navigator, the app's label from the
 * package manager, and a translated version line fed by a localisation subscription. The back
 * listener is cleared on detach and set again on attach.
 */
package com.nordanex.thor.screens.about

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class AboutController : BaseController() {

	@Inject
	lateinit var screenNavigator: ScreenNavigator

	@BindView(pl.greenway.evcharge.R.id.toolbar)
	lateinit var toolbar: Toolbar

	@BindView(R.id.tv_app_name)
	lateinit var appNameText: TextView

	@BindView(R.id.tv_version)
	lateinit var versionText: TextView

	@BindView(R.id.tv_legal)
	lateinit var legalText: TextView

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        bindTranslate(toolbar, R.string.nav_about)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }

        // Reads the installed app's label, so no string resource is needed here.
        appNameText.text = context.applicationInfo.loadLabel(context.packageManager).toString()
    }

	override fun subscriptions(view: View): Array<Disposable> = arrayOf(
	        localisationService.bindTranslation(R.string.version) {
                // A translation X yields the text "X: 4.00.01"; the version number itself is
                // fixed.
                versionText.text = "$it: 4.00.01"
            }
	)

	override fun onAttach(view: View) {
		super.onAttach(view)
		toolbar.setNavigationOnClickListener {
			screenNavigator.pop()
		}
	}

	override fun onDetach(view: View) {
		super.onDetach(view)
		// Cleared while detached; onAttach sets it again on the next attach.
		toolbar.setNavigationOnClickListener(null)
	}

	override fun layoutRes() = R.layout.screen_about

	companion object {

		fun newInstance() = AboutController()
	}

}
