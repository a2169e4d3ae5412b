package com.fenrotia.toolbox.library

/** Fetches my booking for initialize */
internal suspend fun fetchMyBookingForScreen(
    api: LibraryApi
): BookingInfo? {
    // Returns the result of getMyBooking unchanged, including null.
    return api.getMyBooking()
}
