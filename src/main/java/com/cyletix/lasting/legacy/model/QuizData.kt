/*
 * Collects a user's quiz answers per page and turns them into SessionAnswers for a Session. Four
 * sparse arrays share one key, the page id cast to Int: chosen items, text responses, series ids
 * and titles. Pages are recorded through addQuizSelections or addQuizTextResponses, which also
 * store the title. getSelectionsForSession reports only pages whose title was stored, so a page
 * must be added before it can show up.
 */
package com.cyletix.lasting.legacy.model

import android.util.SparseArray
import android.util.SparseLongArray
import com.cyletix.lasting.data.quiz_answers.TagType
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.data.session.QuizItem
import com.cyletix.lasting.data.session.Session
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

class QuizData {

    @JvmField
    var selectionsPerPage = SparseArray<ArrayList<QuizItem>>()
    @JvmField
    var textResponsesPerPage = SparseArray<List<String>>()
    var seriesPerPage = SparseLongArray()
    var titlesPerPage = SparseArray<String>()

    /**
     * A null page is ignored; otherwise selections, title and series are each stored only when
     * non-null, and a later call for the same page replaces them.
     */
    fun addQuizSelections(page: Page?, selections: ArrayList<QuizItem>?) {
        if (page != null) {
            if (selections != null) {
                selectionsPerPage.put(page.id.toInt(), selections)
            }

            if (page.title != null) {
                titlesPerPage.put(page.id.toInt(), page.title)
            }

            if (page.seriesId != null) {
                seriesPerPage.put(page.id.toInt(), page.seriesId!!)
            }
        }
    }

    /**
     * The title is stored even when null, and a null title makes getSelectionsForSession skip the
     * page.
     */
    fun addQuizTextResponses(page: Page, textResponses: List<String>) {
        val id = page.id
        textResponsesPerPage.put(id.toInt(), textResponses.toList())
        titlesPerPage.put(id.toInt(), page.title)
    }

    fun getAllSelectionsForSession(session: Session, byPageTitle: Boolean): SessionAnswers =
        getSelectionsForSession(session, null, byPageTitle)

    fun getSelectionsForSession(session: Session, tag: TagType?, byPageTitle: Boolean): SessionAnswers {
        val answers = SessionAnswers()

        for (page in session.pages) {
            val pageId = page.id
            // Pages with no stored title are left out, even if they have answers.
            if (titlesPerPage.get(pageId.toInt()) != null) {
                var pageTitle = titlesPerPage.get(pageId.toInt())

                // With byPageTitle false, the key becomes the page id as text, so page 12 gives
                // "12".
                if (!byPageTitle) {
                    pageTitle = page.id.toString()
                }

                val currentSelections = arrayListOf<QuizItem>()

                if (selectionsPerPage.get(pageId.toInt()) != null) {
                    val selections = selectionsPerPage.get(pageId.toInt())

                    if (selections?.isNotEmpty() == true) {
                        selections.forEach {
                            // A null tag keeps every item; a non-null tag keeps only items whose
                            // tag equals it.
                            if (it.tag == tag) {
                                currentSelections.add(it)
                            } else if (tag == null) {
                                currentSelections.add(it)
                            }
                        }
                    }
                }

                if (textResponsesPerPage.get(pageId.toInt()) != null) {
                    val textResponses = textResponsesPerPage.get(pageId.toInt())

                    if (textResponses?.isNotEmpty() == true) {
                        // Text responses are included only when no tag filter is set, each wrapped
                        // in a new QuizItem carrying the page id, the text and the current Date.
                        textResponses.forEach {
                            if (tag == null) {
                                currentSelections.add(
                                    QuizItem(0, page.id, it, -1, Date(), Date(), tag)
                                )
                            }
                        }
                    }
                }

                // Pages left empty after filtering are dropped. The casts rely on SessionAnswers'
                // default LinkedHashMap and ArrayList, and the order follows session.pages.
                if (currentSelections.isNotEmpty()) {
                    (answers.selections as LinkedHashMap<String, List<QuizItem>>).put(pageTitle, currentSelections)
                    (answers.titlesInOrder as ArrayList<String>).add(pageTitle)
                }
            }
        }

        return answers
    }

    /**
     * True as soon as any page has an entry, even an empty list.
     */
    fun hasAnswers(): Boolean {
        return selectionsPerPage.size() != 0 || textResponsesPerPage.size() != 0
    }

    /**
     * The Long page id is cut to Int with toInt to match the stored keys.
     */
    fun hasPageAnswers(page: Long): Boolean {
        if (selectionsPerPage.size() != 0) {
            val selections = selectionsPerPage.get(page.toInt())
            if (selections?.isNotEmpty() == true) {
                return true
            }
        }

        if (textResponsesPerPage.size() != 0) {
            val textResponses = textResponsesPerPage.get(page.toInt())
            if (textResponses?.isNotEmpty() == true) {
                return true
            }
        }

        return false
    }

}
