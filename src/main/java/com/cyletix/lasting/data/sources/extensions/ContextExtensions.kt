/*
 * Context extensions that report network reachability: one asks the connectivity service about the
 * active network, the other tries a DNS lookup.
 */
package com.cyletix.lasting.data.sources.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import java.net.InetAddress
import java.net.UnknownHostException

@Suppress("DEPRECATION")
fun Context.isConnected(): Boolean {
    val cm =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // On API 23 and up only cellular or Wi-Fi transport counts, so no active network, or one with
    // neither transport, gives false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } ?: false
    } else {
        // Older versions use the deprecated NetworkInfo, hence the suppression, and a connecting
        // network counts as connected.
        cm.activeNetworkInfo?.isConnectedOrConnecting == true
    }
}

fun Context.isInternetAvailable(): Boolean {
    return try {
        // This blocks on a DNS lookup; only UnknownHostException becomes false, and other
        // exceptions propagate.
        val ipAddr = InetAddress.getByName("www.google.com")
        !ipAddr.equals("")
    } catch (e: UnknownHostException) {
        false
    }
}
