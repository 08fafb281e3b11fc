/*
 * Groups MeditationCell entries into one Cell value.
 */
package model

data class MeditationsContainerCell(val cells: List<MeditationCell>) : Cell()
