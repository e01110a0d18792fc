/*
 * Turns the auth repository's username stream into Some or None, with a blank name as None, and
 * fetches the account status from the private requester as the app's model.
 */
package com.nordanex.thor.data.user

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.model.user.AccountStatus
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/** The signed-in user's name and account. */
@Singleton
class UserRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val privateRequester: DuskyPrivateRequester
) {

    /** Some(name) while a user is signed in, None otherwise. */
    fun usernameObservable(): Observable<Optional<String>> =
        authRepository.username().map { if (it.isBlank()) None else Some(it) }

    /**
     * map converts only a successful response with toModel, so a failed request reaches the
     * subscriber as the same error.
     */
    fun userAccountStatus(): Single<AccountStatus> =
        privateRequester.getAccountStatus().map { it.toModel() }
}
