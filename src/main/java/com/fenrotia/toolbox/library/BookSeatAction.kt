/*
 * Wraps a seat and the booking screen's shared state as a no-argument callback; invoking it passes
 * all of that state, plus the seat's id, to bookSeat, but only when the seat is marked available.
 */
package com.fenrotia.toolbox.library

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Book the seat if it is available */
internal class BookSeatAction(
    private val seat: SeatInfo,
    private val myBooking: MutableState<BookingInfo?>,
    private val scope: CoroutineScope,
    private val selectedArea: MutableState<String>,
    private val bookingResult: MutableState<String?>,
    private val isBooking: MutableState<Boolean>,
    private val api: LibraryApi,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val seats: MutableState<List<SeatInfo>>,
    private val areaStatsMap: MutableState<Map<String, AreaStats>>,
    private val confirmDialog: MutableState<SeatInfo?>,
) : () -> Unit {
    override fun invoke() {
        // For an unavailable seat the call does nothing: no state is touched and bookSeat is never
        // reached.
        if (seat.available) bookSeat(
            myBooking, scope, selectedArea, bookingResult, isBooking, api,
            isLoading, errorMessage, seats, areaStatsMap, confirmDialog, seat.seatId
        )
    }
}
