package com.ixriren.deeplinking

import com.airbnb.deeplinkdispatch.DeepLinkModule

/**
 * Marker for deeplinkdispatch, which generates [AppDeepLinkModuleLoader] from this module.
 */
@DeepLinkModule
class AppDeepLinkModule
