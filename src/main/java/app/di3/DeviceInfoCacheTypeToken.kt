/*
 * Concrete TypeReference subclass that carries the DeviceInfoCache type to Kodein at runtime.
 */
package app.di3

import app.device2.DeviceInfoCache
import org.kodein.type.TypeReference

internal class DeviceInfoCacheTypeToken : TypeReference<DeviceInfoCache>()
