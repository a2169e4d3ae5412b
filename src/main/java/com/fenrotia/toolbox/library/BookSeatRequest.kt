package com.fenrotia.toolbox.library

/** Runs the HTTP booking request to the library API */
internal suspend fun bookSeatRequest(api: LibraryApi, seatId: String, areaCode: String) =
    api.bookSeat(seatId, areaCode)
