/*
 * Lets lint limit annotated Int values to the seven ViewTypes constants, zero through six.
 */
package com.ixriren.utils.constants

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention.SOURCE

@IntDef(ViewTypes.CATEGORY, ViewTypes.COMMENT, ViewTypes.LOADING, ViewTypes.TAG,
        ViewTypes.POSTS, ViewTypes.SEO_TITLE, ViewTypes.AD)
@Retention(SOURCE)
annotation class ViewType
