/*
 * Holds the title and description text for one rendered key concept section.
 */
package com.cyletix.lasting.v2.scenes.main.profile.cells

data class KeyConceptContentSectionCell(val title: String, val description: String)
