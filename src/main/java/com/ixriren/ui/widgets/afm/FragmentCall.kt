package com.ixriren.ui.widgets.afm

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixriren.ui.base.ActivityBase
import kotlin.reflect.KClass

/**
 * Replaces the fragment in the activity's containerId() with a new instance of the given class,
 * the bundle becoming its arguments.
 */
class FragmentCall private constructor(private val activity: ActivityBase<*, *>, private val fragment: KClass<*>) {

    private var bundle: Bundle? = null

    fun setBundle(bundle: Bundle): FragmentCall {
        this.bundle = bundle
        return this
    }

    /**
     * Committed at once, so the new fragment is the current one when this returns.
     */
    fun build() {
        val instance = Fragment.instantiate(activity, fragment.java.name, bundle)
        activity.supportFragmentManager.beginTransaction()
            .replace(activity.containerId(), instance)
            .commitNow()
    }

    companion object {
        @JvmStatic
        fun init(activity: ActivityBase<*, *>, fragment: KClass<*>): FragmentCall {
            return FragmentCall(activity, fragment)
        }
    }
}
