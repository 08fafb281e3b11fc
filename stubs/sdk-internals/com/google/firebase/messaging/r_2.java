package com.google.firebase.messaging;

import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Messaging's token source: the current registration token. */
public final class r_2 {
    private final FirebaseMessaging messaging;

    public r_2(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    public String a() throws Exception {
        return Tasks.await(messaging.getToken());
    }
}
