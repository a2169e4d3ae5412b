/*
 * Fetches rooms for the selected campus, building and date on the IO dispatcher and writes either
 * the list or the failure message into the given Compose state.
 */
package com.fenrotia.toolbox.emptyroom

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadRooms(
    api: EmptyRoomApi,
    selectedCampus: MutableState<String>,
    selectedBuilding: MutableState<String>,
    selectedDate: MutableState<String>,
    rooms: MutableState<List<RoomInfo>>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>
) {
    try {
        val allRooms = withContext(Dispatchers.IO) {
            api.getEmptyRooms(
                selectedCampus.value,
                selectedBuilding.value,
                selectedDate.value
            )
        }
        rooms.value = allRooms
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being shown as an error
        // message.
        throw e
    } catch (e: Exception) {
        errorMessage.value = e.message
    } finally {
        // Runs on success, failure and cancellation alike, so loading always ends.
        isLoading.value = false
    }
}
