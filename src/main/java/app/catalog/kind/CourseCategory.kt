/*
 * Names four fixed course categories; declaration order sets their ordinals.
 */
package app.catalog.kind

enum class CourseCategory {
    SERIES,
    LIVE_CLASSES,
    MEDITATIONS,
    ON_DEMAND_CLASSES
}
