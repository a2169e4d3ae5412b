/*
 * Maps a record-flow item index to its key by applying key to items[index].
 */
package com.fenrotia.toolbox.attendance

import kotlin.jvm.internal.Lambda

class RecordFlowItemsDefault2<T>(private val key: (T) -> Any, private val items: List<T>) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
