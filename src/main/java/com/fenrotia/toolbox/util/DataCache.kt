package com.fenrotia.toolbox.util

/** Declared for its callers; its members come with the score report feature. */
class DataCache
