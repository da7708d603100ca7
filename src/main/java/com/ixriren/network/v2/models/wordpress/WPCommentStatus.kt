/*
 * Holds an integer moderation code and turns it into yes/no checks and a lowercase name, both
 * keyed on the four constants in the companion object.
 */
package com.ixriren.network.v2.models.wordpress

import java.io.Serializable

// WordPress Class Description Found in Data API
class WPCommentStatus(

        // The moderation status of the comment
        private val mStatus: Int = 0

) : Serializable {

    fun isHold(): Boolean {
        return mStatus == WPCommentStatus.HOLD
    }

    fun isApproved(): Boolean {
        return mStatus == WPCommentStatus.APPROVE
    }

    fun isSpam(): Boolean {
        return mStatus == WPCommentStatus.SPAM
    }

    fun isTrash(): Boolean {
        return mStatus == WPCommentStatus.TRASH
    }

    /**
     * Builds the lowercase name by matching the code against the four constants.
     */
    override fun toString(): String {

        when(mStatus) {

            WPCommentStatus.APPROVE -> return "approve"
            WPCommentStatus.HOLD -> return "hold"
            WPCommentStatus.SPAM -> return "spam"
            WPCommentStatus.TRASH -> return "trash"

        }

        // A code outside 0 to 3 matches no branch and falls through to here, so a code of 4 gives
        // "".
        return ""
    }

    companion object {
        const val HOLD = 0
        const val APPROVE = 1
        const val SPAM = 2
        const val TRASH = 3
    }
}
