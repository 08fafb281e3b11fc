package com.cyletix.lasting.legacy.ui.base

import app.series.session.SessionAnswersFragment
import app.ui.base2.TypedActivity
import com.garvovel.lasting.R

class PlainActivity : TypedActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Only "answer_details" shows a fragment; any other type, or null, closes the activity.
     */
    override fun handleContentType(contentType: String) {
        var fragment: SessionAnswersFragment? = null

        when (contentType) {
            "answer_details" -> fragment = SessionAnswersFragment()
            else -> finish()
        }

        if (fragment != null) addFragment(fragment)
    }

    override fun finish() {
        if (isTaskRoot == true) {
            super.finish()
            // The transition is set right after super.finish() so it replaces the default closing
            // animation.
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        } else {
            super.finish()
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        }
    }

}
