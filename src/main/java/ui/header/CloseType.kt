/*
 * Lists the three close styles that HeaderCell selects through its closeType field.
 */
package ui.header

enum class CloseType {
    DEFAULT, CARET, TEXT;
}
