package com.ixriren.ui.widgets

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton

/**
 * A search field laid over the toolbar. It stays hidden until the menu item given to setMenuItem
 * is tapped; the keyboard's search action submits the query and closes it, as does the close
 * button.
 */
class MaterialSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean

        fun onQueryTextChange(newText: String): Boolean
    }

    private val searchText = EditText(context)
    private val closeButton = ImageButton(context)
    private var queryTextListener: OnQueryTextListener? = null

    init {
        visibility = GONE
        setBackgroundColor(Color.WHITE)

        searchText.hint = "Pesquisar"
        searchText.setTextColor(Color.BLACK)
        searchText.setHintTextColor(Color.GRAY)
        searchText.setSingleLine(true)
        searchText.inputType = InputType.TYPE_CLASS_TEXT
        searchText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitQuery()
                true
            } else {
                false
            }
        }
        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                queryTextListener?.onQueryTextChange(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
        addView(searchText, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))

        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        closeButton.setBackgroundColor(Color.TRANSPARENT)
        closeButton.contentDescription = "Fechar"
        closeButton.setOnClickListener { closeSearch() }
        addView(closeButton, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.END))
    }

    /**
     * Tapping the item opens the search field.
     */
    fun setMenuItem(menuItem: MenuItem) {
        menuItem.setOnMenuItemClickListener {
            showSearch()
            true
        }
    }

    /** There is no voice input here, so the search field is the same either way. */
    fun setVoiceSearch(voiceSearch: Boolean) {
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener) {
        queryTextListener = listener
    }

    private fun showSearch() {
        visibility = VISIBLE
        searchText.requestFocus()
        inputMethodManager().showSoftInput(searchText, 0)
    }

    private fun closeSearch() {
        searchText.text = null
        searchText.clearFocus()
        inputMethodManager().hideSoftInputFromWindow(searchText.windowToken, 0)
        visibility = GONE
    }

    /**
     * A listener that returns true keeps the field open.
     */
    private fun submitQuery() {
        val query = searchText.text.toString()
        if (queryTextListener?.onQueryTextSubmit(query) != true) {
            closeSearch()
        }
    }

    private fun inputMethodManager(): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
