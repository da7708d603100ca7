package com.ixriren.ui.widgets.htmltextview

import android.content.Context
import android.text.style.ClickableSpan

/**
 * Click target of one table in an HtmlTextView. The view makes one span per table through
 * newInstance and puts that table's HTML in tableHtml.
 */
abstract class ClickableTableSpan : ClickableSpan() {

    var tableHtml: String = ""

    abstract fun newInstance(context: Context): ClickableTableSpan
}
