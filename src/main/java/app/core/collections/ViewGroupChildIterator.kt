/*
 * Walks a ViewGroup's children by index, reading childCount live on each check, and can remove the
 * child it just returned.
 */
package app.core.collections

import android.view.View
import android.view.ViewGroup

class ViewGroupChildIterator(val group: ViewGroup) : MutableIterator<View> {
    private var position = 0
    override fun hasNext(): Boolean {
        return position < group.childCount
    }

    override fun next(): View {
        return group.getChildAt(position++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Steps back so the next call returns the child that shifted into the removed slot.
        group.removeViewAt(--position)
    }

}
