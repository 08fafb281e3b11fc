/*
 * Defines one top-level constant, the module name string "picture".
 */
package com.cyletix.lasting.home.vm

const val PICTURE_MODULE = "picture"
