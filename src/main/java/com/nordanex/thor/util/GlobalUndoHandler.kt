package com.nordanex.thor.util

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

/**
 * A single instance means only one pending change exists at a time across the app.
 */
@Singleton
class GlobalUndoHandler @Inject constructor(@Named("network_scheduler") private val scheduler: Scheduler) {

    private val maxDelayMs: Long = 4000
    private var apiCall: Single<*>? = null
    private var disposable: Disposable? = null
    private var publishedSubject: PublishSubject<*>? = null

    /**
     * Completing the subject ends the caller's stream with no value. Disposing the timer means the
     * call never runs.
     */
    fun undo() {
        synchronized(this) {
            publishedSubject?.onComplete()
            publishedSubject = null
            disposable?.dispose()
            disposable = null
        }
    }

    /**
     * Runs the pending call at once if its timer is still live and it was not undone. Its result
     * and errors are discarded.
     */
    fun forceExecution() {
        disposable?.takeIf { !it.isDisposed }?.also {
            publishedSubject?.also {
                if (!it.hasComplete()) {
                    apiCall?.observeOn(Schedulers.io())?.subscribe({
                    }, {
                    })
                }
            }
        }
        apiCall = null
        undo() // making sure the publisher subject is set to null
    }

    /**
     * Should be used to trigger changes that might be canceled by user at any time within x milliseconds (maxDelay).
     * When new change is added, all previous ones are also immediately submitted
     * Should be properly invoked, as otherwise it will lead to lost data!
     */
    fun <T> addToQueue(item: Single<T>): Observable<T> {
        // Any earlier pending change is submitted before the new one is queued.
        forceExecution()

        val subject = PublishSubject.create<T>()
        // share gives every subscriber the same single emission.
        val publish = subject.share()

        apiCall = item
        synchronized(this) {
            publishedSubject = subject
            disposable = Single.timer(maxDelayMs, TimeUnit.MILLISECONDS)
                    .observeOn(scheduler)
                    .subscribe({
                        item.subscribe({
                            synchronized(this@GlobalUndoHandler) {
                                // Checked under the lock because undo may have completed the
                                // subject in the meantime.
                                if (!subject.hasComplete()) {
                                    it?.also { subject.onNext(it) }
                                    subject.onComplete()
                                }
                            }
                        }, {
                            // Errors are logged and become a plain completion, so callers never
                            // see an error.
                            Timber.e(it)
                            synchronized(this@GlobalUndoHandler) {
                                if (!subject.hasComplete()) {
                                    subject.onComplete()
                                }
                            }
                        })
                    }, {
                        Timber.e(it)
                    })
        }
        return publish
    }
}
