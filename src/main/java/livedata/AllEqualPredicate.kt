package livedata

// True when every value equals [expected]; an empty list counts as true.
internal class AllEqualPredicate : (List<Boolean>) -> Boolean {

    private val expected: Boolean = true

    override fun invoke(values: List<Boolean>): Boolean {
        // Example: [true, false] gives false; [true, true] gives true.
        return if (values.isEmpty()) true else values.all { i: Boolean -> i == expected }
    }
}
