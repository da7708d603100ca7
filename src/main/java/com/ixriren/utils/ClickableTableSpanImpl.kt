/*
 * When a table span is clicked, its HTML is wrapped between two string resources and shown in a
 * WebView inside an alert dialog with a close button.
 */
package com.ixriren.utils

import android.content.Context
import android.view.View
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog

import com.ixriren.R
import com.ixriren.ui.widgets.htmltextview.ClickableTableSpan

class ClickableTableSpanImpl(private val context: Context) : ClickableTableSpan() {

    /**
     * Returns a new span bound to the given context, not to the context this instance holds.
     */
    override fun newInstance(context: Context): ClickableTableSpanImpl {
        return ClickableTableSpanImpl(context)
    }

    override fun onClick(widget: View) {
        val header = context.getString(R.string.html_top)
        val table = StringBuilder(header).append(tableHtml).append(context.getString(R.string.html_bottom))
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        val wv = WebView(context)
        wv.loadDataWithBaseURL(null, table.toString(), "text/html", "utf-8", null)
        builder.setView(wv)
        builder.setNegativeButton("Fechar") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }
}
