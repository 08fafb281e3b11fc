/*
 * Merges two instances of a class by reflection. merge rebuilds the object through its primary
 * constructor, and mergeProperty handles fields typed as data classes or maps, calling back into
 * merge for nested data classes.
 */
package app.setup

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

object ReflectiveMerger {

  val platform = Platform.ANDROID
  val debug = true

  /**
   * Creates a new instance through the primary constructor of [oldObject]'s class,
   * taking each value from [other] or merging it with the old one.
   * Returns null if that fails.
   */
  fun <T : Any> merge(oldObject: T, other: T): T? {
    try {
      val kClass = oldObject::class
      val oldObjectPropertiesMap = kClass.memberProperties.associateBy { it.name }
      val constructor = kClass.primaryConstructor!!
      // Each constructor parameter must match a member property by name. A missing property, a
      // class without a primary constructor, or a generic type whose classifier is not a KClass
      // throws; the catch then returns null.
      val kClassProps = constructor.parameters
        .associateWith { parameter ->
          val property = oldObjectPropertiesMap[parameter.name]!!
          val classifier = property.returnType.classifier as KClass<*>
          if (!classifier.isData && !classifier.isSubclassOf(Map::class)) {
            // Plain fields take the value from other outright, even when that value is null.
            property.getter.call(other)
          } else {
            mergeProperty(property, oldObject, other)
          }
        }
      return constructor.callBy(kClassProps)

    } catch (e: Exception) {
      val tag = kv.j_2.q0(oldObject)
      val msg = e.message ?: ""
      io.github.aakira.napier.Napier.log(io.github.aakira.napier.LogLevel.WARNING, tag, e, msg)
      return null
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun <T> mergeProperty(oldFieldValue: KProperty1<out T, *>, oldObject: T, newObject: T): Any? {
    var result = oldFieldValue.getter.call(oldObject)
    val newFieldValue = oldFieldValue.getter.call(newObject)

    if (newFieldValue != null) {
      val classifier = oldFieldValue.returnType.classifier as KClass<*>
      var merged: Any? = null
      if (classifier.isSubclassOf(Map::class)) {
        val oldMap = result as? Map<Any?, Any?>
        if (oldMap != null) {
          // Keys from the new map win: {a=1, b=2} merged with {b=3} gives {a=1, b=3}.
          merged = oldMap + (newFieldValue as Map<Any?, Any?>)
        }
      } else if (result != null) {
        merged = merge(result, newFieldValue)
      }
      // When nothing could be merged, for example because the nested merge returned null or the
      // old map was null, a non-null new value replaces the old one.
      if (merged != null) {
        return merged
      }
    }
    if (newFieldValue != null) {
      result = newFieldValue
    }
    return result
  }
}
