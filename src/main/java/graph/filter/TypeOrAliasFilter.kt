/*
 * Predicate accepting an element whose scope classifier is a TypeAlias or a NestedClassifier; null
 * fails.
 */
package graph.filter

import classifiers.NestedClassifier
import classifiers.TypeAlias
import nodes.Element

object TypeOrAliasFilter : (Element) -> Boolean {
    override fun invoke(element: Element): Boolean {
        val path = element.scope.classifier
        return path != null && (path is TypeAlias || path is NestedClassifier)
    }
}
