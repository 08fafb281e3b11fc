/*
 * Hosts the workshops screen and hands it a SessionIntroRouter, resolved from the Koin scope and
 * exposed through getRouter. On each resume, an intent flagged with SHOW_WORKSHOP_SECTIONS either
 * opens the series picker for the given category id or navigates back when no id was supplied.
 * Finishing while this activity is the task root starts MainActivity before the activity closes.
 */
package com.cyletix.lasting.v2.scenes.workshops

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ui.base3.BaseActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.lasting.R
import common.DimensionUtils
import injection.AnalyticsHolder
import app.ui.anim.NoopIntentConsumer
import app.navigation.SessionIntroRouter

class WorkshopActivity : BaseActivity() {

    /**
     * Created on first use and then reused for the rest of the activity's life.
     */
    private val viewModel: SessionIntroRouter by lazy {
        AnalyticsHolder.getKoin(this).scope
            .get({ DimensionUtils.parametersOf(this) }, SessionIntroRouter::class, null)
    }

    override fun getRouter(): SessionIntroRouter = viewModel

    override fun finish() {
        // Reopen the main screen when this is the last activity in the task
        if (isTaskRoot) {
            val intent = Intent(this, MainActivity::class.java)
            NoopIntentConsumer.invoke(intent)
            intent.data = null
            // A negative request code means no result is delivered back to this activity.
            startActivityForResult(intent, -1, null)
        }
        super.finish()
        // Called after super.finish so these animations replace the default exit transition.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val widgetNotificationUri: Uri? = intent.data
        setContentView(R.layout.activity_workshops)
    }

    override fun onResume() {
        super.onResume()
        if (intent.getBooleanExtra("SHOW_WORKSHOP_SECTIONS", false)) {
            // -1 is the default when the extra is missing and stands for no category.
            val workShopId =
                intent.getLongExtra(
                    "WORKSHOP_CATEGORY_ID_EXTRA",
                    -1L
                )
            if (workShopId != -1L) {
                viewModel?.showSeriesPicker(workShopId)
                // Removing the flag stops later resumes from opening the picker again; in the else
                // branch the flag stays set.
                intent.removeExtra("SHOW_WORKSHOP_SECTIONS")
            } else {
                viewModel?.navigateBack()
            }
        }
    }
}
