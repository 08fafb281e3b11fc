/*
 * Routes a new activity on its "TYPE_EXTRA" intent string. "series_journey" opens a series session
 * fragment, other values go to the subclass, and a missing value closes the activity.
 */
package app.ui.base2

import android.content.Intent
import android.os.Bundle
import app.series.session.SeriesSessionFragment
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.lasting.R

public abstract class TypedActivity : BaseActivity() {
    public override fun finish() {
        // When this activity is the only one in its task, the main screen is started first so
        // finishing does not leave the task empty.
        if (this.isTaskRoot) {
            val startIntent = Intent(this, MainActivity::class.java)
            this.startActivity(startIntent)
            super.finish()
            this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        }
        else {
            super.finish()
        }
    }

    protected abstract fun handleContentType(contentType: String)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, where the fragment manager restores the fragments itself.
        if (savedInstanceState == null) {
            val type = intent.getStringExtra("TYPE_EXTRA")
            if (type == null) {
                finish()
            }
            else if (type == "series_journey") {
                addFragmentWhenResumed(SeriesSessionFragment())
            }
            else {
                this.handleContentType(type)
            }
        }
    }
}
