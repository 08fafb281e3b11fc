/*
 * Builds the bean on the first resolve and hands the same instance back on every later call.
 */
package app.di.scope

import app.config.BeanDefinition
import context.ResolveContext

class SingletonProvider<T>(beanDefinition: BeanDefinition<T>) : BeanProvider<T>(beanDefinition) {

    private var instance: T? = null

    override fun resolve(context: ResolveContext): T {
        // Created once on first resolve, then reused
        if (instance == null) {
            instance = create(context)
        }
        // A null result from create is never cached, so this throws and the next resolve calls
        // create again.
        return instance ?: throw IllegalStateException("Single instance created couldn't return value")
    }
}
