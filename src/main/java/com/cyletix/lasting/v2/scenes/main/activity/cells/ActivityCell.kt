/*
 * Wraps a domain Activity for one feed row, with optional button text and a mutable read flag.
 */
package com.cyletix.lasting.v2.scenes.main.activity.cells

import com.cyletix.lasting.common.base.BaseCell
import com.garvovel.core.domain.model.Activity

class ActivityCell(var activity: Activity,
                   val buttonText: String? = null,
                   var isRead: Boolean = false): BaseCell()
