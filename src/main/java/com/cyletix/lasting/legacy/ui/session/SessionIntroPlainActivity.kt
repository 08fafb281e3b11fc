package com.cyletix.lasting.legacy.ui.session

import android.os.Bundle
import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.ui.base.BaseActivity
import com.cyletix.lasting.legacy.ui.onboarding.LoginStartAssessmentFragment
import org.greenrobot.eventbus.EventBus

/**
 * The intro before the first session of the foundation series: it offers to start the
 * assessment now or later. The session is the one its opener posted as a sticky event.
 */
class SessionIntroPlainActivity : BaseActivity() {

    var session: Session? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = EventBus.getDefault().getStickyEvent(Session::class.java)
        if (savedInstanceState == null) {
            addFragment(LoginStartAssessmentFragment(), false)
        }
    }
}
