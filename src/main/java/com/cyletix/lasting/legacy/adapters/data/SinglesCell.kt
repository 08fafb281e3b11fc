/*
 * Wraps one Session, the singles entry, as a Serializable cell value.
 */
package com.cyletix.lasting.legacy.adapters.data

import com.cyletix.lasting.legacy.model.Session

import java.io.Serializable

data class SinglesCell(val singles: Session) : Serializable
