package com.fenrotia.toolbox.library

/** Fetches my booking after booking has been created */
internal suspend fun fetchMyBookingAfterBooking(
    api: LibraryApi
): BookingInfo? {
    // Same call as the initial fetch. Null is passed through untouched.
    return api.getMyBooking()
}
