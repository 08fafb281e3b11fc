package com.cyletix.lasting.state.common

/**
 * Subclasses must supply an id; callers read it (notes are matched by id).
 */
abstract class BaseModel {
    abstract val id: Long
}
