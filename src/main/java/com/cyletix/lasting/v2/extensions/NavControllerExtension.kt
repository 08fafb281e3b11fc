package com.cyletix.lasting.v2.extensions

import androidx.navigation.NavController

fun NavController.popBackStackAllInstances(destination: Int, inclusive: Boolean): Boolean {
    var popSuccessful: Boolean
    // Repeats until popBackStack finds nothing more to pop, so the returned value is that last
    // attempt's result.
    do {
        popSuccessful = popBackStack(destination, inclusive)
    } while (popSuccessful)
    return popSuccessful
}
