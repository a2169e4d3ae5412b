/*
 * A key function that returns null for every item it is given.
 */
package com.fenrotia.toolbox.library

object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?) = null
}
