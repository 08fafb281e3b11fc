package com.cyletix.lasting.v2.scenes.login

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The host's side of a tapped plain link (not a Firebase dynamic link): Play services answers the
 * app's dynamic-link lookup with no dynamic-link data, as a device does. Robolectric has no Play
 * services, so the lookup would fail. Every other call of a Google API client goes on unchanged.
 */
@Implements(value = GoogleApi::class, isInAndroidSdk = false)
class PlainLinkPlayServices {
    @RealObject lateinit var real: GoogleApi<*>

    @Implementation
    @Suppress("UNCHECKED_CAST")
    fun <TResult, A : Api.AnyClient> doWrite(call: TaskApiCall<A, TResult>): Task<TResult> =
        if (call.javaClass.name.startsWith("com.google.firebase.dynamiclinks.")) Tasks.forResult<Any?>(null) as Task<TResult>
        else reflector(Client::class.java, real).doWrite(call)

    @ForType(GoogleApi::class)
    interface Client {
        @Direct
        fun <TResult, A : Api.AnyClient> doWrite(call: TaskApiCall<A, TResult>): Task<TResult>
    }
}
