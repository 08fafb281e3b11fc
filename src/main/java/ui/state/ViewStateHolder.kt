/*
 * Holds two flags fixed at construction and two lists that start empty.
 */
package ui.state

import app.config.b_2
import scope.a_2

public class ViewStateHolder(
    public val expandable: Boolean,
    public val collapsible: Boolean
) {
    public val items: ArrayList<b_2<*>> = ArrayList()
    public val callbacks: ArrayList<a_2> = ArrayList()
}
