/*
 * Maps a list index to its item's key by looking up items[index].
 */
package com.fenrotia.toolbox.library

class ItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key.invoke(items[index])
}
