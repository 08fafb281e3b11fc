@file:JvmName("TaskSchedulerKt")

package com.cyletix.lasting.domain.common

/**
 * Private to this file, so other files cannot read this count.
 */
private const val NUMBER_OF_THREADS = 2
