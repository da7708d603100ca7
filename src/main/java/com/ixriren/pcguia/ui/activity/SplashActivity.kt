/*
 * Shows the splash screen for a fixed delay, then opens ActivityContent with the home FragmentList
 * and finishes this task's stack. A Handler created in onStart posts the launch in onResume, and
 * onPause removes it, so leaving the screen cancels the launch. Returning reposts it with only the
 * time left, measured from startTime.
 */
package com.ixriren.pcguia.ui.activity

import android.os.Bundle
import android.os.Handler

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ixriren.databinding.ActivitySplashBinding
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.fragment.FragmentList
import com.ixriren.pcguia.ui.viewmodel.SplashViewModel
import com.ixriren.ui.base.ActivityBase
import com.ixriren.ui.widgets.afm.ActivityCall
import com.ixriren.utils.constants.Categories
import com.ixriren.utils.constants.ConstantsPCG

import javax.inject.Inject

class SplashActivity : ActivityBase<ActivitySplashBinding, SplashViewModel>() {
    private var handler: Handler? = null
    private var startTime: Long = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun defineViewModel(): SplashViewModel =
        ViewModelProviders.of(this, viewModelFactory)[SplashViewModel::class.java]

    // Remaining splash time, so the delay is not restarted in full on every resume
    private val timeout: Long
        get() {
            val splashDelay = splashTimeOut
            val dif = System.currentTimeMillis() - startTime
            // With the 3000 ms delay and 1200 ms elapsed, this gives 1800. Past 3000 ms it gives
            // 0, so the launch is posted at once.
            if (dif > splashDelay)
                return 0
            return splashDelay - dif
        }

    override fun layoutToInflate(): Int = R.layout.activity_splash

    override fun doOnCreated() {
    }

    protected val splashTimeOut: Long get() = SPLASH_TIME_OUT

    override fun onStart() {
        super.onStart()
        handler = Handler()
    }

    override fun onResume() {
        super.onResume()
        // Set on the first resume only, so a later resume waits out what remains.
        if (startTime == 0L) startTime = System.currentTimeMillis()

        handler?.postDelayed({
            val bundle = Bundle()
            bundle.putInt(ConstantsPCG.CATEGORY, Categories.HOME)
            ActivityCall.init(this@SplashActivity, ActivityContent::class, FragmentList::class)
                .setBundle(bundle)
                .build()

            // Finishing the affinity stack removes the splash, so pressing back from the content
            // screen cannot return to it.
            ActivityCompat.finishAffinity(this@SplashActivity)
        }, timeout)
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending callback and message on this handler. The call throws
        // if onPause runs before onStart has created the handler.
        handler?.removeCallbacksAndMessages(null)
            ?: throw NullPointerException()
    }

    companion object {
        private const val SPLASH_TIME_OUT = (3 * 1000).toLong()
    }
}
