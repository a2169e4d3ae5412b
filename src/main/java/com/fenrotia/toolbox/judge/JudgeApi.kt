package com.fenrotia.toolbox.judge

/** The course evaluation service; its members come with the judge feature. */
class JudgeApi
