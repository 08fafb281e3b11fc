package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cyletix.lasting.data_source.extensions.fetch
import com.garvovel.core.domain.model.Reminder
import kotlinx.datetime.LocalDateTime
import retrofit2.Call

/**
 * Helpers shared by the screens: whether a context or fragment is still usable, log tags,
 * resources, links, keyboard, and running a Retrofit call.
 */
object AppUtils {

    // --- is it still alive ---

    /** False for null, and for an activity (or a wrapper of one) that is finishing or destroyed. */
    @JvmStatic
    fun isContextAlive(context: Context?): Boolean {
        if (context == null) return false
        val activity = findActivity(context) ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic fun isAlive(context: Context?): Boolean = isContextAlive(context)
    @JvmStatic fun isContextValid(context: Context?): Boolean = isContextAlive(context)
    @JvmStatic fun isActivityValid(activity: Activity?): Boolean = isContextAlive(activity)
    @JvmStatic fun isActivityActive(activity: Activity?): Boolean = isContextAlive(activity)
    @JvmStatic fun isActivityAlive(activity: Activity?): Boolean = isContextAlive(activity)

    /** Added, not being removed, and its activity alive. */
    @JvmStatic
    fun isFragmentAlive(fragment: Fragment?): Boolean =
        fragment != null && fragment.isAdded && !fragment.isRemoving && isContextAlive(fragment.activity)

    @JvmStatic fun fragmentAlive(fragment: Fragment?): Boolean = isFragmentAlive(fragment)

    private fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    // --- log tags: the simple name of the object's class (of the class itself for a Class) ---

    @JvmStatic
    fun getClassNameOf(obj: Any?): String = when (obj) {
        null -> "null"
        is Class<*> -> obj.simpleName
        else -> obj.javaClass.simpleName.ifEmpty { obj.javaClass.name.substringAfterLast('.') }
    }

    @JvmStatic fun getSimpleClassName(obj: Any?): String = getClassNameOf(obj)
    @JvmStatic fun getTag(obj: Any?): String = getClassNameOf(obj)
    @JvmStatic fun tag(obj: Any?): String = getClassNameOf(obj)
    @JvmStatic fun tagOf(obj: Any?): String = getClassNameOf(obj)
    @JvmStatic fun logTag(obj: Any?): String = getClassNameOf(obj)
    @JvmStatic fun nameOf(obj: Any?): String = getClassNameOf(obj)
    @JvmStatic fun getLogTag(obj: Any?): String = getClassNameOf(obj)

    // --- resources ---

    @JvmStatic fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
    @JvmStatic fun getColorCompat(context: Context, colorRes: Int): Int = getColor(context, colorRes)
    @JvmStatic fun getColorRes(context: Context, colorRes: Int): Int = getColor(context, colorRes)
    @JvmStatic fun resolveColor(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)
    @JvmStatic fun getDrawableCompat(context: Context, drawableRes: Int): Drawable? = getDrawable(context, drawableRes)

    /** A string from the resources of the view's context. */
    @JvmStatic fun getString(view: View, stringRes: Int): String = view.context.getString(stringRes)
    @JvmStatic fun getStringRes(view: View, stringRes: Int): String = getString(view, stringRes)

    @JvmStatic fun getIntegerRes(context: Context, integerRes: Int): Int = context.resources.getInteger(integerRes)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    // --- views ---

    @JvmStatic fun hideView(view: View?) { view?.visibility = View.GONE }
    @JvmStatic fun hide(view: View?) = hideView(view)
    @JvmStatic fun showView(view: View?) { view?.visibility = View.VISIBLE }

    /** The first view with the id among the children of rootView (not rootView itself). */
    @JvmStatic
    fun findChildViewById(rootView: View?, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = rootView.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }

    @JvmStatic fun clearText(textView: TextView) { textView.text = "" }

    /** Each given margin (in pixels) replaces the current one; null keeps it. */
    @JvmStatic
    fun setMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left ?: params.leftMargin, top ?: params.topMargin,
            right ?: params.rightMargin, bottom ?: params.bottomMargin)
        view.layoutParams = params
    }

    @JvmStatic
    fun <T> sparseArrayToList(array: SparseArray<T>): List<T> = List(array.size()) { array.valueAt(it) }

    // --- keyboard ---

    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val activity = fragment.activity ?: return
        val view = activity.currentFocus ?: fragment.view ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Closes the keyboard that the fragment's form has open (before a submit). */
    @JvmStatic fun attachActivityFromFragment(fragment: Fragment) = hideKeyboard(fragment)

    // --- navigation, links, sharing ---

    @JvmStatic
    fun navigateUp(fragment: Fragment) {
        val navigated = try {
            NavHostFragment.findNavController(fragment).navigateUp()
        } catch (e: IllegalStateException) {
            false
        }
        if (!navigated) fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    @JvmStatic
    fun showToast(fragment: Fragment, message: String) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Opens the url in a browser; a blank url or no app to open it does nothing. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic fun openLink(context: Context, url: String?) = openUrl(context, url)

    /** Opens the url through the launcher (its result is not read). */
    fun openUrl(context: Context, url: String?, launcher: ActivityResultLauncher<Intent>) {
        if (url.isNullOrBlank()) return
        try {
            launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // no app for the link
        }
    }

    @JvmStatic
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        start(context, Intent.createChooser(send, null))
    }

    /** Shares the text through the chooser, with [title] as the chooser's title and the subject. */
    fun shareText(context: Context, text: String, title: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            .putExtra(Intent.EXTRA_SUBJECT, title)
        start(context, Intent.createChooser(send, title))
    }

    /** Opens the messaging app with the text; through the launcher when one is given. */
    @JvmStatic
    fun sendSms(context: Context, message: String, launcher: ActivityResultLauncher<Intent>?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", message)
        if (launcher != null) {
            try {
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // no messaging app
            }
        } else {
            start(context, intent)
        }
    }

    @JvmStatic
    fun sendEmail(context: Context, to: String, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        start(context, intent)
    }

    /** The device lines a support e-mail starts with. */
    @JvmStatic
    fun buildFeedbackBody(context: Context): String {
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        return "\n\n\n----------\nApp version: ${version ?: "-"}\nAndroid: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
            "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n"
    }

    /** The same lines followed by the user's id and e-mail and the push token (settings' support mails). */
    @JvmStatic
    fun buildFeedbackBody(context: Context, user: com.garvovel.core.domain.model.User, token: String?): String =
        buildFeedbackBody(context) + "User id: ${user.id}\nEmail: ${user.email ?: "-"}\nPush token: ${token ?: "-"}\n"

    /** The app's page in the Play Store (the web page when there is no store app). */
    @JvmStatic
    fun openStoreListing(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        try {
            launcher.launch(market)
        } catch (e: ActivityNotFoundException) {
            launcher.launch(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun start(context: Context, intent: Intent) {
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // nothing can open it
        }
    }

    // --- text with links ---

    /** Makes the first occurrence of text inside spannable a link in the given colour. */
    @JvmStatic
    fun highlightText(spannable: Spannable, colorRes: Int, text: String, onClick: (View) -> Unit) {
        val start = spannable.indexOf(text)
        if (start < 0) return
        spannable.setSpan(LinkSpan(colorRes, false, onClick), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Sets the first occurrence of text inside spannable in bold. */
    @JvmStatic
    fun styleSubstring(spannable: Spannable, text: String) {
        val start = spannable.indexOf(text)
        if (start < 0) return
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Shows the text and lets its link spans take taps. */
    @JvmStatic
    fun setTextWithLinks(textView: TextView, text: CharSequence) {
        if (text is Spannable) {
            for (span in text.getSpans(0, text.length, LinkSpan::class.java)) {
                span.color = ContextCompat.getColor(textView.context, span.colorRes)
            }
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = android.graphics.Color.TRANSPARENT
    }

    @JvmStatic fun setClickableText(textView: TextView, text: CharSequence) = setTextWithLinks(textView, text)

    /** fullText with clickableText inside it as a link in the highlight colour. */
    @JvmStatic
    fun setHighlightedText(textView: TextView, fullText: String, clickableText: String, underline: Boolean, onClick: (View) -> Unit) {
        val spannable = SpannableString(fullText)
        val start = fullText.indexOf(clickableText)
        if (start >= 0) {
            spannable.setSpan(LinkSpan(com.garvovel.lasting.R.color.text_highlight, underline, onClick),
                start, start + clickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setTextWithLinks(textView, spannable)
    }

    /** richText with linkText inside it as a link (bold if asked). */
    @JvmStatic
    fun setClickableText(textView: TextView, richText: String, linkText: String, requiresBold: Boolean, clickListener: (View) -> Unit) {
        val spannable = SpannableString(richText)
        val start = richText.indexOf(linkText)
        if (start >= 0) {
            val end = start + linkText.length
            spannable.setSpan(LinkSpan(com.garvovel.lasting.R.color.text_highlight, false, clickListener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (requiresBold) spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setTextWithLinks(textView, spannable)
    }

    private class LinkSpan(val colorRes: Int, private val underline: Boolean, private val onClick: (View) -> Unit) : ClickableSpan() {
        var color: Int? = null
        override fun onClick(widget: View) = onClick.invoke(widget)
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            color?.let { ds.color = it }
            ds.isUnderlineText = underline
        }
    }

    // --- network ---

    /** Runs the call on this thread and returns its body; an error response throws (see fetch). */
    @JvmStatic fun <T> executeAndParse(call: Call<T>): T = call.fetch()
    @JvmStatic fun <T> execute(call: Call<T>): T = executeAndParse(call)

    /**
     * The time a reminder fires: the one the user set on this device (the local reminder the app
     * schedules), else the user's own reminder time, else the reminder's default.
     */
    @JvmStatic fun getReminderTime(reminder: Reminder): LocalDateTime? =
        app.controller.ReminderController.getInstance().findLocalReminder(reminder.id)?.time
            ?: reminder.userReminder?.time ?: reminder.defaultTime

    /** The cadence a reminder repeats on: the one the user set on this device, else the user's own reminder cadence, else the reminder's default. */
    @JvmStatic fun getReminderCadence(reminder: Reminder): app.enums.Cadence =
        app.controller.ReminderController.getInstance().findLocalReminder(reminder.id)?.cadenceType
            ?: reminder.userReminder?.cadence ?: reminder.defaultCadence
    // --- bindings ---

    /** Inflates [layout] into [parent] through DataBindingUtil and returns its binding. */
    @JvmStatic fun <T : androidx.databinding.ViewDataBinding> inflateBinding(parent: ViewGroup, layout: Int, attachToParent: Boolean): T =
        androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), layout, parent, attachToParent)

    /** The avatar shows the name's first letter in upper case; a null or empty name leaves it as it is. */
    @JvmStatic fun setAvatarName(textView: TextView, name: String?) {
        if (!name.isNullOrEmpty()) textView.text = name.first().uppercaseChar().toString()
    }

    /** The text with its first letter in upper case. */
    @JvmStatic fun capitalizeFirstLetter(textView: TextView, text: String?) {
        textView.text = text?.replaceFirstChar { it.uppercaseChar() }
    }

    /** The name, or the "you" label when it is blank. */
    @JvmStatic fun setNameOrYou(textView: TextView, name: String?) {
        textView.text = if (name.isNullOrBlank()) textView.context.getString(com.garvovel.lasting.R.string.you_label) else name
    }

    /** Tracks "Content Section Opened" for a tab section; [actionName] is the section opened. */
    @JvmStatic fun logEvent(
        tab: app.analytics2.AnalyticsValue,
        tabSectionTitle: String,
        pathSectionTitle: String? = null,
        pathSubSectionTitle: String? = null,
        actionName: String
    ) = app.analytics2.Analytics.trackContentSectionOpened(tab, tabSectionTitle, pathSectionTitle, pathSubSectionTitle, null, actionName)

    /**
     * One cell for each of [events] whose workshop is in [workshops], in the order of [events]; a
     * purchase of the event marks it booked by the user ([userId]) or by the partner.
     */
    @JvmStatic fun buildWorkshopItems(
        userId: Long,
        workshops: List<com.garvovel.core.domain.model.Workshop>,
        events: List<com.garvovel.core.domain.model.WorkshopEvent>,
        purchased: List<com.garvovel.core.domain.model.PurchasedWorkshopEvent>?
    ): List<app.workshop.WorkshopListing> = events.mapNotNull { event ->
        val workshop = workshops.firstOrNull { it.id == event.workshopId } ?: return@mapNotNull null
        val purchase = purchased?.firstOrNull { it.workshopEventId == event.id }
        app.workshops.cells.HostedWorkshopCell(
            workshop.id,
            event.id,
            workshop.categories.firstOrNull(),
            workshop.attendeeLimit,
            workshop.title,
            workshop.hosts.firstOrNull()?.fullName ?: "",
            workshop.previewText ?: workshop.description,
            event.startTime != null,
            (purchase?.recordingLink ?: event.recordingLink) != null,
            event.startTime,
            purchase != null && purchase.userId == userId,
            purchase != null && purchase.userId != userId,
            workshop.thumbnailImageUrl
        )
    }

    @JvmStatic fun buildWorkshopItemsWithPurchases(
        userId: Long,
        workshops: List<com.garvovel.core.domain.model.Workshop>,
        events: List<com.garvovel.core.domain.model.WorkshopEvent>,
        purchased: List<com.garvovel.core.domain.model.PurchasedWorkshopEvent>?
    ): List<app.workshop.WorkshopListing> = buildWorkshopItems(userId, workshops, events, purchased)

    /** The cells of the workshops' scheduled events that have not been canceled, one a event. */
    @JvmStatic fun buildActiveWorkshops(
        userId: Long,
        workshops: List<com.garvovel.core.domain.model.Workshop>,
        workshopEvents: Map<Long, List<com.garvovel.core.domain.model.WorkshopEvent>>,
        purchased: List<com.garvovel.core.domain.model.PurchasedWorkshopEvent>?
    ): List<app.workshop.WorkshopListing> = buildWorkshopItems(
        userId, workshops, workshopEvents.values.flatten().filter { it.startTime != null && it.canceledAt == null }, purchased
    )

    /** The cells of the workshops' on-demand events (no start time), one a workshop (its first event that is not canceled). */
    @JvmStatic fun buildDedupedWorkshopItems(
        userId: Long,
        workshops: List<com.garvovel.core.domain.model.Workshop>,
        workshopEvents: Map<Long, List<com.garvovel.core.domain.model.WorkshopEvent>>,
        purchased: List<com.garvovel.core.domain.model.PurchasedWorkshopEvent>?
    ): List<app.workshop.WorkshopListing> = buildWorkshopItems(
        userId, workshops, workshopEvents.values.flatten().filter { it.startTime == null && it.canceledAt == null }, purchased
    ).distinctBy { it.workshopId }
}
