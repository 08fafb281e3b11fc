/*
 * Reads and writes one locally stored DeviceInfo, which may be null.
 */
package com.cyletix.lasting.data.device

interface DeviceLocalRepository {
    fun getDeviceInfo(): DeviceInfo?
    fun setDeviceInfo(deviceInfo: DeviceInfo?)
}
