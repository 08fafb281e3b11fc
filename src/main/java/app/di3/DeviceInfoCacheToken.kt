/*
 * Type token for the concrete DeviceInfoCacheImpl, captured through Kodein's TypeReference.
 */
package app.di3

import app.device2.DeviceInfoCacheImpl
import org.kodein.type.TypeReference

internal class DeviceInfoCacheToken : TypeReference<DeviceInfoCacheImpl>()
