/*
 * Holds vararg values; getFirst unchecked-casts the first to T and throws
 * NoParameterFoundException when none were given.
 */
package app.parameters

import org.koin.core.error.NoParameterFoundException

class ParametersHolder(vararg val values: Any?) {

    fun <T> getFirst(): T {
        if (values.size > 0) {
            return values[0] as T
        }

        throw NoParameterFoundException("Can't get parameter value #0 from $this")
    }

}
