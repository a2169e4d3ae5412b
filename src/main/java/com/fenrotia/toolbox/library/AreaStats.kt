/*
 * Pairs an available count with a total count, rendered together by label.
 */
package com.fenrotia.toolbox.library

data class AreaStats(
    val available: Int,
    val total: Int,
) {
    /**
     * For example, 3 available of 10 gives "3/10".
     */
    val label: String get() = "$available/$total"
    /**
     * Depends only on total being positive, so zero available still counts as open.
     */
    fun isOpen(): Boolean = total > 0
}
