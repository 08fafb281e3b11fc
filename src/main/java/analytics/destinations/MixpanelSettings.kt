package analytics.destinations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys take the defaults below, but token has none, so decoding fails without it. The
 * SerialName keys are the JSON field names, so renaming those properties is safe while changing a
 * key breaks decoding of existing settings.
 */
@Serializable
data class MixpanelSettings(

  /** Your Mixpanel token .*/
  val token: String,

  /** Enable people tracking on Mixpanel. false by default.*/
  @SerialName("people")
  val isPeopleEnabled: Boolean = false,

  /** Combine user traits with super properties by default. true by default.*/
  val setAllTraitsByDefault: Boolean = true,

  /**
   * When sending page calls, make super properties, person properties, and global
   * properties available to the event. true by default.
   */
  val consolidatedPageCalls: Boolean = true,

  /** Send all page calls to Mixpanel as events. false by default.*/
  val trackAllPages: Boolean = false,

  /** Send categorized page calls to Mixpanel as events. false by default.*/
  val trackCategorizedPages: Boolean = false,

  /** Send named page calls to Mixpanel as events. false by default.*/
  val trackNamedPages: Boolean = false,

  /** People properties to send. Empty by default.*/
  @SerialName("peopleProperties")
  val peoplePropertiesFilter: Set<String> = emptySet(),

  /** Super properties to send. Empty by default.*/
  @SerialName("superProperties")
  val superPropertiesFilter: Set<String> = emptySet(),

  /** Event properties tracked as increments. Empty by default.*/
  @SerialName("eventIncrements")
  val increments: Set<String> = emptySet(),
)
