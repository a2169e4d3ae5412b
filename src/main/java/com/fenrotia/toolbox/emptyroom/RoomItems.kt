/*
 * Adapts per-room key and content-type lambdas to index lookups and renders the room at an index
 * as a card.
 */
package com.fenrotia.toolbox.emptyroom

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * An index outside items throws when the returned lambda runs.
 */
internal fun <T> indexedKey(key: (T) -> Any, items: List<T>): (Int) -> Any = { index ->
    key(items[index])
}

internal fun <T> indexedContentType(contentType: (T) -> Any?, items: List<T>): (Int) -> Any? = { index ->
    contentType(items[index])
}

@Composable
internal fun LazyItemScope.RoomItem(
    items: List<RoomInfo>,
    effectivePeriod: Int,
    index: Int
) {
    SmartRoomCard(items[index], effectivePeriod)
}
