package com.ixriren.ui.widgets.htmltextview

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.widget.TextView

/**
 * Shows HTML. When a ClickableTableSpan is set, each table is replaced by a link (text and colour
 * from the DrawTableLinkSpan) whose click runs a span holding that table's HTML.
 */
class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : TextView(context, attrs, defStyleAttr) {

    private var tableSpan: ClickableTableSpan? = null
    private var tableLinkSpan: DrawTableLinkSpan = DrawTableLinkSpan()

    fun setClickableTableSpan(clickableTableSpan: ClickableTableSpan) {
        tableSpan = clickableTableSpan
    }

    fun setDrawTableLinkSpan(drawTableLinkSpan: DrawTableLinkSpan) {
        tableLinkSpan = drawTableLinkSpan
    }

    fun setHtml(html: String?) {
        setHtml(html, null)
    }

    fun setHtml(html: String?, imageGetter: Html.ImageGetter?) {
        val source = html ?: ""
        val tables = ArrayList<String>()
        val clickable = tableSpan

        // Each table becomes a placeholder link; its URL is the table's index in tables.
        val withLinks = if (clickable == null) source else TABLE.replace(source) { match ->
            tables.add(match.value)
            "<a href=\"$TABLE_URL${tables.size - 1}\">${TextUtils.htmlEncode(tableLinkSpan.linkText)}</a>"
        }

        @Suppress("DEPRECATION")
        val text = SpannableStringBuilder(Html.fromHtml(withLinks, imageGetter, null))

        if (clickable != null) {
            for (link in text.getSpans(0, text.length, URLSpan::class.java)) {
                if (!link.url.startsWith(TABLE_URL)) {
                    continue
                }
                val start = text.getSpanStart(link)
                val end = text.getSpanEnd(link)
                text.removeSpan(link)

                val span = clickable.newInstance(context)
                span.tableHtml = tables[link.url.substring(TABLE_URL.length).toInt()]
                text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Set after the clickable span, so its colour wins over the link colour.
                tableLinkSpan.linkColor?.let {
                    text.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        setText(text)
        movementMethod = LinkMovementMethod.getInstance()
    }

    private companion object {
        val TABLE = Regex("<table.*?</table>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
        const val TABLE_URL = "htmltextview-table:"
    }
}
