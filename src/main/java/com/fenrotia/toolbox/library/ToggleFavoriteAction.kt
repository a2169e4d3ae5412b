/*
 * Binds one seat to a no-argument callback that calls toggleFavorite with the context, the
 * favorites state and the seat's id.
 */
package com.fenrotia.toolbox.library

import android.content.Context
import androidx.compose.runtime.MutableState

/** Toggle favorite status for the seat */
internal class ToggleFavoriteAction(
    private val seat: SeatInfo,
    private val context: Context,
    private val favorites: MutableState<Set<String>>
) : () -> Unit {
    override fun invoke() {
        toggleFavorite(context, favorites, seat.seatId)
    }
}
