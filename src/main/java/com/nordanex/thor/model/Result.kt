package com.nordanex.thor.model

/**
 * The outcome of a backend call: data on success, error otherwise. Java callers read isError(),
 * Kotlin callers both isError and isError().
 */
class Result<T>(val data: T?, val error: Error?) {

    val isSuccess: Boolean
        get() = error == null

    val isError: Boolean
        @JvmName("isErrorValue") get() = error != null

    fun isError(): Boolean = error != null

    val errorMessage: String?
        get() = error?.message

    /** message is the backend's message (or the failure's), apiErrorCode the backend's error code. */
    class Error(val message: String?, val throwable: Throwable?, val apiErrorCode: Long?)
}
