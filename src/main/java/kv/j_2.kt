package kv

import android.util.Log
import android.view.View
import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfoImpl
import org.json.JSONArray
import java.io.File
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Helpers the app calls by this name: log tags, ktor request/response typing, error logging,
 * the ANR report plumbing of the Facebook SDK, and two visibility binding adapters.
 */
object j_2 {

    /** The log tag of [obj]: its class's simple name. */
    @JvmStatic
    fun q0(obj: Any): String = obj.javaClass.simpleName

    /** ktor's TypeInfo for a body of the given Java type, class and Kotlin type. */
    @JvmStatic
    fun u1(reifiedType: Type, kClass: KClass<*>, kType: KType?): TypeInfo =
        typeInfoImpl(reifiedType, kClass, kType)

    /** Sets the Content-Type of the request being built. */
    @JvmStatic
    fun D0(builder: HttpMessageBuilder, type: ContentType) {
        builder.contentType(type)
    }

    /** Logs a failure under [tag]. */
    @JvmStatic
    fun W0(tag: String, message: String?, throwable: Throwable) {
        Log.e(tag, message ?: "", throwable)
    }

    /** True when the thread's stack runs through Facebook SDK code. */
    @JvmStatic
    fun U0(thread: Thread): Boolean = InstrumentUtility.isSDKRelatedThread(thread)

    /** The folder the ANR and crash reports are kept in, or null. */
    @JvmStatic
    fun Q0(): File? = InstrumentUtility.getInstrumentReportDir()

    /** Sends the reports under [key]; [callback] gets the server's answer. */
    @JvmStatic
    fun h1(key: String, reports: JSONArray, callback: GraphRequest.Callback) {
        InstrumentUtility.sendReports(key, reports, callback)
    }

    /** Binding adapter: VISIBLE when [show], else GONE. */
    @JvmStatic
    fun p1(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Binding adapter: VISIBLE when [show], else INVISIBLE. */
    @JvmStatic
    fun m1(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
