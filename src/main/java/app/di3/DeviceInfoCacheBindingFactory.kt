package app.di3

import binding.BindingScope
import app.device2.DeviceInfoCacheImpl

/**
 * Ignores the scope; each call constructs a new DeviceInfoCacheImpl.
 */
internal val DeviceInfoCacheBindingFactory: (BindingScope) -> DeviceInfoCacheImpl = { context: BindingScope ->
        DeviceInfoCacheImpl()
    }
