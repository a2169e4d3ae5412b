package com.fenrotia.toolbox.jwapp

/** 成绩数据的来源：[JWAPP] 或 [REPORT]。 */
enum class ScoreSource { JWAPP, REPORT }
