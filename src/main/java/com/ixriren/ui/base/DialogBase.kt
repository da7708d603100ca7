/*
 * Base dialog fragment that lazily inflates a data-binding layout from layoutToInflate and builds
 * its view model from defineViewModel. onCreateView forces the binding, sets this fragment as its
 * lifecycle owner and returns its root. onActivityCreated injects dependencies, adds the view
 * model as a lifecycle observer when it is one, then calls doOnCreated. The binding is unbound in
 * onDestroy.
 */
package com.ixriren.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class DialogBase<T : ViewDataBinding, VM : ViewModel>
    : DialogFragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentInjector
    }

    protected val dataBinding: T by lazy {
        // Inflated with no parent view and without attaching, so the root can be returned from
        // onCreateView.
        DataBindingUtil.inflate<T>(LayoutInflater.from(context), layoutToInflate(), null, false)
    }

    protected val viewModel: VM by lazy {
        defineViewModel()
    }

    /**
     * Injection runs before doOnCreated so subclasses can use injected fields there, and within
     * this class the view model's lazy value is first read here, after injection.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AndroidSupportInjection.inject(this)
        if (viewModel is LifecycleObserver) {
            lifecycle.addObserver(viewModel as LifecycleObserver)
        }
        doOnCreated()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initDataBinding()
        return dataBinding.root
    }

    override fun onDestroy() {
        dataBinding.unbind()
        super.onDestroy()
    }

    private fun initDataBinding() {
        dataBinding.lifecycleOwner = this
    }

    interface Callback {
        fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    abstract fun doOnCreated()

    abstract fun layoutToInflate(): Int

    abstract fun defineViewModel(): VM

}
