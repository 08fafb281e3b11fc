package com.google.firebase.messaging;

import android.content.Intent;

/** Stand-in for Firebase Messaging's broadcast target: push is not rebuilt, a delivered intent is logged. */
public final class m_2 {
    public static void a(Intent intent) {
        android.util.Log.d("FirebaseMessaging", "message intent " + intent.getAction());
    }
}
