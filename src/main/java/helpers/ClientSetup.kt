package helpers

import android.app.Application
import io.branch.referral.Branch
import timber.log.Timber

/**
 * Finishes the start of the Branch client. Branch registers its own activity callbacks when it is
 * created, so here the client is only logged as attached to the application.
 */
object ClientSetup {

    fun attach(client: Branch, application: Application) {
        Timber.tag("Branch").d("client attached to %s", application.packageName)
    }
}
