/*
 * Stateless helpers for the app: they build styled Spannable text (highlight backgrounds, bold
 * coloured tappable phrases, inline images, asset fonts), convert density and time units, list the
 * values of sparse arrays, Base64-encode bitmaps and open prefilled support emails. The text
 * helpers find their target with indexOf on the whole text, so they style only its first
 * occurrence, and the target must be present. The public String overloads wrap their input in a
 * SpannableString and pass it to a Spannable overload, which changes that same object and returns
 * it. Resources, colours and fonts come from ReduxLastingApplication.context. Every email helper
 * adds the same diagnostics footer, which includes the result of areNotificationsEnabled.
 */
package com.cyletix.lasting.legacy.util

import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.Base64
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.cyletix.lasting.shared.BuildConfig
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.extensions.email
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.misc.ClickSpan
import com.cyletix.lasting.legacy.misc.CustomTypefaceSpan
import com.cyletix.lasting.legacy.misc.RoundedBackgroundSpan
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlin.jvm.JvmStatic
import timber.log.Timber

object Util {

    /**
     * Puts a RoundedBackgroundSpan with the given padding over the first occurrence of
     * highlightedText. Example: text "Save 20% today" with highlightedText "20%" gives start 5 and
     * end 8. If highlightedText is absent, indexOf gives -1 and setSpan rejects the negative
     * start.
     */
    @JvmStatic
    fun createBackgroundText(text: String, highlightedText: String, padding: Int?): Spannable {
        val spannableStartIndex = text.indexOf(highlightedText)
        val highlightStartIndex = text.indexOf(highlightedText)
        val spannableEndIndex = highlightStartIndex + highlightedText.length

        val spannableText = SpannableString(text)
        if (padding == null) {
            spannableText.setSpan(
                null,
                spannableStartIndex, spannableEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannableText.setSpan(
                RoundedBackgroundSpan(padding),
                spannableStartIndex, spannableEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableText
    }

    /**
     * text is a string resource id. The resource is parsed as HTML, so its markup becomes spans
     * before the tappable phrase is styled by the Spannable overload.
     */
    @JvmStatic
    fun createTappableText(
        text: Int,
        color: Int,
        highlightedText: String,
        clickHandler: ClickSpan.ClickListener): Spannable {

        val html: Spanned = Html.fromHtml(ReduxLastingApplication.context.resources.getString(text))
        val spannableText = SpannableString(html)

        return createTappableText(spannableText, color, highlightedText, clickHandler)
    }

    /**
     * Sets bold, click and foreground-colour spans over one range, the first occurrence of
     * highlightedText, on the passed spannable itself. The caller's object is therefore changed as
     * well as returned. color is a colour resource id that ContextCompat resolves, not an ARGB
     * value.
     */
    @JvmStatic
    fun createTappableText(
        spannable: Spannable,
        color: Int,
        highlightedText: String,
        clickHandler: ClickSpan.ClickListener): Spannable {

        val textStartIndex = spannable.toString().indexOf(highlightedText)

        // The anonymous ClickSpan forwards each tap, with the view that was tapped, to the
        // caller's listener.
        val clickSpan = object : ClickSpan() {
            override fun onClick(widget: View) {
                clickHandler.onClick(widget)
            }
        }

        val spannableText = spannable

        spannableText.setSpan(
            android.text.style.StyleSpan(Typeface.BOLD),
            textStartIndex,
            textStartIndex + highlightedText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableText.setSpan(
            clickSpan,
            textStartIndex,
            textStartIndex + highlightedText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    ReduxLastingApplication.context,
                    color
                )
            ),
            textStartIndex,
            textStartIndex + highlightedText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableText
    }

    /**
     * position is the index just after the character that the image will cover.
     */
    @JvmStatic
    fun insertImageIntoText(text: String?, drawable: Int, position: Int): Spannable =
        insertImageIntoText(SpannableString(text), drawable, position)

    /**
     * The span covers [insertionPointIdx - 1, insertionPointIdx), so the image is drawn in place
     * of the character before that index, and callers reserve a placeholder there. Example: "Tap X
     * to add" with position 5 draws the image over the X at index 4. Position 0 would give a start
     * of -1.
     */
    private fun insertImageIntoText(text: Spannable, drawableId: Int, insertionPointIdx: Int): Spannable {

        val d  = ContextCompat.getDrawable(ReduxLastingApplication.context, drawableId)

        // If the drawable id resolves to null, no span is added and the text is returned
        // unchanged.
        d?.let {
            // ImageSpan draws using the drawable's bounds, which are empty by default, so they are
            // set to the intrinsic size first.
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)

            val span = ImageSpan(d, ImageSpan.ALIGN_BASELINE)

            text.setSpan(
                span,
                insertionPointIdx - 1,
                insertionPointIdx,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return text
    }

    /**
     * Applies the font at assets/fonts/<fontName>.ttf to the first occurrence of each given
     * substring.
     */
    @JvmStatic
    fun changeFontSubstring(text: String?, fontName: String, vararg highlightedTexts: String): Spannable {
        val spannableText = SpannableString(text)
        return changeFontSubstring(spannableText, fontName, *highlightedTexts)
    }

    private fun changeFontSubstring(text: Spannable, fontName: String, vararg substring: String): Spannable {
        val adjustedText = text

        // Each substring is searched for separately in the whole text, so a repeated substring
        // styles only its first match. The typeface is loaded again for every substring.
        substring.forEach {
            val idx = adjustedText.toString().indexOf(it)
            // createFromAsset throws if no such file exists, so fontName must be the file name
            // without the .ttf extension.
            val typeface = Typeface.createFromAsset(ReduxLastingApplication.context.assets, "fonts/${fontName}.ttf")
            val span = CustomTypefaceSpan(typeface)
            adjustedText.setSpan(span, idx, idx + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return adjustedText
    }

    @JvmStatic
    fun convertDPToPixels(dp: Int): Int {
        // Uses the system display density, not that of a context, and truncates the result.
        // Example: 10 dp at density 2.625 is 26.25, which is returned as 26.
        val ratio = Resources.getSystem().displayMetrics.density
        return (dp * ratio).toInt()
    }

    @JvmStatic
    fun getCirclularProgressDrawableForImageLoading(context: Context): CircularProgressDrawable? {

        // The spinner is returned already started, with stroke width 5, radius 30 and the
        // turquoise colour. Any exception is logged and null is returned, so callers must handle a
        // missing placeholder.
        return try {
            val circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(context, R.color.turquoise));
            circularProgressDrawable.start()

            circularProgressDrawable
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

    }

    /**
     * Copies the values in ascending key order and drops the keys. Null input gives null, and an
     * empty array gives an empty list.
     */
    @JvmStatic
    fun <C> asList(sparseArray: SparseArray<C>?): java.util.ArrayList<C>? {
        if (sparseArray == null) return null
        val arrayList = java.util.ArrayList<C>(sparseArray.size())
        for (i in 0 until sparseArray.size())
            arrayList.add(sparseArray.valueAt(i))
        return arrayList
    }

    /**
     * The same as the generic version, for SparseIntArray, with each int value boxed.
     */
    @JvmStatic
    fun asList(sparseArray: SparseIntArray?): java.util.ArrayList<Int>? {
        if (sparseArray == null) return null
        val arrayList = java.util.ArrayList<Int>(sparseArray.size())
        for (i in 0 until sparseArray.size())
            arrayList.add(sparseArray.valueAt(i))
        return arrayList
    }

    /**
     * Compresses the bitmap into memory at the given quality and returns the bytes as Base64.
     * Base64.DEFAULT wraps lines at 76 characters and adds a trailing newline.
     */
    @JvmStatic
    fun encodeToBase64(image: Bitmap, compressFormat: Bitmap.CompressFormat, quality: Int): String {
        val byteArrayOS = ByteArrayOutputStream()
        image.compress(compressFormat, quality, byteArrayOS)
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT)
    }

    /**
     * Opens an email app addressed to the feedback address. Blank lines are left for the user's
     * text above a diagnostics footer with the user id, OS release and SDK level, device model,
     * notification state and Firebase token. A null context does nothing.
     */
    fun sendFeedbackEmail(context: Context?) {
        context?.let {
            ExternalApps.launchEmail(
                context,
                context.getString(R.string.profile_feedback_email_address),
                context.getString(R.string.profile_feedback_email_title),
                "Tell us more about your experience:\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "------------------\n" +
                        "A little bit of information to help us if you're having trouble:\n" +
                        "ID: ${DataController.shared().currentUser?.id}\n" +
                        "App Version: 2.8.0\n" +
                        "OS Version: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
                        "Device: ${Build.MODEL}\n" +
                        "Notifications Enabled: ${areNotificationsEnabled(context)}\n" +
                        "Notification Token: ${DataController.shared().getFireBaseToken()}"
            )
        }
    }

    /**
     * Differs from sendFeedbackEmail only in the subject resource; the body is identical.
     */
    fun sendContactSupportEmail(context: Context?) {
        context?.let {
            ExternalApps.launchEmail(
                context,
                context.getString(R.string.profile_feedback_email_address),
                context.getString(R.string.contact_us_email_title),
                "Tell us more about your experience:\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "------------------\n" +
                        "A little bit of information to help us if you're having trouble:\n" +
                        "ID: ${DataController.shared().currentUser?.id}\n" +
                        "App Version: 2.8.0\n" +
                        "OS Version: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
                        "Device: ${Build.MODEL}\n" +
                        "Notifications Enabled: ${areNotificationsEnabled(context)}\n" +
                        "Notification Token: ${DataController.shared().getFireBaseToken()}"
            )
        }
    }

    /**
     * Sends the footer through the Context.email extension and reports the subscription code in
     * place of the user id. Its body lines keep a four-space indent.
     */
    @JvmStatic
    fun getHelpEmail(context: Context?, subscriptionCode: String) {
        context?.let {
            context.email(
                context.getString(R.string.profile_feedback_email_address),
                context.getString(R.string.profile_feedback_email_title),
                "Tell us more about your experience:\n" +
                        "    \n" +
                        "    \n" +
                        "    \n" +
                        "    \n" +
                        "    \n" +
                        "    \n" +
                        "    \n" +
                        "    \n" +
                        "    ------------------\n" +
                        "    A little bit of information to help us if you're having trouble:\n" +
                        "    Subscription Code: $subscriptionCode\n" +
                        "    App Version: 2.8.0\n" +
                        "    OS Version: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
                        "    Device: ${Build.MODEL}\n" +
                        "    Notifications Enabled: ${areNotificationsEnabled(context)}\n" +
                        "    Notification Token: ${DataController.shared().getFireBaseToken()}"
            )
        }
    }

    /**
     * Built on hoursToMillis, so days shrink along with hours. Three days is 259,200,000 ms in
     * live release builds; in other builds 3 days become 72 minutes, or 4,320,000 ms.
     */
    fun daysToMillis(days: Long): Long {
        return days * (hoursToMillis(24))
    }

    // Outside live release builds an hour is shortened to a minute
    fun hoursToMillis(hours: Long): Long {
        // Both the build type and the flavor must match. A debug build of the live flavor, or a
        // release of another flavor, uses the short scale. Example: 2 hours is 7,200,000 ms in
        // live release and 120,000 ms otherwise.
        return (if (BuildConfig.BUILD_TYPE == "release" && BuildConfig.FLAVOR == "live") {
            hours * 60L
        } else {
            hours
        } * 60 * 1000)
    }

    /**
     * Each space-separated word goes through toProperCase, so "hELLO wORLD" becomes "Hello World "
     * with the trailing space. Blank input, whether empty or only spaces, is returned unchanged.
     */
    @JvmStatic
    fun toCamelCase(s: String): String {
        if (s.isBlank()) {
            return s
        }
        var ret = ""
        // Every word gets a trailing space, so "hello world" becomes "Hello World " with a space
        // at the end. Empty words from a double or leading space are kept as they are, because
        // toProperCase takes the first character.
        s.split(" ").forEach { ret += "${if (it.isEmpty()) it else toProperCase(it)} " }
        return ret
    }

    /**
     * Uses the default locale for both case changes, so the result can differ between locales. An
     * empty string throws, and toCamelCase avoids this by skipping empty words.
     */
    @JvmStatic
    fun toProperCase(s: String): String =
        s.substring(0, 1).uppercase(Locale.getDefault()) + s.substring(1).lowercase(Locale.getDefault())

    fun areNotificationsEnabled(context: Context): Boolean {
        // From API 26, notifications count as enabled only if they are on for the app and the
        // app's channel does not have importance IMPORTANCE_NONE. If that channel has not been
        // created yet, getNotificationChannel returns null and only the app-level switch decides.
        // Below API 26 there are no channels, so the app-level check is used alone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = notificationManager.getNotificationChannel("lasting_channel_id")
            channel?.let {
                val notificationCount = channel.importance
                NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                        notificationCount != NotificationManager.IMPORTANCE_NONE
            } ?: run {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }

}
