/*
 * Holds a title and its description text as one data value.
 */
package app.cells.models

data class KeyConceptContentSectionCell(val title: String, val description: String)
