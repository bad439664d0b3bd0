package com.selbeto.fenvivan.leanbackpresenter

import androidx.leanback.widget.HeaderItem

/**
 * The header of a home row: its title, and the widget's template name that says which kind of row
 * it is (the rows are found again by it when their data arrives).
 */
class RowHeaderItem(id: Long, name: String?, val templateName: String?) : HeaderItem(id, name ?: "") {
    /** The row kind, as the row selection reads it. */
    val label: String?
        get() = templateName
}
