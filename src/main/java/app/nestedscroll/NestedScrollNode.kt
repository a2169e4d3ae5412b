package app.nestedscroll

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

/**
 * @see [nestedScroll]
 */
class NestedScrollNode {
    var context: NestedScrollParent? = null
    var attachedScope: CoroutineScope? = null
    /**
     * The default factory reads attachedScope on every call, so a scope assigned later is picked
     * up without replacing the factory.
     */
    var scopeFactory: () -> CoroutineScope? = { attachedScope }

    /**
     * Throws IllegalStateException whenever scopeFactory returns null, e.g. before attachedScope
     * is set while the default factory is in use.
     */
    val scope: CoroutineScope
        get() = checkNotNull(scopeFactory()) {
            "in order to access nested coroutine scope you need to " +
                    "attach dispatcher to the `Modifier.nestedScroll` first."
        }

    fun findParentContext(): NestedScrollParent? {
        // A null context or a null lookup result gives null, meaning no parent.
        val parent = context?.f(NestedScrollTraverseKey) as NestedScrollParent?
        return parent
    }

    /**
     * Dispatches the [available] velocity to the parent, or returns [Velocity.Zero] when there is no parent.
     */
    suspend fun dispatchScroll(available: Velocity): Velocity {
        val resolve = findParentContext()
        // Without a parent nothing is consumed, so Zero comes back.
        return if (resolve != null) resolve.onPreFling(available) else Velocity.Zero
    }

    /**
     * Dispatch fling event to parent.
     */
    suspend fun dispatchFling(consumed: Velocity, available: Velocity): Velocity {
        val resolve = findParentContext()
        return if (resolve != null) resolve.onPostFling(consumed, available) else Velocity.Zero
    }
}
