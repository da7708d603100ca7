/*
 * Lets lint limit annotated Int values to the listed Categories constants; HOME is not listed, so
 * passing it there draws a lint warning.
 */
package com.ixriren.utils.constants

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention.SOURCE

@IntDef(Categories.APPS, Categories.QUINTA_COLUNA, Categories.EDITORIAL, Categories.STARTUP, Categories.APP_PARA_TUDO, Categories.PRAIA_DAS_MACAS, Categories.CONCEITO_HUMANOIDE, Categories.NEWS, Categories.GADGETS, Categories.GAMES, Categories.REVIEWS, Categories.HIGH_TECH_GIRL, Categories.TIPS, Categories.VEM_A_REDE)
@Retention(SOURCE)
annotation class CategoriesS
