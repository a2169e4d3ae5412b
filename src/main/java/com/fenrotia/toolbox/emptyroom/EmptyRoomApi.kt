package com.fenrotia.toolbox.emptyroom

/** The empty classroom service; its members come with the empty rooms feature. */
class EmptyRoomApi
