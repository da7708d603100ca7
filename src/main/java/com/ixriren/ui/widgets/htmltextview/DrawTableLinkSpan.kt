package com.ixriren.ui.widgets.htmltextview

/**
 * How an HtmlTextView draws the link that stands for a table: its text and, if set, its colour.
 */
class DrawTableLinkSpan {

    internal var linkText: String = "[Ver tabela]"
        private set

    internal var linkColor: Int? = null
        private set

    fun setTableLinkText(tableLinkText: String) {
        linkText = tableLinkText
    }

    fun setTextColor(textColor: Int) {
        linkColor = textColor
    }
}
