/*
 * Data-binding adapters that fill view text from LocalisationService. Each one registers a
 * callback for a string key, or for numeric ids in the tab case, and writes the translation into a
 * text, hint, tab, title or summary when the callback runs. Most callbacks drop any exception
 * thrown by that write.
 */
package com.nordanex.thor.views.binding_adapters

import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.views.TitleSummarySwitch
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

class TranslationBindingAdapter @Inject constructor(private val localisationService: LocalisationService) {
    /**
     * With requireAll false, app:translate alone is enough; a missing postfix counts as empty, so
     * the translation "Name" with the postfix ":" shows "Name:".
     */
    @BindingAdapter(requireAll = false, value = ["app:translate", "app:translationPostfix"])
    fun translate(view: TextView, key: String, postfix: String?){
        localisationService.bindTranslationByKey(key) {
            try {
                view.text = it + (postfix ?: "")
            } catch (any: Exception) { }
        }
    }

    @BindingAdapter("app:translate")
    fun translate(view: TabLayout, transKeys: List<Int>) {
        // Key i goes to tab i; getTabAt returns null past the last tab, so any surplus keys are
        // skipped.
        for (i in  transKeys.indices){
            localisationService.bindTranslation(transKeys[i]) {
                view.getTabAt(i)?.text = it
            }
        }
    }

    @BindingAdapter("app:translate")
    fun translate(view: TextInputLayout, key: String) {
        localisationService.bindTranslationByKey(key){
            try {
                view.hint = it
            } catch (any: Exception)  { }
        }
    }

    @BindingAdapter("app:translateTitle")
    fun translateTitle(view: TitleSummarySwitch, key: String) {
        localisationService.bindTranslationByKey(key) {
            try {
                // The title view is looked up inside the switch each time a translation arrives.
                val title: TextView = view.findViewById(R.id.tv_title)
                title.text = it
            } catch (any: Exception)  { }
        }
    }

    @BindingAdapter("app:translateDesc")
    fun translateSummary(view: TitleSummarySwitch, key: String) {
        localisationService.bindTranslationByKey(key) {
            try {
                val summary: ReadMoreTextView = view.findViewById(R.id.tv_summary)
                summary.text = it
            } catch (any: Exception)  { }
        }
    }

    @BindingAdapter("app:translate")
    fun translate(view: Toolbar, key: String?){
        // A null key registers nothing and leaves the title as it was.
        if (key != null){
            localisationService.bindTranslationByKey(key){
                try {
                    view.title = it
                } catch (any: Exception)  { }
            }
        }
    }

}
