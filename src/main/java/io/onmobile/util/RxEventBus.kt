package io.onmobile.util

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RxEventBus @Inject constructor() {

    /**
     * BUFFER keeps every event for a slow subscriber, so memory grows without bound if one never
     * catches up.
     */
    private val mBackpressureStrategy = BackpressureStrategy.BUFFER
    /**
     * PublishSubject holds no history: subscribers get only events posted after they subscribe,
     * and posts with no subscriber are lost.
     */
    private val mBusSubject = PublishSubject.create<Any>()

    /**
     * Inserts a generic type into RxEventBus Flowable event stream
     *
     * @param event generic type extending object (POJO, String, Integer, Enum, etc.)
     */
    fun post(event: Any) {
        // Delivered synchronously on the posting thread to current subscribers.
        mBusSubject.onNext(event)
    }

    /**
     * Returns a Flowable that listens to any events that are sent to RxEventBus.
     * Use this method if you intend to filter events manually (You can use
     * RxEventBus#filteredObservable(Class) otherwise)
     *
     * @return Flowable for all events passing through RxEventBus
     */
    fun observable(): Flowable<Any> {
        return mBusSubject.toFlowable(mBackpressureStrategy)
    }

    /**
     * Returns a Flowable that listens to type-specific events that are sent to RxEventBus
     *
     * @param eventClass event type to receive
     * @param <T> generic event object to be returned from Flowable stream
     * @return Flowable for the specified event type
     */
    fun <T> filteredObservable(eventClass: Class<T>): Flowable<T> {
        // ofType also passes subclasses of eventClass.
        return mBusSubject.ofType<T>(eventClass).toFlowable(mBackpressureStrategy)
    }
}
