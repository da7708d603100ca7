package com.ixriren.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.snackbar.Snackbar
import com.ixriren.R

import java.math.BigDecimal

object Utils {
    fun round(number: Float, decimalPlace: Int): Float {
        // Uses the float's decimal string, not its binary value: 1.005f gives "1.005" and rounds
        // HALF_UP to 1.01.
        var bd = BigDecimal(number.toString())
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP)
        // The rounded value is stored back in a Float, so it can still print with extra digits.
        return bd.toFloat()
    }


    /**
     * Display image using glide
     *
     * @param context   context
     * @param url       image url
     * @param imageView image view
     * @param defaultId placeholder image
     */
    fun displayImage(context: Context, url: String, imageView: ImageView, defaultId: Int) {
        // Disk and memory caches are both off, so every call fetches the url again. The 500 ms
        // cross-fade replaces the placeholder.
        GlideApp.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade(500))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(defaultId)
                .into(imageView)
    }

    /**
     * Display image using glide
     *
     * @param context   context
     * @param url       image url
     * @param imageView image view
     */
    fun displayImage(context: Context, url: String, imageView: ImageView) {
        // With no placeholder, the view keeps its current drawable until the load finishes.
        GlideApp.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade(500))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView)
    }

    /**
     * Set hint color
     *
     * @param context Context
     * @param color   color id as int r.color.id
     * @param views   edit texts to color
     */
    fun setHint(context: Context, color: Int, vararg views: EditText) {
        for (text in views) {
            // `color` is a resource id, not an ARGB value. An unknown id throws from
            // ContextCompat.getColor. With no views, nothing happens.
            text.setHintTextColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * Get color
     *
     * @param context Context
     * @param color   color id as int r.color.id
     * @return resolved color
     */
    fun getColor(context: Context, color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    fun getActivity(context: Context): Activity? {
        var context = context
        // Unwraps nested ContextWrappers until an Activity is found. An application context or a
        // non-wrapper context returns null.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * Development notice snack bar, currently shows nothing
     *
     * @param rootLayout    Root layout
     * @param duration      snack bar duration
     * @param dismissAction whether to add a dismiss action
     */
    fun developmentNoticeSnackBar(rootLayout: View, duration: Int, dismissAction: Boolean) {
    }
    /**
     * Display snack bar
     *
     * @param rootLayout Root layout
     * @param duration   snack bar duration
     * @param message    message string resource
     */
    fun errorSnackBar(rootLayout: View, duration: Int, message: Int) {
      // `message` is a string resource id.
      val snackbar = Snackbar.make(rootLayout, message, duration)
      snackbar.setActionTextColor(Color.WHITE)
      val view = snackbar.view
      // The dismiss action is always added, even for indefinite durations.
      view.setBackgroundColor(Color.BLACK)
      snackbar.setAction(R.string.action_dismiss, DismissOnClickListener(snackbar))
      snackbar.show()
    }

    /**
     * Validate email
     *
     * @param email email
     * @return true if the email address is valid
     */
    fun validateEmail(email: String): Boolean {
        // The whole string must match, so an empty string or one with surrounding spaces is
        // rejected.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Check if any string is empty
     *
     * @param strings strings
     * @return true | false
     */
    fun isEmpty(vararg strings: String): Boolean {
        // With no arguments this returns false. A single empty string makes it true.
        for (s in strings) {
            if (TextUtils.isEmpty(s)) {
                return true
            }
        }
        return false
    }
}
