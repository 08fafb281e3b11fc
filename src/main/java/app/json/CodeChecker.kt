/*
 * Contract for turning a string into an Int code and testing input against a code.
 */
package app.json

interface CodeChecker{
    fun parseCode(inputString: String): Int
    fun matches(code: Int, inputString: String) : Boolean
}
