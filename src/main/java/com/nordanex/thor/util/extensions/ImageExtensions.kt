package com.nordanex.thor.util.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/**
 * Scales the encoded image down so its longer side is at most maxSize pixels and re-encodes it as
 * JPEG. Smaller images are only re-encoded.
 */
fun ByteArray.resizeImage(maxSize: Int): ByteArray {
    val bitmap = BitmapFactory.decodeByteArray(this, 0, size) ?: return this
    val scale = minOf(1f, maxSize.toFloat() / maxOf(bitmap.width, bitmap.height))
    val scaled = if (scale < 1f)
        Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    else bitmap
    return ByteArrayOutputStream().use {
        scaled.compress(Bitmap.CompressFormat.JPEG, 90, it)
        it.toByteArray()
    }
}
