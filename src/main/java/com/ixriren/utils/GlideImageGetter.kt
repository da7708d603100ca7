/*
 * Lets Html render remote images in a TextView. It returns an empty placeholder drawable at once
 * and fills it in when Glide finishes loading. getDrawable starts one load per URL into a target
 * that holds the placeholder. When the image arrives, the target sizes both drawables to the
 * view's width on the view's thread, hands the image over and reassigns the text so it is drawn
 * again.
 */
package com.ixriren.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

internal class GlideImageGetter(private val mContext: Context, private val mTextView: TextView) : Html.ImageGetter {

    /**
     * Keeps a reference to each target that getDrawable starts; entries are never removed.
     */
    private val targets = ArrayList<Target<*>>()

    override fun getDrawable(url: String): Drawable {
        val item = UrlDrawable()

        val loadTarget = GlideApp.with(mContext).load(url)

        val target = BitmapTarget(item)

        targets.add(target)

        loadTarget.into(target)
        return item
    }

    inner class UrlDrawable : BitmapDrawable() {
        var drawable: Drawable? = null

        /**
         * Draws nothing until onResourceReady has handed over the loaded image.
         */
        override fun draw(canvas: Canvas) {
            if (drawable != null) {
                drawable!!.draw(canvas)
            }
        }
    }

    // Not a view target: those keep their request in the view's tag, so each image would cancel the
    // one before it in the same text view.
    private inner class BitmapTarget(private val urlDrawable: UrlDrawable) : CustomTarget<Drawable>() {

        internal lateinit var drawable: Drawable

        override fun onLoadFailed(errorDrawable: Drawable?) {

        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            drawable = resource

            mTextView.post {
                val width = mTextView.width
                // Scale the height so the image keeps its aspect ratio at the view's width
                val h = drawable.intrinsicHeight * width / drawable.intrinsicWidth

                // For example, an 800x600 image in a view 400 pixels wide gets h = 600 * 400 / 800
                // = 300, so both bounds become 400x300.
                val rect = Rect(0, 0, width, h)
                drawable.bounds = rect
                urlDrawable.bounds = rect
                urlDrawable.drawable = drawable
                // Setting the same text makes the TextView lay out its spans again with the new
                // bounds.
                mTextView.text = mTextView.text
                mTextView.invalidate()
            }
        }
    }
}
