/*
 * Screen-scoped view model for invoices, built on BaseViewModel with the error_loading_invoices
 * string.
 */
package com.nordanex.thor.screens.payment.invoices

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope

import javax.inject.Inject

@ScreenScope
class InvoicesViewModel @Inject constructor() : BaseViewModel(R.string.error_loading_invoices)
