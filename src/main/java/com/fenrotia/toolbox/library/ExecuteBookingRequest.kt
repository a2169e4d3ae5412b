package com.fenrotia.toolbox.library

/** Executes the action request */
internal suspend fun executeBookingRequest(api: LibraryApi, url: String) =
    api.executeAction(url)
