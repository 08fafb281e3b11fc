package com.garvovel.lasting

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * What a user does on a screen: sees a control by its words (text, hint or content description) in the
 * activity's window or a shown dialog's (the latest dialog first), touches it (its nearest clickable
 * parent takes the touch; a disabled one does nothing, so the tap fails), types into a field, waits.
 */
object UserTaps {
    fun windows(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() +
            activity.window.decorView

    /**
     * The shown view saying [text] ([exact]ly or within its words) of [kind] in the topmost window that has one,
     * waiting up to [millis] for it while scrolling the lists on screen down as a user looks for it.
     */
    fun find(activity: Activity, text: String, exact: Boolean = false, millis: Long = 5_000, kind: Class<*> = View::class.java): View {
        val end = System.currentTimeMillis() + millis
        while (true) {
            windows(activity).firstNotNullOfOrNull { find(it, text, exact, kind) }?.let { return it }
            check(System.currentTimeMillis() < end) { "no \"$text\" shown: ${texts(activity)}" }
            windows(activity).flatMap { lists(it) }.filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height / 2) }
            ProgramStart.runLooper(100)
        }
    }

    /** The shown view under [root] saying [text]: one on the screen (not on a pager's page beside it) and the exact word first. */
    fun find(root: View, text: String, exact: Boolean = false, kind: Class<*> = View::class.java): View? {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (kind.isInstance(v) && words(v).any { it == text || !exact && text in it }) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found.minByOrNull { (if (it.getGlobalVisibleRect(Rect())) 0 else 2) + (if (text in words(it)) 0 else 1) }
    }

    private fun words(v: View) = listOfNotNull((v as? TextView)?.text, (v as? TextView)?.hint, v.contentDescription).map { it.toString() }

    private fun lists(v: View): List<RecyclerView> = when {
        v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect()) -> emptyList()
        v is ViewGroup -> listOfNotNull(v as? RecyclerView) + (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun tap(activity: Activity, text: String, exact: Boolean = false, wait: Long = 500, inStep: Boolean = false) =
        tap(find(activity, text, exact), wait, inStep)

    /**
     * Touches [view] as a finger does: a down and an up at the centre of the part of its nearest clickable parent
     * that is drawn inside the window (scrolled into it first, as a user scrolls to it), sent to its window.
     * The tap fails where a touch does nothing: a disabled control, one with no size or outside the window, and
     * one that another control covers there (the view on top takes the touch).
     */
    fun tap(view: View, wait: Long = 500, inStep: Boolean = false) {
        val word = words(view).firstOrNull { it.isNotBlank() } ?: "$view"
        var v = view
        while (!v.isClickable) v = v.parent as? View ?: error("nothing clickable holds \"$word\"")
        check(v.isEnabled) { "\"$word\" is disabled: a touch does nothing" }
        touch(v, word)
        if (inStep) settle(wait) else ProgramStart.runLooper(wait)
    }

    private fun touch(v: View, word: String) {
        val window = v.rootView
        val shown = Rect()
        fun inWindow() = v.getGlobalVisibleRect(shown) && shown.intersect(0, 0, window.width, window.height)
        if (!inWindow() || shown.width() < v.width || shown.height() < v.height) {
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            ProgramStart.runLooper(100)
        }
        check(v.width > 0 && v.height > 0 && inWindow()) { "\"$word\" is not drawn inside the window" }
        val x = shown.exactCenterX()
        val y = shown.exactCenterY()
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        val taker = touchTarget(window)
        if (taker !== v) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_CANCEL, x, y, 0))
            error("\"$word\" is covered: a touch at its centre reaches " +
                (taker?.let { "${it.javaClass.simpleName} \"${words(it).firstOrNull().orEmpty()}\"" } ?: "nothing"))
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The view that took the touch now going on: the innermost touch target of each view group from [root] down. */
    private fun touchTarget(root: View): View? {
        val targetField = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        var group: View? = root
        var taker: View? = null
        while (group is ViewGroup) {
            val target = targetField.get(group) ?: break
            val child = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
            taker = child
            group = child
        }
        return taker ?: root.takeIf { it.isClickable }
    }

    /** Types [text] into the field saying [hint] (touched first, so it has the focus); returns the field. */
    fun type(activity: Activity, hint: String, text: String): EditText {
        val field = find(activity, hint, kind = EditText::class.java) as EditText
        check(field.isEnabled) { "field \"$hint\" is disabled" }
        touch(field, hint)
        field.requestFocus()
        field.setText(text)
        ProgramStart.runLooper(200)
        return field
    }

    /** Runs the main looper until [done] holds (background work posts back), at most [millis]. */
    fun waitFor(millis: Long = 5_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ProgramStart.runLooper(50)
            if (done()) return true
        }
        return done()
    }

    /**
     * Runs the main looper for [millis] with its clock kept in step with real time, as on a device:
     * a timeout the code posts for work on a background thread (Play Billing's service calls) only
     * fires once that much time has passed, not at once as ProgramStart.runLooper's jump does.
     */
    fun settle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        looper.idle()
    }

    /** ProgramStart.follow with the looper's clock in step with real time (see [settle]); returns the last screen. */
    fun follow(intent: Intent, waitMillis: Long = 5_000, maxSteps: Int = 5): Activity {
        var next: Intent? = intent
        var shown: Activity? = null
        var steps = 0
        while (next != null && steps++ < maxSteps) {
            val current: Intent = next
            ProgramStart.installLikeDevice()
            checkNotNull(ProgramStart.application.packageManager.resolveActivity(current, 0)) { "$current is not in the manifest" }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(current.component!!.className) as Class<out Activity>
            val screen = Robolectric.buildActivity(type, current).setup().get()
            shown = screen
            next = null
            val end = System.currentTimeMillis() + waitMillis
            while (System.currentTimeMillis() < end) {
                settle(50)
                val started = shadowOf(screen).nextStartedActivity
                if (started != null) { next = started; break }
            }
        }
        return shown!!
    }

    /** The visible texts of the activity's window and its shown dialogs. */
    fun texts(activity: Activity): List<String> = windows(activity).flatMap { texts(it) }

    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
