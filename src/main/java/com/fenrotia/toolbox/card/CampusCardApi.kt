package com.fenrotia.toolbox.card

/**
 * File-private constant, so only declarations in this file can use it.
 */
private const val TAG = "CampusCardApi"
