/*
 * Builds styled text from plain strings and checks strings against simple formats. The styling
 * functions copy the receiver into a SpannableString or SpannableStringBuilder and attach bold,
 * colour, strike-through, underline or rounded-background spans over the first match of a given
 * substring. The tappable, image and font variants only wrap the string and pass it to same-named
 * Spannable overloads. The remaining functions do case conversion, regex and pattern checks, and
 * JSON-to-map conversion, and share no state.
 */
package com.cyletix.lasting.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.legacy.misc.RoundedBackgroundSpan
import com.cyletix.lasting.legacy.util.Util

import org.json.JSONException
import org.json.JSONObject

import java.util.HashMap
import java.util.Locale

/**
 * Text between pairs of '*' markers is bolded and the markers are dropped, e.g. "a*b*c" gives
 * "abc" with only "b" bold. With an odd number of markers, the text after the last one is bold.
 */
fun String.makePartialTextsBold(): SpannableStringBuilder {
    // Use a string builder to create our layout
    val builder = SpannableStringBuilder()

    // Search for all boxes enclosed by splat characters
    var remaining = this

    // We have bold stuff if there are at least two splat characters
    if (this.contains('*') && this.countChars('*') >= 2) {
        // Whether the current segment is bold
        var boldOpen = false
        // Each pass takes the text up to the next marker, appends it, and flips boldOpen. Every
        // marker therefore toggles bold, even when the segment between two markers is empty.
        while (true) {
            // Only the first pass can use the empty default, and it never applies there because
            // the branch above guarantees a marker exists.
            val str = if (remaining == this) {
                remaining.substringBefore(
                    "*",
                    ""
                )
            } else {
                // After the first segment, a segment with no further '*' yields the rest of
                // the string, so trailing text after the last marker is kept.
                remaining.substringBefore(
                    "*"
                )
            }

            // Append the part before
            val len = builder.length
            builder.append(str)

            // If currently bold, add the bold style
            if (boldOpen) {
                // Always bold the extent of the text
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    len,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            boldOpen = !boldOpen

            // Continue searching
            // Skip past the * char
            remaining = remaining.removePrefix(str).removePrefix("*")
            if (remaining.isEmpty()) {
                break
            }
        }
    } else {
        // Add the whole thing
        builder.append(this)
    }

    // Yield
    return builder
}

/**
 * Counts occurrences by splitting at the first match and recursing on the part after it. The part
 * before holds no match, so it adds 0. For "a*b*" the result is 1 + (0 + 1) = 2, and recursion
 * depth grows with the count.
 */
fun String.countChars(find: Char): Int {
    var ln = 0
    return if (this.indexOf(find) != -1) {
        ln += this.substring(0, this.indexOf(find)).countChars(
            find
        )
        ln += this.substring(this.indexOf(find) + 1).countChars(
            find
        )
        1 + ln
    } else {
        0
    }
}

fun String.highlightText(
    @ColorRes color: Int,
    vararg highlightedTexts: String
): Spannable {
    val spannable = SpannableString(this)

    // Only the first occurrence of each text is coloured. The colour resource is resolved through
    // the application context on every iteration.
    highlightedTexts.forEach { highlightedText ->
        val start = spannable.toString().indexOf(highlightedText)
        val end = highlightedText.length + start
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    ReduxLastingApplication.context,
                    color
                )
            ),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

fun String.createRoundedBackgroundText(
    highlightedText: String,
    padding: Int
): Spannable {
    // As in the sibling functions below, only the first occurrence of highlightedText receives the
    // span.
    val start = this.indexOf(highlightedText)
    val end = start + highlightedText.length
    val spannable = SpannableString(this)
    spannable.setSpan(
        RoundedBackgroundSpan(padding),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
}

fun String.createBoldText(
    highlightedText: String
): Spannable {
    val start = this.indexOf(highlightedText)
    val end = start + highlightedText.length
    val spannable = SpannableString(this)
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
}

fun String.createStrikeThroughText(
    highlightedText: String
): Spannable {
    val start = this.indexOf(highlightedText)
    val end = start + highlightedText.length
    val spannable = SpannableString(this)
    spannable.setSpan(
        StrikethroughSpan(),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
}

fun String.createUnderlineText(
    highlightedText: String
): Spannable {
    val start = this.indexOf(highlightedText)
    val end = start + highlightedText.length
    val spannable = SpannableString(this)
    spannable.setSpan(
        UnderlineSpan(),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannable
}

fun String.createTappableText(
    @ColorRes color: Int,
    highlightedText: String,
    clickHandler: (v: View) -> Unit
): Spannable {
    // HTML markup is parsed first, so the Spannable overload gets the rendered text rather than
    // the raw tags.
    return SpannableString(
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    ).createTappableText(
        color,
        highlightedText,
        clickHandler
    )
}

fun String.insertImageIntoText(
    @DrawableRes drawable: Int,
    position: Int
): Spannable {
    return SpannableString(this).insertImageIntoText(drawable, position)
}

fun String.changeFontSubstring(
    fontName: String,
    vararg highlightedTexts: String
): Spannable {
    return SpannableString(this).changeFontSubstring(
        fontName,
        *highlightedTexts
    )
}

/**
 * Splits on single spaces, so consecutive spaces produce empty words. Each word is followed by a
 * space, so a non-empty result ends with a trailing space.
 */
fun String.toCamelCase(): String {
    var value = ""
    if (this.length == 0) {
        return this
    }
    val items = this.split(" ").toTypedArray()
    for (item in items) {
        value += Util.toProperCase(item) + " "
    }

    return value
}

fun String.toProperCase(): String {
    // Uppercases the first character and lowercases the rest in the default locale, e.g. "hELLO"
    // becomes "Hello". A blank string such as "  " returns "".
    return if (this.isNotBlank()) {
        this.substring(0, 1).uppercase(Locale.getDefault())+this.substring(1).lowercase(Locale.getDefault())
    } else {
        ""
    }
}

fun String.isPhone(): Boolean {
    // Matches exactly 11 digits: a leading 1, then one of 3, 4, 5, 7 or 8, then nine more digits.
    // For example, "13812345678" matches and "12812345678" does not.
    val pattern = Regex("^1([34578])\\d{9}$")

    return pattern.matches(this)
}

fun String.isEmail(): Boolean {
    return isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
fun String.isNumeric(): Boolean {
    // Requires at least one ASCII digit and nothing else, so "", "-1" and "1.5" all return false.
    val regex = "^[0-9]+$".toRegex()
    return regex.matches(this)
}

fun String.equalsIgnoreCase(other: String): Boolean {
    // Both sides are lowercased with the default locale, so the result can depend on the device
    // language.
    return this.lowercase(Locale.getDefault())
        .contentEquals(other.lowercase(Locale.getDefault()))
}

@Throws(JSONException::class)
fun String.convertJsonToMap(): HashMap<String, String> {
    val map = HashMap<String, String>()
    // Malformed input throws JSONException here. The HashMap does not keep the JSON key order.
    val jObject = JSONObject(this)
    val keys: Iterator<*> = jObject.keys()
    while (keys.hasNext()) {
        val key = keys.next() as String
        val value: String = jObject.getString(key)
        map.put(key, value)
    }
    return map
}
