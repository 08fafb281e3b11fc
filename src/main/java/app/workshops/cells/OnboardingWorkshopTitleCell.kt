package app.workshops.cells

import android.view.Gravity
import ui.header.BaseHeaderCell

/** The title line of the onboarding workshop list; the binding reads [title] and [alignment] as fields. */
data class OnboardingWorkshopTitleCell(
    @JvmField val title: String,
    @JvmField val alignment: Int = Gravity.CENTER
) : BaseHeaderCell()
