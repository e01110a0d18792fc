/*
 * Runs the add-support-ticket screen: on creation it subscribes to the view model's ticket stream,
 * so each validated body is sent to the private repository, and it loads support categories from
 * the public repository into the view model. After a ticket is created, an attached image is read
 * from its content URI, resized, uploaded and linked to the ticket as a message, and then the
 * screen is popped. Failures at each step go to the view model's error consumer. Every
 * subscription is registered with the screen-scoped disposable manager, so all are released
 * together.
 */
package com.nordanex.thor.screens.support.tickets.add

import android.content.Context
import android.net.Uri

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.wrapIdInObject
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.resizeImage
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.IOException

import javax.inject.Inject

import kotlin.io.readBytes

import timber.log.Timber

@ScreenScope
class AddTicketPresenter @Inject constructor(
    private val context: Context,
    val viewModel: AddTicketViewModel,
    private val screenNavigator: ScreenNavigator,
    val duskyPrivateRepository: DuskyPrivateRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val navigateToTicketBody: NavigateToAddTicketBody,
    @ForScreen private val disposableManager: DisposableManager,
) {

    init {
        val ticketDisposable = viewModel.ticket()
            .flatMap {
                duskyPrivateRepository.addSupportTicket(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    if (it.isSuccess) {
                        try {
                            // Reading the URI can throw. Catching here keeps the exception out of
                            // the subscriber, where in RxJava 2 it would end the ticket
                            // subscription.
                            tryToUploadImage(it.data!!.resourceId)
                        } catch (e: Exception) {
                            viewModel.onError()
                                .accept(e)
                        }
                    } else {
                        viewModel.onError()
                            .accept(it.error!!.throwable)
                    }
                },
                {
                    // A stream error ends this subscription, so later create clicks no longer
                    // reach the repository.
                    viewModel.onError()
                        .accept(it)
                }
            )

        // Categories are requested once per presenter. This subscriber also switches progress off
        // itself after the result arrives.
        val categoriesDisposable =
            duskyPublicRepository.getSupportCategories()
                .bindProgressVM(viewModel.progressUpdated())
                .subscribe { it ->
                    viewModel.progressUpdated()
                        .accept(false)
                    if (it.isSuccess) {
                        viewModel.categoriesLoaded()
                            .accept(it.data)
                    } else {
                        // The failure's throwable may be null here and is passed on as it is.
                        viewModel.onError()
                            .accept(it.error?.throwable)
                    }
                }

        disposableManager.add(ticketDisposable, categoriesDisposable)

    }

    fun onImageSelected(imageUri: String) {
        viewModel.imageAttachment.set(imageUri)
    }

    /**
     * The subcategory is sent as the switchboard id. Each navigation metadata id is wrapped only
     * when present. For example, metadata with only locationId 5 yields a wrapped 5 for locationId
     * and null for the other four.
     */
    fun onCreateTicketClicked(categoryId: Long, message: String, subcategoryId: Long? = null) {
        val metadata = navigateToTicketBody.metadata
        val addTicketBody = AddTicketBody(
            message = message,
            categoryId = wrapIdInObject(categoryId),
            switchboardId = subcategoryId?.let { wrapIdInObject(it) },
            locationId = metadata?.locationId?.let { wrapIdInObject(it) },
            reservationId = metadata?.reservationId?.let { wrapIdInObject(it) },
            sessionId = metadata?.sessionId?.let { wrapIdInObject(it) },
            contractId = metadata?.contractId?.let { wrapIdInObject(it) },
            connectorId = metadata?.connectorId?.let { wrapIdInObject(it) },
            )
        // Validation happens inside the view model's consumer. An invalid body is never emitted,
        // so no repository call follows.
        viewModel.onAddTicket().accept(addTicketBody)
    }

    // Uploads the attached image as a message of the new ticket, or closes the screen when there is none
    @Throws(IOException::class)
    fun tryToUploadImage(ticketId: Long) {
        // If no image is attached, the screen closes right after the ticket is created and nothing
        // is uploaded.
        val uri = viewModel.imageAttachment.get()?.let { Uri.parse(it) }
            ?: run { screenNavigator.pop(); return }
        val fis = context.contentResolver.openInputStream(uri)
        // The use block closes the stream after its bytes are read.
        val byteArray = fis?.use { it.readBytes() }
        val resized = byteArray?.resizeImage(1200)
        val addTicketImgDisposable = duskyPrivateRepository.addSupportTicketImage(resized!!)
            .bindProgressVM(viewModel.progressUpdated())
            .flatMap { imgUploadResult ->
                if (imgUploadResult.isSuccess) {
                    // The upload's resourceId becomes the image reference of a message with empty
                    // text on the new ticket.
                    duskyPrivateRepository.addSupportTicketMessage("", ticketId, imgUploadResult.data!!.resourceId)
                        .bindProgressVM(viewModel.progressUpdated())
                } else {
                    // A failed upload result is passed through unchanged, so the subscriber sees
                    // it as an error.
                    Single.just(imgUploadResult)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isError) {
                    viewModel.onError().accept(it.error!!.throwable)
                } else {
                    // The screen is popped only when both the upload and the message step have
                    // succeeded.
                    screenNavigator.pop()
                }
            }, {
                // Stream errors here are logged and reported, and the screen stays open.
                Timber.e(it, "Not working")
                viewModel.onError().accept(it)
            })
        // Registering the upload means an upload still in progress is disposed together with the
        // screen.
        disposableManager.add(addTicketImgDisposable)
    }

    fun onImageClicked() {
        val attachedImage = viewModel.imageAttachment.get() ?: return
        screenNavigator.goToImageViewer(attachedImage)
    }

    fun onRemoveImage() {
        // Clearing the attachment makes the next tryToUploadImage pop the screen without
        // uploading.
        viewModel.imageAttachment.set(null)
    }

}
