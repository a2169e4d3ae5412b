package com.fenrotia.toolbox.judge

// Default content type for lazy list items: always null
private object NullItemLambda : (Any) -> Nothing? {
    /**
     * Returning Nothing? lets this object stand wherever a nullable result is expected.
     */
    override fun invoke(item: Any): Nothing? = null
}
