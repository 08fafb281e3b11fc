package android.support.v4.media.session

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfoImpl
import java.lang.reflect.Type
import kotlin.reflect.KType

/**
 * Helpers the app calls by this name: string joining and the body type of a ktor request.
 */
object a_2 {

    /** [first], [second] and [third] joined into one string. */
    @JvmStatic
    fun a(first: String?, second: String?, third: String?): String = first + second + third

    /** Records on [builder] the type of the body it carries, as ktor's setBody does. */
    @OptIn(InternalAPI::class)
    @JvmStatic
    fun e(bodyClass: Class<*>, reifiedType: Type, kType: KType?, builder: HttpRequestBuilder) {
        builder.bodyType = typeInfoImpl(reifiedType, bodyClass.kotlin, kType)
    }
}
