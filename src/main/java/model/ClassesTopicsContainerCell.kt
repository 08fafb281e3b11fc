/*
 * Groups ClassTopicCell entries into one Cell, compared by its list.
 */
package model

data class ClassesTopicsContainerCell(val cells: List<ClassTopicCell>): Cell()
