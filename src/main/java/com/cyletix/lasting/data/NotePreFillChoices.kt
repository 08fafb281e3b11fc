package com.cyletix.lasting.data

// Note pre-fill options, split into ranked and unranked ones
data class NotePreFillChoices(
    val ranked: List<NotePreFill>,
    val unranked: List<NotePreFill>
)
