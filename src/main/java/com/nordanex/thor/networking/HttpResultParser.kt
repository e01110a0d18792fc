package com.nordanex.thor.networking

import com.nordanex.thor.model.Result
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns a response or a failure into a Result. An HTTP error body of the backend,
 * {"ErrorCode": 6202, "Message": "..."}, gives the error code and message.
 */
@Singleton
class HttpResultParser @Inject constructor() {

    fun <T> fromData(data: T): Result<T> = Result(data, null)

    fun <T> fromError(t: Throwable, moshi: Moshi): Result<T> {
        var message = t.message
        var code: Long? = null
        if (t is HttpException) {
            try {
                t.response()?.errorBody()?.string()?.let { body ->
                    @Suppress("UNCHECKED_CAST")
                    val json = moshi.adapter(Map::class.java).fromJson(body) as Map<String, Any?>?
                    code = (json?.get("ErrorCode") as? Number)?.toLong()
                    message = json?.get("Message") as? String ?: message
                }
            } catch (e: Exception) {
                // Not a backend error body, keep the HTTP message
            }
        }
        return Result(null, Result.Error(message, t, code))
    }
}
