package app.scope

import qualifier.Qualifier

/**
 * Being a data class, definitions with equal qualifiers compare and hash as equal.
 */
data class ScopeDefinition(
    val qualifier: Qualifier
)
