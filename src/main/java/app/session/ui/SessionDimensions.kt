package app.session.ui

import util.DimensionUtils

/** Common sizes of the session quiz screens, in pixels of the screen's density. */
object SessionDimensions {

    /** The least height of an answer cell of a selection quiz. */
    val cellHeight: Int
        get() = DimensionUtils.dpToPx(64)

    /** The room under the quiz header; the header content takes it less its 32dp margin. */
    val bottomSpacing: Int
        get() = DimensionUtils.dpToPx(120)
}
