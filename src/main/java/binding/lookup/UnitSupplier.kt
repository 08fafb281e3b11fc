package binding.lookup

/**
 * A zero parameter supplier that returns the result of [block] called with [Unit].
 */
class UnitSupplier(val block: (Unit) -> Any?) : () -> Any? {

    /**
     * Passes Unit, so block needs no real argument; each call runs block again and nothing is
     * cached.
     */
    override fun invoke(): Any? = block(Unit)
}
