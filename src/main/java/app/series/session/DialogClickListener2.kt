/*
 * Handles a click in a dialog by choosing one of five actions from type and casting target to the
 * class that action needs. Type 0 starts MainActivity from a SeriesSessionFragment and finishes
 * that fragment's activity. Types 1 and 2 dismiss the dialog and send a back press to a
 * SessionActivity. Type 3 passes the click to a PermissionRequest. Any other type dismisses the
 * dialog and refreshes a WorkshopDetailFragment. No state is kept between clicks.
 */
package app.series.session

import android.content.DialogInterface
import android.content.Intent
import androidx.activity.ComponentActivity
import app.comparison2.ExerciseComparisonFragment
import app.comparison2.SessionComparisonFragment
import permissions.PermissionInterface
import permissions.PermissionRequest
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment

/**
 * Shared dialog listener. The type selects the behaviour, and target must be the matching class or
 * the cast throws ClassCastException. The types are: 0 SeriesSessionFragment, 1
 * SessionComparisonFragment, 2 ExerciseComparisonFragment, 3 a PermissionInterface that is also a
 * PermissionRequest, and any other value WorkshopDetailFragment.
 */
class DialogClickListener2(private val type: Int, private val target: Any) :
    DialogInterface.OnClickListener {
    /**
     * which is not read: only type decides the action, so every button of the dialog behaves the
     * same.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                val fragment = target as SeriesSessionFragment
                val context = fragment.context
                if (context != null) {
                    val intent = Intent(context, MainActivity::class.java)

                    ActivityIntentConfigurer.invoke(intent)

                    intent.setData(null)
                    // A negative request code such as -1 means no result is delivered back to the
                    // fragment, so this behaves as a plain activity start.
                    fragment.startActivityForResult(intent, -1, null)

                    val activity = fragment.activity
                    if (activity != null) {
                        // The fragment's own activity is finished after MainActivity is started,
                        // so it does not remain under the new one.
                        activity.finish()
                    }
                }
            }
            1 -> {
                val fragment = target as SessionComparisonFragment
                if (dialog != null) {
                    dialog.dismiss()
                }
                // The flag is set before onBackPressed so the SessionActivity sees it while it
                // handles that back press. For any other activity type nothing happens beyond the
                // dismiss.
                if (fragment.activity is SessionActivity) {
                    (fragment.activity as SessionActivity).skipExitDialog = true
                    if (fragment.activity != null) {
                        (fragment.activity as ComponentActivity?)!!.onBackPressed()
                    }
                }
            }
            2 -> {
                val fragment = target as ExerciseComparisonFragment
                if (dialog != null) {
                    dialog.dismiss()
                }
                if (fragment.activity is SessionActivity) {
                    (fragment.activity as SessionActivity).skipExitDialog = true
                    if (fragment.activity != null) {
                        (fragment.activity as ComponentActivity?)!!.onBackPressed()
                    }
                }
            }
            3 -> {
                val permissionInterface = target as PermissionInterface
                (permissionInterface as PermissionRequest).onDialogClick()
            }
            else -> {
                val fragment = target as WorkshopDetailFragment
                if (dialog != null) {
                    dialog.dismiss()
                }
                fragment.refreshWorkshopInfo()
            }
        }
    }
}
