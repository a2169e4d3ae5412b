package com.fenrotia.toolbox.judge

/**
 * 评教表单题目的一个选项。
 */
data class FormOption(
  val id: String,
  val `value`: String,
)
