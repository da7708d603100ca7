package com.ixriren.ui.base

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.ixriren.ui.animation.TransactionAnimation
import com.ixriren.ui.widgets.afm.ActivityCall
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class ActivityBase<T : ViewDataBinding, VM : ViewModel>
    : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentInjector
    }

    /**
     * Set in onCreate; never set when layoutToInflate() is -1.
     */
    protected lateinit var dataBinding: T
        private set

    protected lateinit var viewModel: VM
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so restored fragments find fragmentInjector set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val layout = layoutToInflate()
        if (layout != -1) {
            dataBinding = DataBindingUtil.setContentView(this, layout)
            dataBinding.lifecycleOwner = this
        }

        viewModel = defineViewModel()
        doOnCreated()

        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            showCalledFragment()
        }
    }

    /**
     * Puts the fragment named by the ActivityCall that started this activity into containerId(),
     * with the call's bundle as its arguments.
     */
    private fun showCalledFragment() {
        val fragmentName = intent.getStringExtra(ActivityCall.EXTRA_FRAGMENT) ?: return
        val containerId = containerId()
        if (containerId == -1) {
            return
        }
        val fragment = Fragment.instantiate(this, fragmentName, intent.getBundleExtra(ActivityCall.EXTRA_BUNDLE))
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    /**
     * Applies the pop animations of the given transaction animation to the activity's next
     * transition; null keeps the default transition.
     */
    fun defineActivityTransitionAnimation(activity: Activity, animation: TransactionAnimation?) {
        if (animation != null) {
            activity.overridePendingTransition(animation.animationPopEnter, animation.animationPopExit)
        }
    }

    /**
     * Id of the view that holds the screen's fragment; -1 when the activity hosts none.
     */
    open fun containerId(): Int = -1

    abstract fun doOnCreated()

    abstract fun layoutToInflate(): Int

    abstract fun defineViewModel(): VM

}
