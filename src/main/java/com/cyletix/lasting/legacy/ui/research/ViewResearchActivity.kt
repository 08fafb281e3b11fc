package com.cyletix.lasting.legacy.ui.research

import android.os.Bundle
import app.research.ui.ResearchFragment
import app.ui.base2.BaseActivity

/** Shows a session's research citations; ResearchFragment takes the session from the event bus. */
class ViewResearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) addFragment(ResearchFragment())
    }
}
