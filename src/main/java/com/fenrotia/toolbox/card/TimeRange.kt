package com.fenrotia.toolbox.card

/** Time-range options for filtering card transactions. */
enum class TimeRange(val label: String, val months: Int) {
    /**
     * label is display text; months gives the window length in months.
     */
    ONE_MONTH("1个月", 1),
    THREE_MONTHS("3个月", 3),
    SIX_MONTHS("半年", 6),
    ONE_YEAR("1年", 12),
}
