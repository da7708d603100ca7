/*
 * Supplies a banner ad row for the generic recycler list. createViewHolder initializes the Mobile
 * Ads SDK and inflates the banner layout. setElements puts a new fluid-size AdView into that
 * layout's container and requests an ad. The ad listener only logs events, so nothing else reacts
 * to a load or a failure.
 */
package com.ixriren.pcguia.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.ixriren.databinding.BannerAdBinding
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.AdUi.AdViewHolder
import com.ixriren.utils.constants.ViewTypes
import java.util.UUID
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout
import pt.ixriren.gmlrva.lib.ViewHolder

class AdUi : IGenericRecyclerViewLayout<AdViewHolder> {
    /**
     * Each instance gets a random tag, so the list can tell several ad rows apart even though they
     * hold no data.
     */
    private val tag: String = UUID.randomUUID().toString()

    override fun getTag(): Any {
        return tag
    }

    override fun getViewType(): Int {
        // The view type must differ from the other rows in the list.
        return ViewTypes.AD
    }

    override fun createViewHolder(parent: ViewGroup): AdViewHolder {
        // This runs for every holder created, not once for the whole app.
        MobileAds.initialize(parent.context, "ca-app-pub-0000000000000000~0000000000")
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.banner_ad, parent, false)
        return AdViewHolder(view, parent.context)
    }

    override fun setElements(holder: AdViewHolder) {
        holder.dataBinding?.run {
            // Each bind empties the container and adds a fresh AdView. A recycled holder therefore
            // never shows the previous ad, and every bind sends a new request. The previous ad is
            // destroyed first.
            (0 until adView.childCount).forEach { (adView.getChildAt(it) as? AdView)?.destroy() }
            adView.removeAllViews()
            val bannerAdView = AdView(holder.mContext)
            // FLUID sizes the ad to the container's width and lets the ad choose its height.
            bannerAdView.adSize = AdSize.FLUID
            bannerAdView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            bannerAdView.adListener = object : AdListener() {
                override fun onAdClosed() {
                    Log.d("AdUi", "Closed")
                }

                // Known error codes are mapped to readable log text. Any other code is logged with
                // its number.
                override fun onAdFailedToLoad(@AdRequest.ErrorCode errorCode: Int) {
                    when (errorCode) {
                        AdRequest.ERROR_CODE_INTERNAL_ERROR -> Log.d("AdUi", "Internal error")
                        AdRequest.ERROR_CODE_INVALID_REQUEST -> Log.d("AdUi", "invalid request")
                        AdRequest.ERROR_CODE_NETWORK_ERROR -> Log.d("AdUi", "Network error")
                        AdRequest.ERROR_CODE_NO_FILL -> Log.d("AdUi", "No fill")
                        else -> Log.d("AdUi", "Unknown error: $errorCode")
                    }
                }

                override fun onAdLeftApplication() {
                    Log.d("AdUi", "LEft application")
                }

                override fun onAdOpened() {
                    Log.d("AdUi", "Opened")
                }

                override fun onAdLoaded() {
                    Log.d("AdUi", "Loaded")
                }
            }
            // The AdView is attached before loadAd, so it already sits in the hierarchy when the
            // request starts.
            adView.addView(bannerAdView)


            val adRequest = AdRequest.Builder()
                .build()

            bannerAdView.loadAd(adRequest)
            bannerAdView.invalidate()
        }

    }

    /**
     * The holder keeps the context from createViewHolder, because setElements needs one to build
     * each new AdView.
     */
    inner class AdViewHolder(itemView: View, var mContext: Context) : ViewHolder(itemView) {

        /**
         * bind returns null if the layout is not a data binding layout. In that case setElements
         * does nothing.
         */
        val dataBinding: BannerAdBinding? = DataBindingUtil.bind(itemView)

        override fun recycle() {
            // not implemented
        }
    }

}
