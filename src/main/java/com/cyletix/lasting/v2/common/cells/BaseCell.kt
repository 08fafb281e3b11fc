/*
 * Empty abstract base type with no members; it can be subclassed but never instantiated.
 */
package com.cyletix.lasting.v2.common.cells

abstract class BaseCell ()
