package com.ixriren.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module, with Glide's defaults. Through GeneratedAppGlideModuleImpl it makes Glide
 * hand out GlideRequests.
 */
@GlideModule
class AppGlideModuleImpl : AppGlideModule()
