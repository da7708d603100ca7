/*
 * Exposes four integers for entering, exiting, pop-enter and pop-exit transitions.
 */
package com.ixriren.ui.animation

interface TransactionAnimation {

    val animationEnter: Int

    val animationExit: Int

    val animationPopEnter: Int

    val animationPopExit: Int

}
