/*
 * On each call, runs the producer and casts its result to ViewModelStoreOwner to return that
 * store; a result that is not an owner throws ClassCastException.
 */
package com.cyletix.lasting.main.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {

    override operator fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
