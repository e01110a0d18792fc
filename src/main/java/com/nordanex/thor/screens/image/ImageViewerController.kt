/*
 * Full-screen viewer for one image whose URI string travels in the controller's args: newInstance
 * writes it under IMAGE_URI_KEY and onViewBound reads it back to load it with Glide, while the
 * toolbar's back icon pops the screen.
 */
package com.nordanex.thor.screens.image

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/**
 * Shows one image (e.g. a ticket's attachment) full screen.
 */
class ImageViewerController(bundle: Bundle) : BaseController(bundle) {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun layoutRes() = R.layout.screen_image_viewer

    override fun onViewBound(view: View) {
        val toolbar = view.findViewById<Toolbar>(pl.greenway.evcharge.R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        val image = view.findViewById<ImageView>(R.id.iv_image)
        // Glide.with(image) ties the request to the view's lifecycle, so the load stops with it;
        // the stored string is parsed into a Uri before loading.
        Glide.with(image).load(Uri.parse(args.getString(IMAGE_URI_KEY))).into(image)
    }

    companion object {
        private const val IMAGE_URI_KEY = "IMAGE_URI_KEY"

        fun newInstance(imageUri: String) = ImageViewerController(bundleOf(IMAGE_URI_KEY to imageUri))
    }
}
