/*
 * Orders page sections by position, with null sections or positions sorting first.
 */
package app.session2

import com.garvovel.core.domain.model.PageSection

class PageSectionPositionComparator: Comparator<PageSection?> {
    override fun compare(o1: PageSection?, o2: PageSection?): Int {
        return compareValues(o1?.position, o2?.position)
    }
}
