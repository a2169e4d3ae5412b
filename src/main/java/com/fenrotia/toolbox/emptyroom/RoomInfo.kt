package com.fenrotia.toolbox.emptyroom

/**
 * 空教室查询相关类型。
 */
data class RoomInfo(
    val name: String,
    val size: Int,
    val status: List<Int>
)
