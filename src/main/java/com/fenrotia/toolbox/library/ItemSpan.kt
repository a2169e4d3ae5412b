/*
 * Adapts an item-based grid span function to the index-based form and passes the grid span scope
 * through unchanged.
 */
package com.fenrotia.toolbox.library

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * An index outside items fails in the list lookup.
     */
    override fun invoke(
        lazyGridItemSpanScope: LazyGridItemSpanScope,
        index: Int
    ) = span.invoke(lazyGridItemSpanScope, items[index])
}
