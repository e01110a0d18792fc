/*
 * Builds a script that fetches a blob URL inside the page, reads it as a data URL and passes it
 * back through the bridge object the page calls as "Android". The bridge method strips the
 * data-URL prefix, decodes the Base64 and writes the bytes to a private staging file named "temp".
 * It then copies that file into a Downloads entry. On Android Q and later the entry comes from a
 * MediaStore insert; on older versions it is a FileProvider URI in the public Downloads folder.
 */
package com.nordanex.thor.screens.web

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.text.DateFormat
import java.util.Date

class ThorJavascriptInterface(private val context: Context) {
    /**
     * Only the pre-Q branch uses this folder.
     */
    private val DOWNLOAD_DIR: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    companion object {
        // The result is meant for WebView.loadUrl. Any URL not starting with "blob" yields a
        // script that only logs to the console.
        fun getBase64StringFromBlobUrl(blobUrl: String, contentType: String): String {
            if (blobUrl.startsWith("blob")) {
                // The bridge is called only when the XHR status is 200. The reader result has the
                // form "data:<type>;base64,<payload>".
                return "javascript: var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '" + blobUrl + "', true);" +
                    "xhr.setRequestHeader('Content-type', '" + contentType + "');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobData = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobData);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            Android.getBase64FromBlobData(base64data, '" + contentType + "');" +
                    "        }" +
                    "    }" +
                    "};xhr.send();"
            }
            return "javascript: console.log('It is not a Blob URL');"
        }
    }

    /**
     * The annotation exposes this method to page script; WebView invokes such methods on a
     * background thread, not the main thread.
     */
    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String, type: String) {
        convertBase64StringToPdfAndStoreIt(base64Data, type)
    }

    private fun convertBase64StringToPdfAndStoreIt(base64PDf: String, mimeType: String) {
        val currentDateandTime = DateFormat.getDateTimeInstance().format(Date())
        val fileName = "text${System.currentTimeMillis()}"
        // The regex drops everything through the first comma, so "data:text/plain;base64,QUJD"
        // leaves "QUJD", and those four characters decode to 3 bytes. Flag 0 is Base64.DEFAULT,
        // and malformed input throws IllegalArgumentException.
        val pdfAsBytes = Base64.decode(base64PDf.replaceFirst("^[^,]+,".toRegex(), ""), 0)
        // MODE_PRIVATE replaces any earlier "temp" content rather than appending.
        context.openFileOutput("temp", Context.MODE_PRIVATE).use { outputStream ->
            outputStream.write(pdfAsBytes)
            outputStream.flush()
            outputStream.close()
        }
        val resContentResolver = context.contentResolver
        val valuesFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // SIZE is the decoded byte count, not the Base64 length.
                put(MediaStore.MediaColumns.SIZE, pdfAsBytes.size)
            }
            resContentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

        } else {
            // for older versions, we have to get the file provider uri
            FileProvider.getUriForFile(context, context.packageName + ".provider", File(DOWNLOAD_DIR, fileName))
        }
        // A null URI, for example from a failed insert, skips the copy entirely.
        valuesFile?.let {
            resContentResolver.openOutputStream(it).use { fos ->
                val filename = "temp"
                // read file in chunks of 1kb ( 1024 bytes )
                val chunks = ByteArray(1024)
                var bytesRead: Int
                // This is the same filesDir file written by openFileOutput above.
                BufferedInputStream(FileInputStream(context.filesDir.absolutePath + "/$filename")).use { inputStream ->
                    while (inputStream.read(chunks, 0, chunks.size).also { bytesRead = it } != -1) {
                        // Because openOutputStream may return null, the ?. operator skips each
                        // write in that case.
                        fos?.write(chunks, 0, bytesRead)
                    }
                    fos?.flush()
                    inputStream.close()
                }
            }
        }
    }
}
