/*
 * Lint checks an Int annotated with this against the thirteen Animations constants. SOURCE
 * retention drops the annotation after compilation.
 */
package com.ixriren.pcguia.ui.animation

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(Animations.NONE, Animations.LEFT_IN, Animations.RIGHT_IN, Animations.UP_IN, Animations.DOWN_IN, Animations.LEFT_OUT, Animations.RIGHT_OUT, Animations.UP_OUT, Animations.DOWN_OUT, Animations.LEFT, Animations.RIGHT, Animations.UP, Animations.DOWN)
@Retention(AnnotationRetention.SOURCE)
annotation class AnimationType
