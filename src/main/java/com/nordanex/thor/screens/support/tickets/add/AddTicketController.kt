/*
 * Screen for writing a support ticket: the user picks a category and then a subcategory, types a
 * message, can attach a photo from the camera or gallery, and sends it. Clicks and picked images
 * go to the injected presenter. The view model streams back categories, validation failures,
 * progress and error ids, and each is observed on the main thread. Picking a category rebuilds the
 * subcategory spinner. cameraUri is set before the camera starts and is read and cleared in
 * onActivityResult, so each capture must be paired with its result.
 */
package com.nordanex.thor.screens.support.tickets.add

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnTextChanged

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenSupportTicketAddBinding
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.support.SupportCategory
import com.nordanex.thor.model.support.SupportSubCategory
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.MaterialSpinner
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

/**
 * newInstance stores the NavigateToAddTicketBody in the bundle passed here under
 * ADD_TICKET_DATA_KEY.
 */
class AddTicketController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val ADD_TICKET_DATA_KEY = "add_ticket_body"

        /**
         * Request codes that tell the gallery result from the camera result in onActivityResult,
         * so the two must stay different.
         */
        private const val GALLERY_ACTIVITY_RESULT_KEY = 1
        private const val CAMERA_ACTIVITY_RESULT_KEY = 2

        fun newInstance(body: NavigateToAddTicketBody): AddTicketController {
            val bundle = Bundle().apply {
                putParcelable(ADD_TICKET_DATA_KEY, body)
            }
            return AddTicketController(bundle)
        }
    }

    @Inject
    lateinit var viewModel: AddTicketViewModel
    @Inject
    lateinit var presenter: AddTicketPresenter
    @Inject
    lateinit var rxPermissions: RxPermissions
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    /**
     * Its category topic is compared case-insensitively with the loaded categories to preselect
     * one.
     */
    @Inject
    lateinit var initialTicketBody: NavigateToAddTicketBody

    @BindView(pl.greenway.evcharge.R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(pl.greenway.evcharge.R.id.btn_send)
    lateinit var addTicketButton: MaterialButton

    @BindView(R.id.loading_indicator)
    lateinit var progressView: View

    @BindView(R.id.spinner_categories)
    lateinit var categoriesSpinner: MaterialSpinner<SupportCategory>
    @BindView(R.id.spinner_sub_categories)
    lateinit var subcategoriesSpinner: MaterialSpinner<SupportSubCategory>

    @BindView(R.id.til_message)
    lateinit var messageTIL: TextInputLayout

    @BindView(pl.greenway.evcharge.R.id.tv_message)
    lateinit var messageText: TextView

    private var binding: ScreenSupportTicketAddBinding? = null

    private var categories: List<SupportCategory>? = null
    /**
     * Set only after a capture file exists, read when the camera result arrives and then reset to
     * null whatever the result code.
     */
    private var cameraUri: Uri? = null

    override fun onViewBound(view: View) {
        localisationService.bindTranslation(R.string.support_ticket_category) { categoriesSpinner.setLabel(it) }
        localisationService.bindTranslation(R.string.support_ticket_subcategory) { subcategoriesSpinner.setLabel(it) }
        bindTranslate(addTicketButton, R.string.send_btn)
        bindTranslate(toolbar, R.string.nav_add_ticket)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        bindTranslate(R.string.message) { messageTIL.hint = it }

        // A non-null selection enables the subcategory spinner, clears its old selection and gives
        // it a new adapter built from the chosen category's subcategories. A null selection
        // changes nothing.
        categoriesSpinner.setOnSelectionListener(object : MaterialSpinner.MaterialSpinnerListener<SupportCategory> {
            override fun itemSelected(item: SpinnerArrayAdapterItem<SupportCategory>?) {
                if (item != null) {
                    subcategoriesSpinner.isEnabled = true
                    subcategoriesSpinner.clearSelection()
                    subcategoriesSpinner.adapter = SpinnerArrayAdapter(
                        subcategoriesSpinner.context,
                        item.value.subcategories.map { subItem ->
                            SpinnerArrayAdapterItem(subItem, subItem.title, { subItem.id })
                        }
                    )
                    categoriesSpinner.clearError()
                }
            }
        })

        // Gives the layout's binding expressions the controller and the view model, which the
        // camera, gallery and image handlers below rely on.
        binding = DataBindingUtil.bind<ScreenSupportTicketAddBinding>(view)
        binding?.controller = this
        binding?.viewModel = viewModel
    }

    override fun onAttach(view: View) {
        // Set on attach and removed on detach, so the toolbar does not keep a reference to this
        // controller while it is detached.
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
    }

    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
    }

    /**
     * Five main-thread streams. The two validation streams show an error only when they emit
     * false. The error stream treats -1 as no error and turns any other value into a translated
     * error on the message field.
     */
    override fun subscriptions(view: View): Array<Disposable?> = arrayOf(
        viewModel.categories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                categories = it
                categoriesSpinner.adapter = SpinnerArrayAdapter(
                    categoriesSpinner.context,
                    it.map { item ->
                        SpinnerArrayAdapterItem(item, item.title, { item.id })
                    }
                )
                // Preselect the category requested when navigating to this screen
                val selectedCategory = it.firstOrNull { item ->
                    item.topic.toLowerCase() == initialTicketBody.category?.topic?.toLowerCase()
                }

                // With no matching topic the spinner stays unselected. If the initial body has no
                // category, the right side is null and no topic can match.
                selectedCategory?.let { category ->
                    categoriesSpinner.selectObjectById(category.id)
                }
            },
        viewModel.categoryValid()
            .filter { !it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Cleared again by the category listener once a category is picked.
                bindTranslate(R.string.error_ticket_category) { error -> categoriesSpinner.setError(error) }
            },
        viewModel.messagevalid()
            .filter { !it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Cleared by onMessageChanged as soon as the text changes.
                messageText.bindTranslateError(R.string.error_ticket_message)
            },
        viewModel.progress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // While true, the loader shows and the send button is disabled, so a second tap
                // cannot send another request.
                progressView.visibilityFromBoolean(it)
                addTicketButton.isEnabled = !it
            },
        viewModel.error()
            .filter { it != -1 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bindTranslate(it) { error -> messageTIL.error = error } }
    )

    override fun layoutRes(): Int = R.layout.screen_support_ticket_add

    @OnClick(pl.greenway.evcharge.R.id.btn_send)
    fun onCreateTicketClicked(view: View) {
        // With no category picked the id sent is -1. The subcategory id is widened to Long and is
        // null when none is picked.
        presenter.onCreateTicketClicked(
            categoriesSpinner.selectedObject?.value?.id ?: -1,
            messageText.text.toString(),
            subcategoriesSpinner.selectedObject?.value?.id?.toLong()
        )
    }

    @OnTextChanged(pl.greenway.evcharge.R.id.tv_message)
    fun onMessageChanged(text: CharSequence) {
        // Any edit removes the error set by the messagevalid stream, even if the text is still
        // invalid.
        messageText.error = null
    }

    @Throws(IOException::class)
    private fun createImageFile(): Pair<File, String> {
        // Throws if the controller has no activity. createTempFile adds random characters to the
        // prefix, so each capture gets a new file in the app's external pictures folder. Only the
        // File half of the pair is used here.
        val storageDir = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile("somename", ".jpg", storageDir)

        val currentImagePath = image.absolutePath
        return Pair(image, currentImagePath)
    }

    /**
     * A denied camera permission does nothing. The capture also stops quietly if no app can handle
     * the intent or if the file cannot be created, in which case the IOException is logged.
     */
    fun onCameraClicked() {
        disposables.add(
            rxPermissions.request(Manifest.permission.CAMERA)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it) {
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // Ensure that there's a camera activity to handle the intent
                        takePictureIntent.resolveActivity(activity!!.packageManager)?.also {
                            // Create the File where the photo should go
                            val photoFile = try {
                                createImageFile().first
                            } catch (ex: IOException) {
                                Timber.e(ex)
                                null
                            }

                            // Continue only if the File was successfully created
                            photoFile?.also {
                                // The authority, packageName plus ".fileprovider", must match the
                                // FileProvider declared by the app, or getUriForFile throws. The
                                // camera app writes the full-size photo to this content Uri
                                // through EXTRA_OUTPUT.
                                cameraUri = FileProvider.getUriForFile(
                                    context,
                                    context.packageName + ".fileprovider",
                                    it
                                )
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                                startActivityForResult(takePictureIntent, CAMERA_ACTIVITY_RESULT_KEY)
                            }
                        }
                    }
                }
        )
    }

    /**
     * Asks for any image type through a system chooser. The result comes back under
     * GALLERY_ACTIVITY_RESULT_KEY.
     */
    fun onGalleryClicked() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select picture"), GALLERY_ACTIVITY_RESULT_KEY)
    }

    fun onImageClicked() {
        presenter.onImageClicked()
    }

    fun onRemoveImage() {
        presenter.onRemoveImage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with a data Uri is forwarded, as its string form. A cancelled
        // or empty result is ignored.
        if (requestCode == GALLERY_ACTIVITY_RESULT_KEY && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let {
                val path = it.toString()
                presenter.onImageSelected(path)
            }
        }

        // On RESULT_OK the photo already sits at cameraUri, so its string is forwarded. Any other
        // result drops the Uri without calling the presenter.
        if (requestCode == CAMERA_ACTIVITY_RESULT_KEY) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.onImageSelected(cameraUri.toString())
            }
            cameraUri = null
        }
    }

    override fun onDestroyView(view: View) {
        // Releases the binding, which holds the view, before the base class tears the view down.
        binding = null
        super.onDestroyView(view)
    }
}
