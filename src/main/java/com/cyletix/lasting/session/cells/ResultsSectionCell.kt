/*
 * Holds a results section's title, description and an integer image value.
 */
package com.cyletix.lasting.session.cells

data class ResultsSectionCell (
    val image : Int,
    val title : String,
    val description : String
)
