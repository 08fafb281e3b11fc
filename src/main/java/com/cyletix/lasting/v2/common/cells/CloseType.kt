/*
 * The two close-button styles a HeaderCell can carry in closeType.
 */
package com.cyletix.lasting.v2.common.cells

enum class CloseType {
    DEFAULT,
    CARET
}
