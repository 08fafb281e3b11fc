package app.navigation

import androidx.fragment.app.o_2
import session.NavigationActions

interface SessionIntroRouter : NavigationActions {
    //region SessionIntroRouter
    fun showSeriesPicker(seriesId: Long)
    /**
     * categoryId is the only optional ID.
     */
    fun showSessionDetails(seriesId: Long, sessionId: Long, categoryId: Long?, analyticsProperties: Map<String, Any?>)
    fun showBottomSheet(sheet: o_2)
    //endregion
}
