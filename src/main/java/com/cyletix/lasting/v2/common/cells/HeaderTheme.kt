/*
 * The three header themes a HeaderCell can take; LIGHT is its default.
 */
package com.cyletix.lasting.v2.common.cells

enum class HeaderTheme {
    LIGHT,
    DARK,
    TRANSPARENT
}
