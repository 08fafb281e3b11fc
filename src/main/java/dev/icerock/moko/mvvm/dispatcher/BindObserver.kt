package dev.icerock.moko.mvvm.dispatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * Lifecycle observer used when binding an [EventsDispatcher] to a lifecycle owner.
 */
class BindObserver : LifecycleObserver {

    /**
     * The two listener callbacks run on ON_RESUME and ON_PAUSE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        throw NullPointerException()
    }

    /**
     * Removes itself from the owner's lifecycle when the lifecycle is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed(source: LifecycleOwner) {
        // The owner's lifecycle then holds no reference to this observer after destruction.
        source.lifecycle.removeObserver(this)
    }
}
