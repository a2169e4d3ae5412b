/*
 * Immutable result carrying a success flag, a message and an optional final URL.
 */
package com.fenrotia.toolbox.library

data class BookResult(val success: Boolean, val message: String, val finalUrl: String = "")
