/*
 * Passes each incoming value through the transform and stores the result in the setter.
 */
package livedata

internal class ValueSetterAction(
    private val setter: MutableLiveValue<Any?>,
    private val transform: (Any?) -> Any?
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        setter.setValue(transform.invoke(value))
    }

}
