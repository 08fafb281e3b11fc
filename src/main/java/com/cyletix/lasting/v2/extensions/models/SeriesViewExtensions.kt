/*
 * Groups series into cells keyed by category title, drops series that have no category or title,
 * and returns the categories in a fixed display order.
 */
package com.cyletix.lasting.v2.extensions.models

import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.v2.scenes.main.library.cells.SeriesCell

fun List<Series>.convertSeriesIntoSeriesCells(): LinkedHashMap<String, ArrayList<SeriesCell>> {
    val result = LinkedHashMap<String, ArrayList<SeriesCell>>()

    if (isEmpty()) {
        return result
    }

    forEach {
        val categoryTitle = it.category?.title ?: return@forEach

        // Series whose categories share a title go into the same list, even when they are
        // different category objects.
        val cells = result[categoryTitle] ?: ArrayList()
        cells.add(SeriesCell(it))
        result[categoryTitle] = cells
    }

    val categoriesSorted = result.toList()
        .sortedWith { cat1, cat2 -> compareSeriesCategories(cat1, cat2) }
        .toMap(LinkedHashMap<String, ArrayList<SeriesCell>>())

    return categoriesSorted
}

private fun compareSeriesCategories(cat1: Pair<String, ArrayList<SeriesCell>>, cat2: Pair<String, ArrayList<SeriesCell>>): Int {
    val pos1 = cat1.second.first().series.category
    val pos2 = cat2.second.first().series.category

    if (pos1 == null || pos2 == null) {
        return 0
    }

    // Position 0 sorts ahead of every other position, negative ones included. Otherwise lower
    // positions come first, and equal positions fall back to title order, e.g. (0,"B"), (0,"A"),
    // (2), (1) sort as A, B, 1, 2.
    if ((pos1.position == 0) != (pos2.position == 0)) {
        return if (pos1.position == 0) -1 else 1
    }

    return when {
        pos1.position == pos2.position -> pos1.title.compareTo(pos2.title)
        else -> pos1.position.compareTo(pos2.position)
    }
}
