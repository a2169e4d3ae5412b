package com.fenrotia.toolbox.emptyroom

/**
 * 查询无对应数据时抛出的异常。
 */
class NoDataException(message: String) : Exception(message)
