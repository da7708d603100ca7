/*
 * Contributes no bindings, though it is listed among the application component's modules.
 */
package com.ixriren.di.module

import dagger.Module

@Module
internal abstract class ReceiverModule {


}
