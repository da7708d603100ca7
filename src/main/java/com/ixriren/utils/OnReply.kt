/*
 * Callback that receives a reply's text, which may be null, and its parent id.
 */
package com.ixriren.utils

interface OnReply {

    fun onReply(userReply: String?, parentId: Long)
}
