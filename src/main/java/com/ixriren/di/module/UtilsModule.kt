/*
 * Supplies one shared FirebaseAnalytics instance, obtained from the application object and kept by
 * the singleton scope.
 */
package com.ixriren.di.module

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixriren.app.PcGuiaApp
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UtilsModule {

    @Provides
    @Singleton
    fun getAnalytics(app: PcGuiaApp): FirebaseAnalytics = FirebaseAnalytics.getInstance(app)
}
