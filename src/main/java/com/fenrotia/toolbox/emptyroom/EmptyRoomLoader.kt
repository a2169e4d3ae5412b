/*
 * Reads campus, building and date from Compose state at call time and returns the API's room list
 * for them.
 */
package com.fenrotia.toolbox.emptyroom

import androidx.compose.runtime.MutableState

internal suspend fun fetchEmptyRooms(
    api: EmptyRoomApi,
    selectedCampus: MutableState<String>,
    selectedBuilding: MutableState<String>,
    selectedDate: MutableState<String>
): List<RoomInfo> = api.getEmptyRooms(
    selectedCampus.value,
    selectedBuilding.value,
    selectedDate.value
)
