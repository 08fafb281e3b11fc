package app.workshops.cells

import ui.header.BaseHeaderCell

/** The description line of the onboarding workshop list; the binding reads [text] as a field. */
data class OnboardingWorkshopTextCell(@JvmField val text: String) : BaseHeaderCell()
