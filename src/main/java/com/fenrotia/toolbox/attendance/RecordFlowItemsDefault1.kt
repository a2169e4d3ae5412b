/*
 * Record-flow key-default function that ignores its argument and always returns null.
 */
package com.fenrotia.toolbox.attendance

import kotlin.jvm.internal.Lambda

object RecordFlowItemsDefault1 : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Any?) = null
}
