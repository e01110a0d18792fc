/*
 * Passes scanned strings through a BehaviorRelay, throttled to at most one value every three
 * seconds, and chooses the consumer in init based on the injected result action. A real action
 * receives each value until one of its results is true, which ends the stream. With
 * ScanNullAction, only the first value goes to the view model's callbackActionUpdated relay. The
 * screen's disposable manager holds both subscriptions.
 */
package com.nordanex.thor.screens.scan.view_pager

import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.ScanNullAction
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.BackpressureStrategy
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class ScanPagerPresenter
@Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val resultAction: ScanController.ScanResultAction,
    private val viewModel: ScanPagerViewModel
) : ScanResultListener {

  private val scanValueRelay = BehaviorRelay.create<String>()
  // LATEST backpressure and throttleLatest collapse bursts, and values that arrive during a slow
  // onResult, down to the newest one.
  private val scanFlowable = scanValueRelay.toFlowable(BackpressureStrategy.LATEST)
      .throttleLatest(3, TimeUnit.SECONDS)

  init {
    if (resultAction !is ScanNullAction) {
      disposableManager.add(
          scanFlowable
              .flatMap { resultAction.onResult(it).toFlowable() }
              .takeUntil(Predicate { it })
              .subscribe(Consumer { }, Consumer {
                Timber.e(it)
              }))
    } else {
      disposableManager.add(scanFlowable
          .firstOrError()
          .subscribe(Consumer {
            viewModel.callbackActionUpdated().accept(it)
          }, Consumer {
            Timber.e(it)
          }))
    }
  }

  override fun onResult(value: String) {
    scanValueRelay.accept(value)
  }
}
