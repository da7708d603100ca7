package com.ixriren.ui

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

object UiUxUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics))
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) {
        // Without a focused view the window's decor view supplies the token.
        val view: View = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Asks whether to leave; "Sim" finishes the activity.
     */
    @JvmStatic
    fun confirmExitDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage("Deseja sair da aplicação?")
            .setPositiveButton("Sim") { _, _ -> activity.finish() }
            .setNegativeButton("Não", null)
            .show()
    }

    @JvmStatic
    fun stopRefreshing(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.isRefreshing = false
    }
}
