/*
 * Empty abstract supertype that the reminder, coach and header cells all extend.
 */
package com.cyletix.lasting.v2.scenes.main.library.cells

abstract class BaseReminderCell
