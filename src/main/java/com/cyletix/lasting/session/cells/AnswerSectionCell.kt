package com.cyletix.lasting.session.cells

import com.cyletix.lasting.session.components.AnswerSectionLayout

/**
 * A data class represents the composite answer to section in page.
 *
 * @param listener a nullable listener holds a reference of listener
 * @param pageId page Id this section refer to
 * @param question question of the section
 * @param firstUser the primary user info in the section
 * @param secondUser the secondary user info in the section
 * @param hasUnreadNote shows whether unread notes available on section
 * @param notes list of notes added to section
 * @param addedNoteCount recent notes added to latest cell
 * @param showNoteButton a boolean indicates the whether button visible
 *
 */
data class AnswerSectionCell(
    val listener: AnswerSectionLayout.OnAnswerSectionListener? = null,
    val pageId: Long,
    val question: String,
    val firstUser: UserAnswerInfo,
    val secondUser: UserAnswerInfo,
    var hasUnreadNote: Boolean,
    var notes: List<NoteCell>,
    val showNoteButton: Boolean,
    var addedNoteCount: Int = 0
) {

    /**
     * Cells are equal whenever pageId matches, so a cell whose notes, answers or unread flag
     * changed still equals its old version.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnswerSectionCell

        return pageId == other.pageId
    }

    /**
     * Hashes only pageId, to stay consistent with equals; changing the var fields never changes
     * the hash, so a cell stays findable in hash-based collections.
     */
    override fun hashCode(): Int {
        return pageId.hashCode()
    }

    /**
     *  UserAnswerInfo represents the information of the user in page
     *  @property isPrimaryUser a boolean indicates this is the primary user
     *  @property placeholder a String represents user name
     *  @property answers a list of answers linked to each user
     */
    data class UserAnswerInfo(
        val isPrimaryUser: Boolean = false,
        val placeholder: String,
        val answers: List<AnswerCell>
    )
}
