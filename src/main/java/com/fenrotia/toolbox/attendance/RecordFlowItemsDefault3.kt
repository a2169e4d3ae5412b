/*
 * Maps a record-flow item index to its content type via contentType(items[index]), passing null
 * through.
 */
package com.fenrotia.toolbox.attendance

import kotlin.jvm.internal.Lambda

class RecordFlowItemsDefault3<T>(private val contentType: (T) -> Any?, private val items: List<T>) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
