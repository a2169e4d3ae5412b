package com.fenrotia.toolbox.library

// Types of the library feature that the app shell's files name; their members come with the feature.

/** The library seat service. */
class LibraryApi

/** The settings of a timed seat grab. */
class SeatGrabConfig

/** A seat of a library area. */
class SeatInfo
