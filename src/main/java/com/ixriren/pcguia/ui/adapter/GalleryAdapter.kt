package com.ixriren.pcguia.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.ixriren.databinding.ImageSlideBinding
import com.ixriren.utils.GlideApp

/**
 * One page per image address, each an image_slide layout.
 */
class GalleryAdapter(private val context: Context, private val images: List<String>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ImageSlideBinding.inflate(LayoutInflater.from(context), container, false)
        GlideApp.with(context).load(images[position]).into(binding.image)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
