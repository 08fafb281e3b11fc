/*
 * Data holder for one Koin Qualifier; two instances are equal exactly when their qualifiers are
 * equal.
 */
package app.scope

import org.koin.core.qualifier.Qualifier

data class ScopeDefinition(
    val qualifier: Qualifier
)
