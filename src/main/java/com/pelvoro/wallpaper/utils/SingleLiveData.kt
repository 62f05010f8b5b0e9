package com.pelvoro.wallpaper.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData whose values are each delivered once: an observer that registers later does not get a
 * value that was already delivered, and only one observer receives each value.
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        // Set before super.setValue, which dispatches at once to active observers. postValue also
        // ends in setValue.
        pending.set(true)
        super.setValue(value)
    }
}
