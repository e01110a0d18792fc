/*
 * Gives repositories two helpers: one turns a Single of response data into a Single of Result
 * through HttpResultParser, and one runs a query with the current culture and then unwraps that
 * Result.
 */
package com.nordanex.thor.base

import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Result
import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi

import io.reactivex.Single

abstract class BaseRepository(
    private val moshi: Moshi,
    private val httpResultParser: HttpResultParser
) {
    /**
     * Failures never reach the subscriber as errors here; each throwable goes to the parser with
     * moshi and comes out as a Result value.
     */
    internal fun <T : Any> Single<T>.toResult(): Single<Result<T>> {
        return map { data -> httpResultParser.fromData(data) }
                .onErrorResumeNext { throwable ->
                    Single.just(httpResultParser.fromError<T>(throwable, moshi))
                }
    }

    /**
     * Only the first culture emitted is used, and the Single fails if the culture stream completes
     * without emitting one.
     */
    internal fun <T : Any> wrapWithCulture(localisationService: LocalisationService,
                                  query: (String) -> Single<T>): Single<T> =
        localisationService.culture()
                .firstOrError()
                .flatMap { culture -> query(culture).toResult() }
                .map { result ->
                    // Unwrap the data or surface the parsed error message
                    result.data ?: throw Exception(result.errorMessage)
                }
}
