/*
 * Timed home banner data; the listener sits outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package app.home.cells

import com.cyletix.lasting.home.components.HomeBannerTimerLayout
import java.util.Date

data class HomeBannerTimerCell(
    val title: String,
    val link: String,
    val showBanner: Boolean,
    val startTime: Date,
    val endTime: Date
) {
    var timerLayoutListener: HomeBannerTimerLayout.HomeBannerListener? = null
}
