package com.fenrotia.toolbox.score

/** Declared for its callers; its members come with the score report feature. */
class ScoreReportApi
