package com.ixriren.pcguia.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.ixriren.databinding.FragmentWebviewBinding
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.base.FragmentBasePCG
import com.ixriren.pcguia.ui.viewmodel.WebViewViewModel
import com.ixriren.utils.constants.ConstantsPCG
import javax.inject.Inject

/**
 * Shows the "PAGE" address in a WebView, under the "TITLE" string resource, with a back arrow and a
 * banner below.
 */
class FragmentWebView : FragmentBasePCG<FragmentWebviewBinding, WebViewViewModel>() {

    private var page: String? = null

    // -1 when "TITLE" is absent: no title, and no screen tracked.
    private var title: Int = -1

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun defineViewModel(): WebViewViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(WebViewViewModel::class.java)

    override fun layoutToInflate(): Int = R.layout.fragment_webview

    override fun getFragmentTitle(): Int = title

    override fun doOnCreated() {
        hasBack = true

        // With a client set, links open inside this WebView instead of a browser.
        dataBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                showLoading()
            }

            override fun onPageFinished(view: WebView, url: String) {
                hideLoading()
            }
        }
        page?.let { dataBinding.webView.loadUrl(it) }

        val adView = AdView(context!!)
        adView.setAdSize(AdSize.FLUID)
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        dataBinding.adView.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    override fun initializesArguments(arguments: Bundle) {
        page = arguments.getString(ConstantsPCG.PAGE)
        title = arguments.getInt(ConstantsPCG.TITLE, -1)
    }
}
