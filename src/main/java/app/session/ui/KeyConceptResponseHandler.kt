/*
 * Finishes the concept fetch started by KeyConceptPageFragment. Whatever arrives, progress is
 * hidden and the bottom layout is re-enabled, undoing the fragment's disabling. A
 * KeyConceptResponse is converted and opens KeyConceptsActivity with the concept's id and the
 * session location, as the fragment does for a concept with full details. A null or other response
 * goes to the common error handling.
 */
package app.session.ui

import android.app.Activity
import android.content.Intent
import app.analytics2.AnalyticsValue
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.key_concepts.converter.KeyConceptsConverter
import com.cyletix.lasting.data.key_concepts.responses.KeyConceptResponse
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.v2.scenes.key_concepts.KeyConceptsActivity

class KeyConceptResponseHandler(private val fragment: KeyConceptPageFragment) :
    WebserviceResponseHandlerNew {
    override fun handleResponse(response: BaseResponse?, errorResponse: ErrorResponse?) {
        // Done first, so a failed or unexpected reply also leaves the layout usable.
        fragment.hideProgress()
        fragment.binding.bottomLayout.isEnabled = true
        if (response == null) {
            ErrorResponse.handleCommonErrors(fragment.context, errorResponse)
        } else {
            if (response is KeyConceptResponse) {
                // The id passed on comes from the converted reply, not from the page.
                val concept = KeyConceptsConverter.fromResponse(response)

                val activity: SessionActivity = fragment.sessionActivity
                val intentKeyConcept = Intent(activity, KeyConceptsActivity::class.java)
                intentKeyConcept.putExtra("KEY_CONCEPT_ID_EXTRA", concept.id)

                intentKeyConcept.putExtra(
                    "LOCATION_EXTRA",
                    AnalyticsValue.LOCATION_SESSION.displayName
                )
                intentKeyConcept.setData(null)
                activity.startActivityForResult(intentKeyConcept, Activity.RESULT_OK, null)
            } else ErrorResponse.handleCommonErrors(fragment.context, errorResponse)
        }
    }
}
