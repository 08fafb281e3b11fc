/*
 * Puts the workshop detail page's displayName into an Intent as its LOCATION_EXTRA, marking where
 * the Intent came from.
 */
package workshop.detail.observers

import android.content.Intent
import app.analytics2.AnalyticsValue
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object LocationExtraInitializer : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE.displayName)
    }
}
