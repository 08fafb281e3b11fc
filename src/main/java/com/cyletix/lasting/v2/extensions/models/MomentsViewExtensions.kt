/*
 * Groups sessions into MomentCell lists keyed by category title, and LinkedHashMap keeps titles in
 * first-seen order.
 */
package com.cyletix.lasting.v2.extensions.models

import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.v2.scenes.main.library.cells.MomentCell
import java.util.ArrayList
import java.util.LinkedHashMap

fun List<Session>.convertMomentsIntoMomentCells(): LinkedHashMap<String, ArrayList<MomentCell>> {
    val hashMap = LinkedHashMap<String, ArrayList<MomentCell>>()

    forEach {
        // Sessions without a category are dropped. Sessions sharing a title append to the same
        // list in input order.
        it.category?.let { category ->
            if (hashMap.containsKey(category.title)) {
                hashMap[category.title]?.add(MomentCell(it))
            } else {
                hashMap[category.title] = arrayListOf(MomentCell(it))
            }
        }
    }

    return hashMap
}
