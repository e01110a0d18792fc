/*
 * Draws one onboarding tip in a list row. The picture is set at once, and the text arrives later
 * from the localisation service on the main thread.
 */
package com.nordanex.thor.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

class OnboardingTipRenderer @Inject constructor(
    private val localisationService: LocalisationService
) : ItemRenderer<OnboardingTip> {

    /**
     * The row is inflated without attaching it to the parent, leaving that to the list.
     */
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: OnboardingTip) {
        itemView.findViewById<ImageView>(R.id.iv_image).setImageResource(item.imageRes)
        val text = itemView.findViewById<TextView>(R.id.tv_description)
        // A failed translation is only logged, and the text view keeps its previous content.
        localisationService.getTranslation(item.textRes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text.text = it }, { Timber.e(it) })
    }

    override fun layoutRes(): Int = R.layout.list_item_onboarding_tip
}
