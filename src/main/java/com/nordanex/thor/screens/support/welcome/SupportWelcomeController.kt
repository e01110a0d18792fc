/*
 * Shows the support welcome screen. Once the view is bound, it gives the generated binding the
 * injected view model and this controller, so the layout can show the phone and mail values and
 * call the click handlers, which pass taps to the presenter.
 */
package com.nordanex.thor.screens.support.welcome

import android.view.View
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenSupportWelcomeBindingImpl
import javax.inject.Inject

public class SupportWelcomeController : BaseController() {

  @Inject lateinit var viewmodel: SupportWelcomeViewModel
  @Inject lateinit var presenter: SupportWelcomePresenter

  private var binding: ScreenSupportWelcomeBindingImpl? = null

  override fun onViewBound(view: View) {
    super.onViewBound(view)

    binding = DataBindingUtil.bind(view)
    binding?.viewmodel = viewmodel

    binding?.controller = this
  }

  public fun onPhoneClicked() {
    presenter.onPhoneClicked()
  }

  public fun onMailClicked() {
    presenter.onMailClicked()
  }

  override fun layoutRes(): Int = R.layout.screen_support_welcome

  override fun onDestroyView(view: View) {
    // Cleared before the superclass tear-down so the controller stops holding the binding, and the
    // views it refers to, after the view is gone.
    binding = null
    super.onDestroyView(view)
  }

  companion object {
    public fun newInstance(): SupportWelcomeController {
      return SupportWelcomeController()
    }
  }
}
