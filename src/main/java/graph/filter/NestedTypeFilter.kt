/*
 * Predicate accepting an element only when its scope classifier is a NestedClassifier whose target
 * is a TypeAlias.
 */
package graph.filter

import classifiers.NestedClassifier
import classifiers.TypeAlias
import nodes.Element

object NestedTypeFilter : (Element) -> Boolean {
    override fun invoke(element: Element): Boolean {
        val path = element.scope.classifier
        return path != null && path is NestedClassifier && path.target is TypeAlias
    }
}
