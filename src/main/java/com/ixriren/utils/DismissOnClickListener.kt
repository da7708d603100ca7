/*
 * Provides a click listener that dismisses the snack bar passed to its constructor.
 */
package com.ixriren.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Dismisses the given snack bar
 */
internal class DismissOnClickListener constructor(private val snackBar: Snackbar) : View.OnClickListener {

    override fun onClick(view: View) {
        snackBar.dismiss()
    }
}
