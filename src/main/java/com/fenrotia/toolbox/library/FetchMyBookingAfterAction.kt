package com.fenrotia.toolbox.library

/** Fetches my booking after an action has been executed */
internal suspend fun fetchMyBookingAfterAction(
    api: LibraryApi
): BookingInfo? {
    // Passes the getMyBooking result through as is, null included.
    return api.getMyBooking()
}
