/*
 * Holds a 0 or 1 code, read from the JSON "status" key through the constructor parameter, and
 * reports it as open or closed.
 */
package com.ixriren.network.v2.models.wordpress

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

// WordPress Class Description Found in Data API
@JsonIgnoreProperties(ignoreUnknown = true)
class WPStatus(

        // Indicates if the status is open or closed
        @param:JsonProperty("status")
        internal val mStatus: Int = 0

) : Serializable {

    fun isClosed(): Boolean {
        return mStatus == WPStatus.CLOSED
    }

    fun isOpen(): Boolean {
        return mStatus == WPStatus.OPEN
    }

    /**
     * Only OPEN (1) gives "open". A code of 0 or 5 gives "closed", although isClosed() is true
     * only for 0.
     */
    fun getStatusString(): String {
        return if (isOpen()) {
            "open"

        } else {
            "closed"
        }
    }

    companion object {
        const val CLOSED = 0
        const val OPEN = 1
    }

}
