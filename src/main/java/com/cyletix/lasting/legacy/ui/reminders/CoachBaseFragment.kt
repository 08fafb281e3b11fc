package com.cyletix.lasting.legacy.ui.reminders

import com.cyletix.lasting.legacy.model.CoachPage
import com.cyletix.lasting.legacy.ui.base.BaseFragment

/** Base of the coach pages: holds the page the fragment shows. */
open class CoachBaseFragment : BaseFragment() {

    @JvmField
    protected var coachPage: CoachPage? = null

    open fun setCoachPage(coachPage: CoachPage) {
        this.coachPage = coachPage
    }
}
