package com.fenrotia.toolbox.util

/** A cache the scores and score report screens keep; its members come with the scores feature. */
class DataCache
