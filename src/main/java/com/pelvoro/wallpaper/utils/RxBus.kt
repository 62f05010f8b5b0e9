package com.pelvoro.wallpaper.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Tagged event bus on an RxJava subject. Events are delivered on the posting thread, and only to
 * subscribers registered before the post.
 */
class RxBus private constructor() {
    /**
     * toSerialized lets posts from several threads call onNext without overlapping, which a bare
     * PublishSubject does not allow.
     */
    private val bus: Subject<Pair<String, Any>> = PublishSubject.create<Pair<String, Any>>().toSerialized()

    fun post(tag: String, content: Any) {
        bus.onNext(tag to content)
    }

    /**
     * Events posted under tag whose content is a clazz; primitive classes such as Int::class.java
     * match their boxed values.
     */
    fun <T : Any> register(tag: String, clazz: Class<T>): Observable<T> {
        return bus.filter { it.first == tag }
            .map { it.second }
            .ofType(clazz.kotlin.javaObjectType)
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still get one instance.
         */
        private val rxBus by lazy { RxBus() }

        @JvmStatic
        fun getInstance(): RxBus {
            return rxBus
        }
    }
}
