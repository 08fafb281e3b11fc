package com.cyletix.lasting.state.common

/**
 * Subclasses must supply an id; it is protected, so only subclasses can read it.
 */
abstract class BaseModel {
    protected abstract val id: Long
}
