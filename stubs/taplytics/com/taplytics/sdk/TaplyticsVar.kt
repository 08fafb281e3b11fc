// Stand-in for Taplytics (not served by the registry): a variable of a running experiment; with no service none runs, so it holds its default.
package com.taplytics.sdk

class TaplyticsVar<T>(val name: String, private val defaultValue: T) {
    val value: T get() = defaultValue
}
