/*
 * Abstract base for header cells that carries a mutable clickable flag, which starts as false.
 */
package ui.header

abstract class BaseHeaderCell {
    var clickable = false
}
