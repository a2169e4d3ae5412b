package com.fenrotia.toolbox.judge

/**
 * 评教表单中的一道题目；options 可为空。
 */
data class FormQuestion(
  val id: String,
  val name: String,
  val view: String,
  val options: List<FormOption>? = null,
)
