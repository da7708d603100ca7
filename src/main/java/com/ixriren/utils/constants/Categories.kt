/*
 * Holds integer category identifiers as compile-time constants; HOME alone is negative, and every
 * other value is listed in CategoriesS.
 */
package com.ixriren.utils.constants

object Categories {
    const val HOME = -1
    const val APPS = 2
    const val TIPS = 3
    const val HIGH_TECH_GIRL = 10
    const val GADGETS = 7
    const val GAMES = 15
    const val NEWS = 26
    const val QUINTA_COLUNA = 38
    const val REVIEWS = 41
    const val VEM_A_REDE = 81
    const val APP_PARA_TUDO = 72
    const val STARTUP = 46639
    const val EDITORIAL = 51815
    const val PRAIA_DAS_MACAS = 63495
    const val CONCEITO_HUMANOIDE = 63903
}
