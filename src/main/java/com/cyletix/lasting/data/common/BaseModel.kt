/*
 * Base for models that each expose a numeric Long identifier.
 */
package com.cyletix.lasting.data.common

abstract class BaseModel {
    abstract val id: Long
}
