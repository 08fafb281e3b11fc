/*
 * Data class wrapping one Session, outside BaseReminderCell; equality follows that session.
 */
package com.cyletix.lasting.v2.scenes.main.library.cells

import com.cyletix.lasting.data.session.Session

data class MomentCell(val moment: Session)
