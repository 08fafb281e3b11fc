package com.cyletix.lasting.extensions

import android.content.Context

/** Same as [Context.isAvailable], for callers that pass the context. */
fun isAvailable(context: Context?): Boolean = context.isAvailable()
