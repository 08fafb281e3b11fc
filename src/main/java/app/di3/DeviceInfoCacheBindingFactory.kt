/*
 * Kodein binding lambda that builds a new DeviceInfoCacheImpl without resolving any dependencies.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingDI
import app.device2.DeviceInfoCacheImpl

internal val DeviceInfoCacheBindingFactory: (NoArgBindingDI<Any>) -> DeviceInfoCacheImpl = { context: NoArgBindingDI<Any> ->
        DeviceInfoCacheImpl()
    }
