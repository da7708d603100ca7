/*
 * Integer codes for animation directions, numbered 0 to 12 with NONE as 0. AnimationType accepts
 * only these values.
 */
package com.ixriren.pcguia.ui.animation

object Animations{
    const val NONE = 0
    const val LEFT_IN = 1
    const val RIGHT_IN = 2
    const val UP_IN = 3
    const val DOWN_IN = 4
    const val LEFT_OUT = 5
    const val RIGHT_OUT = 6
    const val UP_OUT = 7
    const val DOWN_OUT = 8
    const val LEFT = 9
    const val RIGHT = 10
    const val UP = 11
    const val DOWN = 12
}
