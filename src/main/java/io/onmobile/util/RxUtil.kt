/*
 * Provides reusable transformers, applied with compose, that subscribe upstream on an RxJava
 * scheduler and deliver downstream on the Android main thread. The io scheduler suits blocking
 * work such as network or disk, and computation suits CPU-bound work. A dispose helper that
 * tolerates null is included.
 */
package io.onmobile.util

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Work on a background scheduler, results on the main thread. */
object RxUtil {

    fun <T> applySchedulersIo(): ObservableTransformer<T, T> {
        return ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
    }

    fun <T> applySchedulersComputation(): ObservableTransformer<T, T> {
        return ObservableTransformer { it.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()) }
    }

    fun applySchedulersIoCompletable(): CompletableTransformer {
        return CompletableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
    }

    fun <T> applySchedulersIoFlowable(): FlowableTransformer<T, T> {
        return FlowableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
    }

    fun dispose(disposable: Disposable?) {
        // Skips a null reference and one already disposed, so teardown code can call it
        // repeatedly.
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }
}
