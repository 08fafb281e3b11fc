package app.di3

import app.device2.DeviceInfoCache
import org.kodein.type.TypeReference

/**
 * Subclass records DeviceInfoCache as its runtime-visible generic argument.
 */
internal class DeviceInfoCacheTypeToken : TypeReference<DeviceInfoCache>()
