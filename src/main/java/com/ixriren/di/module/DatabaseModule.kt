/*
 * Holds a database file name constant; the module itself provides no bindings.
 */
package com.ixriren.di.module

import dagger.Module

@Module
internal class DatabaseModule {

    companion object {
        const val DATABASE_NAME = ".db"
    }
}
