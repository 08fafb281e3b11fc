/*
 * Lists three header themes, and HeaderCell sets its theme field to LIGHT by default.
 */
package ui.header

enum class HeaderTheme {
    LIGHT, DARK, TRANSPARENT
}
