package app.util

import android.content.Context
import com.cyletix.lasting.data_source.extensions.fetch
import retrofit2.Call

/** Log tags: the simple name of the receiver's class. */
fun Any.logTag(): String = AppUtils.getClassNameOf(this)

fun Any.getSimpleClassName(): String = AppUtils.getClassNameOf(this)

val Any.className: String
    get() = AppUtils.getClassNameOf(this)

fun getLogTag(obj: Any): String = AppUtils.getClassNameOf(obj)

/** False for a null context and for an activity that is finishing or destroyed. */
fun Context?.isContextAlive(): Boolean = AppUtils.isContextAlive(this)

/** Runs the Retrofit call and gives its parsed body; server and network failures are thrown. */
@JvmName("executeAndParseCall")
fun <T> Call<T>.executeAndParse(): T = fetch()

fun <T> executeAndParse(call: Call<T>): T = call.fetch()

/** Orders comparable values ascending, a null before any value. */
open class NaturalOrderComparator : Comparator<Comparable<*>?> {
    override fun compare(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}

/** Shows [fullText] with [highlight] inside it as a tappable link in [colorRes]. */
fun android.widget.TextView.setHighlightedText(colorRes: Int, fullText: String, highlight: String, onClick: (android.view.View) -> Unit) {
    val spannable = android.text.SpannableString(fullText)
    AppUtils.highlightText(spannable, colorRes, highlight, onClick)
    AppUtils.setTextWithLinks(this, spannable)
}

fun getClassNameOf(obj: Any?): String = AppUtils.getClassNameOf(obj)
