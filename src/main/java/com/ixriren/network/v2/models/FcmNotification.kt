package com.ixriren.network.v2.models

import java.io.Serializable

/**
 * Fcm notification object
 */
data class FcmNotification(
    val title: String = "",
    val content: String = "",
    val postId: Int = -1
) : Serializable
