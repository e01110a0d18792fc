/*
 * Shows one coupon taken from the controller's arguments: its image, title, description and
 * expiry, plus a button to open its link when it has one. Clicks are passed to
 * CouponDetailsPresenter, whose progress stream disables the delete button while a deletion runs.
 * The coupon is read from the arguments on every access, so every part sees the same stored value.
 */
package com.nordanex.thor.screens.coupon.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CouponDetailsController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val COUPON_KEY = "coupon_key"

        /**
         * The coupon is stored as a Parcelable under COUPON_KEY, and the coupon getter reads it
         * back from there.
         */
        fun newInstance(coupon: Coupon) = CouponDetailsController(Bundle().apply {
            putParcelable(COUPON_KEY, coupon)
        })
    }

    @Inject lateinit var presenter: CouponDetailsPresenter

    @BindView(R.id.iv_coupon) lateinit var couponImage: ImageView
    @BindView(R.id.cv_coupon) lateinit var couponCard: CardView
    @BindView(R.id.tv_coupon_name) lateinit var couponNameText: TextView
    @BindView(R.id.tv_coupon_desc) lateinit var couponDescText: TextView
    @BindView(R.id.tv_expiry_date) lateinit var expiryDateText: TextView
    @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.btn_delete) lateinit var deleteBtn: MaterialButton
    @BindView(R.id.btn_visit_page) lateinit var visitPageBtn: MaterialButton

    /**
     * Read from the bundle on each access rather than cached. The !! throws if the controller was
     * built without a coupon.
     */
    private val coupon: Coupon
        get() = args.getParcelable(COUPON_KEY)!!

    override fun layoutRes(): Int = R.layout.screen_coupon_details

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar, R.string.coupon)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
        bindTranslate(deleteBtn, R.string.delete)
        bindTranslate(visitPageBtn, R.string.visit_page)

        GlideApp.with(couponImage).load(coupon.image).fitCenter().into(couponImage)
        couponNameText.text = coupon.title
        couponDescText.text = coupon.description
        // The translated label is placed before the raw expiresAt value, separated by one space.
        bindTranslate(R.string.expires_at) { expiryDateText.text = "$it ${coupon.expiresAt}" }
        // A null or blank link hides the visit-page button, in line with onVisitPageClicked, which
        // does nothing without a link.
        visitPageBtn.visibilityFromBoolean(!coupon.link.isNullOrBlank())
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        presenter.progress().subscribe {
            // Delete stays disabled while the presenter reports progress, so a second click cannot
            // start another delete during a running request.
            deleteBtn.isEnabled = !it
        }
    )

    fun onDeleteClicked() {
        presenter.onDeleteClicked(coupon)
    }

    fun onVisitPageClicked() {
        presenter.onVisitPageClicked(coupon)
    }
}
