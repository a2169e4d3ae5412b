package app.nestedscroll

import kotlinx.coroutines.CoroutineScope

/**
 * Always yields null, so any scope access on a node using it throws.
 */
object NullScopeFactory : () -> CoroutineScope? {
    override fun invoke(): CoroutineScope? = null
}
