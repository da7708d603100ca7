/*
 * Lets a dialog pass a Comment to its host and read or store one held there.
 */
package com.ixriren.pcguia.ui

import com.ixriren.network.v2.models.wordpress.Comment

interface DialogFragmentDataCallback {
    fun sendComment(comment: Comment)

    fun getComment(): Comment?

    fun setComment(comment: Comment)
}
