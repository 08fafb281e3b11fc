package com.cyletix.lasting.v2.extensions

import androidx.navigation.NavController

fun NavController.popBackStackAllInstances(destination: Int, inclusive: Boolean): Boolean {
    var popSuccessful: Boolean
    var anyPopped = false
    // Repeats until popBackStack finds nothing more to pop; the returned value tells whether any
    // attempt popped an entry.
    do {
        popSuccessful = popBackStack(destination, inclusive)
        if (popSuccessful) anyPopped = true
    } while (popSuccessful)
    return anyPopped
}
