package net.fenronix.redux

/**
 * Action interface.
 */
interface Action
