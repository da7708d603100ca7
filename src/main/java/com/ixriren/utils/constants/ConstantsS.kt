/*
 * Declares an annotation kept only in source, absent from compiled classes.
 */
package com.ixriren.utils.constants

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class ConstantsS
