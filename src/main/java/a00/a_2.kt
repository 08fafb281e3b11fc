package a00

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin

/**
 * Helpers the app calls by this name: the Koin container and one-entry maps.
 */
object a_2 {

    /** The Koin container the app was started with. */
    @JvmStatic
    fun o0(component: ComponentCallbacks): Koin = component.getKoin()

    /** A map holding only [pair]. */
    @JvmStatic
    fun <K, V> h1(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
