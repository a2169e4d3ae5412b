/*
 * Turns a list index into the key computed for that item.
 */
package com.fenrotia.toolbox.judge

private class ItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
