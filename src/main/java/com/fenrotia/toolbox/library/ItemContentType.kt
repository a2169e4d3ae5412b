/*
 * Turns an item-based contentType function into one that takes a list index.
 */
package com.fenrotia.toolbox.library

class ItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType.invoke(items[index])
}
