/*
 * Builds the document URL from the injected base URL, fetches the auth token, then hands a
 * DownloadManager request to the system, which performs the transfer and notifies on completion.
 * The method returns at once. The outcome of the download itself is not reported back, and only a
 * token error is logged.
 */
package com.nordanex.thor.util.downloaders

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.model.enums.InvoiceDocumentTypeEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Downloads an invoice document (PDF) from the backend with the system DownloadManager, signed with
 * the user's token, into the public Downloads folder as invoice_<year>_<number>.pdf.
 */
class InvoiceDownloader @Inject constructor(private val context: Context,
                                            private val authRepository: AuthRepository,
                                            @Named("base_url") private val baseUrl: String) {

    fun download(id: Long, type: InvoiceDocumentTypeEnum, year: Int, number: Long, externalId: String?) {
        // appendEncodedPath keeps the path's slashes as they are. type is sent by enum name, and
        // externalId only when non-null. For example, id 7 gives
        // .../api/private/invoices/7/document?type=<name>.
        val uri = Uri.parse(baseUrl).buildUpon()
                .appendEncodedPath("api/private/invoices/$id/document")
                .appendQueryParameter("type", type.name)
                .apply { if (externalId != null) appendQueryParameter("externalId", externalId) }
                .build()
        // The same name serves as the notification title and the saved file. For example, year Y
        // and number 15 give invoice_Y_15.pdf.
        val fileName = "invoice_${year}_$number.pdf"
        // The request is built on the main thread once the token arrives. The subscription is not
        // stored, so it cannot be cancelled from here.
        authRepository.getToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ token ->
                    val request = DownloadManager.Request(uri)
                            .addRequestHeader("Authorization", "Bearer $token")
                            .setTitle(fileName)
                            .setMimeType("application/pdf")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                }, Timber::e)
    }
}
