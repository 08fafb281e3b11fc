/*
 * Holds one Firebase Crashlytics instance and tags crash reports with the current user. initialise
 * must run first, because identify and reset check the lateinit field and do nothing until it is
 * set.
 */
package com.cyletix.lasting.v2.utils.analytics

import android.content.Context
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.v2.extensions.TAG
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal object CrashltyicsTracker {
    private lateinit var mFirebaseCrashlytics: FirebaseCrashlytics

    fun initialise(context: Context) {
        // Repeated initialise calls skip this block, so FirebaseApp is set up once from here.
        if (!this::mFirebaseCrashlytics.isInitialized) {
            Timber.tag(TAG()).d("initialise Firebase Crashlytics tracker")
            FirebaseApp.initializeApp(context)

            mFirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        }
    }

    fun identify(user: User) {
        if (this::mFirebaseCrashlytics.isInitialized) {
            Timber.tag(TAG()).d("identify Firebase Crashlytics tracker")

            mFirebaseCrashlytics.setUserId(user.id.toString())

            user.email?.let { mFirebaseCrashlytics.setCustomKey("email", it) }

            // A first and last name give "Ann Lee", and a first name alone gives "Ann". A last
            // name alone, or no names, sets no username key.
            val name = when {
                user.firstName != null && user.lastName != null -> {
                    "${user.firstName} ${user.lastName}"
                }
                user.firstName != null -> {
                    user.firstName
                }
                else -> {
                    null
                }
            }
            name?.let { mFirebaseCrashlytics.setCustomKey("username", it) }
        }
    }

    fun reset() {
        if (this::mFirebaseCrashlytics.isInitialized) {
            Timber.tag(TAG()).d("resetting Firebase Crashlytics tracker")
            // The email and username keys set by identify are left in place.
            mFirebaseCrashlytics.setUserId("")
        }
    }
}
