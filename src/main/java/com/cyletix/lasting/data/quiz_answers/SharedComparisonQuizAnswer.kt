/*
 * Pairs one page's answers, selections and tags from the user and from a partner.
 */
package com.cyletix.lasting.data.quiz_answers

data class SharedComparisonQuizAnswer(
    val pageId: Long,
    val pageTitle: String,
    val userAnswer: List<String>,
    val partnerAnswer: List<String>,
    val userSelections: List<String>,
    val partnerSelections: List<String>,
    val userTags: List<TagType>,
    val partnerTags: List<TagType>
)
