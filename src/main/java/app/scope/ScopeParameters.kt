package app.scope

import org.koin.core.parameter.DefinitionParameters

/** Koin definition parameters of the premium screen. */
object ScopeParameters {

    /** Parameters holding [values] in order. */
    fun of(vararg values: Any?): DefinitionParameters = common.DimensionUtils.parametersOf(*values)
}
