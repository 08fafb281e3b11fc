/*
 * Hosts one workshop screen, picked by the "type" extra: the sections fragment is swapped into the
 * container during creation. Results from activities started through resultLauncher are passed to
 * onActivityResult under request code 58. An OK result there closes this activity with OK as well.
 * If this activity is the task root when it closes, it first starts the main screen.
 */
package com.cyletix.lasting.workshops

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseActivity
import bindings.ActivityBaseBinding
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.lasting.R
import navigation.NavigationConfig
import tabs.WorkshopSectionsFragment
import transactions.replace
import util.isAlive

class WorkshopActivity : BaseActivity<ActivityBaseBinding>() {

    override fun getLayoutId(): Int? = R.layout.activity_base

    /**
     * This is registered as a field initializer, so registration happens before the activity is
     * started, as the Activity Result API requires. Each result is forwarded with the fixed code
     * 58 that onActivityResult checks.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(58, result.resultCode, result.data)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen type comes from the "type" extra whether or not the intent carries a URI. A
        // missing extra leaves the container empty and the activity open.
        val type = if (intent?.data != null) intent.getStringExtra("type") else intent.getStringExtra("type")

        if (type != null) {
            // Only the sections screen is hosted here; any other type closes the activity
            when (type) {
                "workshop_sections" -> {
                    replace(this, WorkshopSectionsFragment(), R.id.container, true)
                }

                else -> finish()
            }
        }
    }

    override fun finish() {
        // Reopen the main screen when this is the last activity in the task
        if (isTaskRoot) {
            val newIntent = Intent(this, MainActivity::class.java)
            NavigationConfig.intentCustomizer(newIntent)
            // Clearing the data after the customizer runs makes the main screen start without a
            // URI, whatever the customizer set.
            newIntent.data = null
            // A negative request code means no result comes back, so this acts as a plain start.
            startActivityForResult(newIntent, -1, null)
        }

        super.finish()

        // This is called after super.finish so the slide-out animation applies to this closing
        // transition.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from resultLauncher carry 58. An OK result makes this screen close with OK
        // too, handing its caller an empty intent.
        if (requestCode == 58 && resultCode == RESULT_OK) {
            if (isAlive()) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
