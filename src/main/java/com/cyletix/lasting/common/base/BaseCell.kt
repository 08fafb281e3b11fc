/*
 * Empty abstract base with no members or behaviour of its own.
 */
package com.cyletix.lasting.common.base

abstract class BaseCell
