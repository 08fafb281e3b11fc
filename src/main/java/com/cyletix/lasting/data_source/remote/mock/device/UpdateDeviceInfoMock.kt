/*
 * Holds a fixed JSON reply for a device update check, used as mock data.
 */
package com.cyletix.lasting.data_source.remote.mock.device

const val updateDeviceInfoJson = """
    {
        "name": "Lasting Mock",
        "platform": "Android",
        "version": "2.7.4",
        "status": 1,
        "message": "update available"
    }
"""
