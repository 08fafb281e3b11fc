package kv

import android.widget.EditText
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

/**
 * Helpers the app calls by this name: the text of an input and the JSON-only check of the
 * JsonObject serializer.
 */
object d0 {

    /** The text typed into [editText], "" when it has none. */
    @JvmStatic
    fun M(editText: EditText): String = editText.text?.toString() ?: ""

    /** Puts the cursor of [editText] after its text. */
    @JvmStatic
    fun b0(editText: EditText) = editText.setSelection(editText.text?.length ?: 0)

    /** Fails unless [decoder] reads JSON. */
    @JvmStatic
    fun l(decoder: Decoder) {
        decoder as? JsonDecoder
            ?: throw IllegalStateException("This serializer can be used only with Json format.")
    }

    /** Fails unless [encoder] writes JSON. */
    @JvmStatic
    fun j(encoder: Encoder) {
        encoder as? JsonEncoder
            ?: throw IllegalStateException("This serializer can be used only with Json format.")
    }

    /**
     * Tracks "Workshop Viewed" for a workshop opened from a list; [defaults] is the mask of the
     * compiled default-argument call (the sub-sub-section title is always left out).
     */
    @JvmStatic
    fun n0(
        workshop: Workshop,
        event: WorkshopEvent,
        location: AnalyticsValue,
        pathTab: AnalyticsValue?,
        pathTabSectionTitle: String?,
        pathSectionTitle: String?,
        pathSubSectionTitle: String?,
        currentSectionTitle: String,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ) = Analytics.trackWorkshopViewed(
        workshop, event, location, pathTab, pathTabSectionTitle, pathSectionTitle, pathSubSectionTitle, null, currentSectionTitle
    )
}
