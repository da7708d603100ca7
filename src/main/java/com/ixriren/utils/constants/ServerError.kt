/*
 * Lets lint limit annotated Int values to the five ServerErrors codes, zero through four.
 */
package com.ixriren.utils.constants

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention.SOURCE

@IntDef(ServerErrors.NO_INTERNET, ServerErrors.TIMEOUT, ServerErrors.GENERAL, ServerErrors.EMPTY_BODY, ServerErrors.API)
@Retention(SOURCE)
annotation class ServerError
