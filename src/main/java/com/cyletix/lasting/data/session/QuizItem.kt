/*
 * Holds one quiz entry on a page, with its title, order position, creation and update times and
 * optional tag.
 */
package com.cyletix.lasting.data.session

import com.cyletix.lasting.data.common.BaseModel
import com.cyletix.lasting.data.quiz_answers.TagType
import java.util.Date

data class QuizItem(
    override val id: Long,
    val pageId: Long,
    val title: String,
    val position: Int,
    val createdAt: Date,
    val updatedAt: Date,
    val tag: TagType?,
) : BaseModel()
