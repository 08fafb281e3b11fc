/*
 * Reservation actions; the cancel/remove pair and the calendar add/remove pair each share one
 * code.
 */
package app.reservation.actions

enum class ReservationAction(code: Int) {
    CANCEL_RESERVATION(1),
    REMOVE_RESERVATION(1),
    SAVE(2),
    PLAY_ON_DEMAND(3),
    SHARE(4),
    ADD_TO_CAL(5),
    REMOVE_FROM_CAL(5)
}
