package com.cyletix.lasting.legacy.ui.base.widgets

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's message alert: a title and a message, closed by tapping outside it. */
class LastingAlertDialog(context: Context) : AlertDialog(context)
