/*
 * Hands out a newly created bean on every resolve and never keeps the result.
 */
package app.di.scope

import app.config.BeanDefinition
import context.ResolveContext

class PrototypeProvider<T>(beanDefinition: BeanDefinition<T>) : BeanProvider<T>(beanDefinition) {
    override fun resolve(context: ResolveContext): T = create(context)
}
