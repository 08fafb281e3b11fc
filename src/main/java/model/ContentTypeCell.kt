/*
 * Cell wrapping one CourseCategory, so categories can sit among other cells.
 */
package model

import app.catalog.kind.CourseCategory

data class ContentTypeCell(val type: CourseCategory): Cell()
