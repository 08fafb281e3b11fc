/*
 * Splits shared comparison answers into three lists by comparing the user's and the partner's
 * tags: both STRENGTH, both WEAKNESS, or one of each. Each filter drops answers whose tags are
 * null or empty on either side.
 */
package com.cyletix.lasting.data.extensions.models

import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.data.quiz_answers.TagType

fun List<SharedComparisonQuizAnswer>.findPositiveAgreement() = filter {
    !it.userTags.isNullOrEmpty() && !it.partnerTags.isNullOrEmpty()
            && it.userTags.contains(TagType.STRENGTH) && it.partnerTags.contains(TagType.STRENGTH)
}

fun List<SharedComparisonQuizAnswer>.findGrowthItems() = filter {
    !it.userTags.isNullOrEmpty() && !it.partnerTags.isNullOrEmpty()
            && it.userTags.contains(TagType.WEAKNESS) && it.partnerTags.contains(TagType.WEAKNESS)
}

fun List<SharedComparisonQuizAnswer>.findDiscussionItems() = filter {
    // One side must have STRENGTH and the other WEAKNESS. A side tagged with both can also match
    // the agreement or growth filters.
    !it.userTags.isNullOrEmpty() && !it.partnerTags.isNullOrEmpty() &&
            (it.userTags.contains(TagType.STRENGTH) && it.partnerTags.contains(TagType.WEAKNESS)
                    || it.userTags.contains(TagType.WEAKNESS) && it.partnerTags.contains(TagType.STRENGTH))

}
