/*
 * Holds one session's content, media links, series placement and pages as a mutable data class
 * whose id overrides BaseModel's. Every other constructor field is nullable or defaults to false,
 * so a Session can be built from an id alone. The sessionType is set after construction and is
 * what isAssessment2 reads.
 */
package com.cyletix.lasting.state.session.models

import com.cyletix.lasting.state.common.BaseModel

data class Session(
    override var id: Long,
    var thumbnailImageURLString: String? = null,
    var heroImageURL: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var description: String? = null,
    var position: Int? = null,
    var minutes: Int? = null,
    var backgroundColors: String? = null,
    var seriesId: Long? = null,
    var seriesTitle: String? = null,
    var backgroundImageURL: String? = null,
    var mediaURL: String? = null,
    var researchCitations: List<String>? = null,
    var isLastPageResults: Boolean = false,
    var pages: List<Page>? = null,
    var keyConceptIDs: List<Long>? = null,
) : BaseModel() {
    // Kept outside the constructor, so it is not part of equals/hashCode/copy
    var sessionType: SessionType? = null
}
