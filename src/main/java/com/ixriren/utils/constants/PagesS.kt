/*
 * Lets lint limit annotated Long values to the three Pages constants.
 */
package com.ixriren.utils.constants

import androidx.annotation.LongDef
import kotlin.annotation.AnnotationRetention.SOURCE

@LongDef(Pages.CONTACTS, Pages.NEED_HELP, Pages.PRIVACY)
@Retention(SOURCE)
annotation class PagesS
