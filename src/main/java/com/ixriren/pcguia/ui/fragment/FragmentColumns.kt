/*
 * Builds a tabbed pager screen that shows eight article lists, one for each fixed category. When
 * the fragment is created it sets its tab and drawer flags, then creates a FragmentList for each
 * category and passes that list to a PagerAdapter on the layout's pager. Finally it hands the
 * pager to the hosting activity. The view model comes from an injected factory, so injection has
 * to finish before defineViewModel runs.
 */
package com.ixriren.pcguia.ui.fragment

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ixriren.databinding.FragmentPagerBinding
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.adapter.PagerAdapter
import com.ixriren.pcguia.ui.base.ActivityBasePCG
import com.ixriren.pcguia.ui.base.FragmentBasePCG
import com.ixriren.pcguia.ui.viewmodel.ColumnsViewModel
import com.ixriren.utils.constants.Categories
import com.ixriren.utils.constants.ConstantsPCG

import javax.inject.Inject

class FragmentColumns : FragmentBasePCG<FragmentPagerBinding, ColumnsViewModel>() {

    /**
     * Injected factory. Because it is lateinit, calling defineViewModel before injection throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var adapter : PagerAdapter
    private var screens : MutableList<FragmentBasePCG<*, *>> = mutableListOf()

    override fun getFragmentTitle(): Int = R.string.columns

    override fun defineViewModel(): ColumnsViewModel = ViewModelProviders.of(this, viewModelFactory).get(ColumnsViewModel::class.java)

    override fun doOnCreated() {
        // Both flags are set before the pager is built.
        hasTabs = true
        hasDrawerMenu = true

        setupViewPager()
    }

    override fun layoutToInflate(): Int = R.layout.fragment_pager

    private fun setupViewPager() {
        // Creating a fresh list on each call keeps a repeated setup from adding the eight pages on
        // top of the earlier ones.
        screens = mutableListOf()
        // A limit of 1 keeps only the pages next to the current one alive in the ViewPager.
        dataBinding.vpPager.offscreenPageLimit = 1
        dataBinding.vpPager.clearOnPageChangeListeners()

        // Each page gets a category id and SHOW_MENU set to false. The order of these adds is the
        // page order in the list handed to the adapter.
        screens.add(FragmentList().apply { initializesArguments(Bundle().apply {
            putInt(ConstantsPCG.CATEGORY, Categories.CONCEITO_HUMANOIDE)
            putBoolean(ConstantsPCG.SHOW_MENU, false)
        }) })

        screens.add(FragmentList().apply { initializesArguments(Bundle().apply {
            putInt(ConstantsPCG.CATEGORY, Categories.EDITORIAL)
            putBoolean(ConstantsPCG.SHOW_MENU, false)
        }) })

        screens.add(FragmentList().apply { initializesArguments(Bundle().apply {
            putInt(ConstantsPCG.CATEGORY, Categories.APP_PARA_TUDO)
            putBoolean(ConstantsPCG.SHOW_MENU, false)
        }) })

        screens.add(FragmentList().apply { initializesArguments(Bundle().apply {
            putInt(ConstantsPCG.CATEGORY, Categories.HIGH_TECH_GIRL)
            putBoolean(ConstantsPCG.SHOW_MENU, false)
        }) })

        screens.add(FragmentList().apply { initializesArguments(Bundle().apply {
            putInt(ConstantsPCG.CATEGORY, Categories.STARTUP)
            putBoolean(ConstantsPCG.SHOW_MENU, false)
        }) })

        screens.add(FragmentList().apply { initializesArguments(Bundle().apply {
            putInt(ConstantsPCG.CATEGORY, Categories.VEM_A_REDE)
            putBoolean(ConstantsPCG.SHOW_MENU, false)
        }) })

        screens.add(FragmentList().apply { initializesArguments(Bundle().apply {
            putInt(ConstantsPCG.CATEGORY, Categories.PRAIA_DAS_MACAS)
            putBoolean(ConstantsPCG.SHOW_MENU, false)
        }) })

        screens.add(FragmentList().apply { initializesArguments(Bundle().apply {
            putInt(ConstantsPCG.CATEGORY, Categories.QUINTA_COLUNA)
            putBoolean(ConstantsPCG.SHOW_MENU, false)
        }) })

        // The pages are children of this fragment through childFragmentManager. The context!! call
        // throws if the fragment is not attached.
        adapter = PagerAdapter(context!!, childFragmentManager, screens)
        dataBinding.vpPager.adapter = adapter
        dataBinding.vpPager.offscreenPageLimit = 1
        dataBinding.vpPager.clearOnPageChangeListeners()

        (baseActivity!! as ActivityBasePCG<*, *>).setViewPager(dataBinding.vpPager)
    }
}
