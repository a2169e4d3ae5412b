package com.fenrotia.toolbox.judge

/** The graduate course evaluation's API; its members come with the judge feature. */
class GsteJudgeApi
