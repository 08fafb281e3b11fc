/*
 * Groups ClassTopicCell entries under BaseHeaderCell rather than Cell, unlike
 * ClassesTopicsContainerCell.
 */
package model

import ui.header.BaseHeaderCell

data class TopicsContainerCell(val cells: List<ClassTopicCell>): BaseHeaderCell()
