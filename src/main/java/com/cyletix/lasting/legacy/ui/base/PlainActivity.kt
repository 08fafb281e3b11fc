/*
 * Shows one fragment picked by a content-type string. createActivityWith passes that string under
 * the extra "TYPE_EXTRA". handleContentType shows SessionAnswersFragment for "answer_details" and
 * closes the activity for any other value. Closing always plays a slide transition.
 */
package com.cyletix.lasting.legacy.ui.base

import android.content.Context
import android.content.Intent
import app.series.session.SessionAnswersFragment
import app.ui.base2.TypedActivity
import com.garvovel.lasting.R

class PlainActivity : TypedActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** Opens a PlainActivity that shows the content of the given type. */
        fun createActivityWith(context: Context?, type: String) {
            // Does nothing when context is null.
            context?.startActivity(Intent(context, PlainActivity::class.java).putExtra("TYPE_EXTRA", type))
        }
    }

    override fun handleContentType(contentType: String) {
        var fragment: SessionAnswersFragment? = null

        // For an unknown type the activity finishes and fragment stays null, so nothing is added.
        when (contentType) {
            "answer_details" -> fragment = SessionAnswersFragment()
            else -> finish()
        }

        if (fragment != null) addFragment(fragment)
    }

    /**
     * Either way the activity finishes and plays the enter-from-left, exit-to-right animation.
     */
    override fun finish() {
        if (isTaskRoot == true) {
            super.finish()
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        } else {
            super.finish()
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        }
    }

}
