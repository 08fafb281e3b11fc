/*
 * Lists the four kinds of comparison the app tells apart.
 */
package com.cyletix.lasting.data

enum class ComparisonType {
    AGREEMENT, DISAGREEMENT, EXERCISE, GROWTH_ITEMS
}
