package com.cyletix.lasting.extensions

import android.content.Context
import app.util.AppUtils

/** False for a null context and for one whose activity is finishing or destroyed. */
fun Context?.isAvailable(): Boolean = AppUtils.isContextAlive(this)
