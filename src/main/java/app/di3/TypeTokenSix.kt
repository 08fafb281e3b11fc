/*
 * Captures the DeviceInfoCache type as a Kodein token, matching the module's DeviceInfoCache
 * binding.
 */
package app.di3

import app.device2.DeviceInfoCache
import org.kodein.type.TypeReference

internal class DeviceInfoCacheTypeReference : TypeReference<DeviceInfoCache>()
