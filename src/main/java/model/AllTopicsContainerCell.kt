/*
 * Groups a list of AllTopicCell entries into one Cell value.
 */
package model

data class AllTopicsContainerCell(val cells: List<AllTopicCell>): Cell()
