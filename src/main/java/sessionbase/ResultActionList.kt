package sessionbase

/**
 * The actions a session's results page offers, in the order they were added. Each has an id that
 * tells the page which control it belongs to.
 */
class ResultActionList : ArrayList<ResultActionList.ResultAction>() {

    /** The action [id] runs [action] when the user picks it. */
    class ResultAction(val id: Int, private val action: () -> Unit) {
        fun run() = action()
    }

    /** The action with [id], if one was added. */
    fun find(id: Int): ResultAction? = firstOrNull { it.id == id }
}
