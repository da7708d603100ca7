/*
 * Shows a paged, category-filtered list of posts and opens the detail screen for a tapped post.
 * initializesArguments stores the category and menu flag, then doOnCreated sets up the
 * RecyclerView and wires three PostViewModel LiveData streams into one
 * PagedGenericMultipleLayoutAdapter before handing the category to the view model. postLiveData
 * feeds the adapter's pages, networkState drives the adapter's paging state, and initialLoading
 * drives the full-screen loading overlay. Failures from either state stream go through
 * handleError, whose retry actions call viewModel.retry. Swipe-to-refresh and search submissions
 * from the host activity's search view both call viewModel.refresh.
 */
package com.ixriren.pcguia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixriren.databinding.FragmentListBinding
import com.ixriren.network.v2.models.ApiErrorResponse
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.PostUi
import com.ixriren.pcguia.ui.activity.ActivityDetail
import com.ixriren.pcguia.ui.base.ActivityBasePCG
import com.ixriren.pcguia.ui.base.FragmentBasePCG
import com.ixriren.pcguia.ui.viewmodel.PostViewModel
import com.ixriren.ui.UiUxUtils
import com.ixriren.ui.loadmore.Loading
import com.ixriren.ui.widgets.MaterialSearchView
import com.ixriren.ui.widgets.RecyclerItemClickListener
import com.ixriren.utils.Utils
import com.ixriren.utils.constants.Categories
import com.ixriren.utils.constants.ConstantsPCG
import com.ixriren.utils.constants.ServerErrors
import javax.inject.Inject
import pt.ixriren.gmlrva.lib.PagedGenericMultipleLayoutAdapter

class FragmentList :
    FragmentBasePCG<FragmentListBinding, PostViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerItemClickListener.OnItemClickListener {
    /**
     * Used for the toolbar title and sent to viewModel.setCategory, so it has to be assigned by
     * initializesArguments before doOnCreated runs.
     */
    private var category = Categories.HOME
    /**
     * When false, getMenuResourceId returns -1 instead of the search menu id.
     */
    private var showMenu = true
    /**
     * Taken from the host activity. It stays null when the activity has none, and then no search
     * listener is attached.
     */
    private var searchView: MaterialSearchView? = null

    /**
     * Read by defineViewModel, so it must be injected before that call or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getMenuResourceId(): Int = if (this.showMenu) R.menu.single_toolbar_search else -1

    override fun getFragmentTitle(): Int {
        // Unlisted ids, including the HOME default and the 0 read for a missing argument, fall
        // through to the home title.
        return when (category) {
            Categories.HIGH_TECH_GIRL -> {
                R.string.high_tech_girl
            }
            Categories.GAMES -> {
                R.string.games
            }
            Categories.NEWS -> {
                R.string.news
            }
            Categories.PRAIA_DAS_MACAS -> {
                R.string.praia_das_macas
            }
            Categories.STARTUP -> {
                R.string.startup
            }
            Categories.EDITORIAL -> {
                R.string.editorial
            }
            Categories.APPS -> {
                R.string.apps
            }
            Categories.GADGETS -> {
                R.string.gadgets
            }
            Categories.VEM_A_REDE -> {
                R.string.vem_a_rede
            }
            Categories.CONCEITO_HUMANOIDE -> {
                R.string.conceito_humanoide
            }
            Categories.REVIEWS -> {
                R.string.reviews
            }
            Categories.APP_PARA_TUDO -> {
                R.string.app_para_tudo
            }
            Categories.TIPS -> {
                R.string.tips
            }
            Categories.QUINTA_COLUNA -> {
                R.string.quinta_coluna
            }
            else -> R.string.home_fragment
        }
    }

    override fun defineViewModel() =
        ViewModelProviders.of(this, viewModelFactory).get(PostViewModel::class.java)

    override fun layoutToInflate() = R.layout.fragment_list

    override fun doOnCreated() {
        hasDrawerMenu = true
        setupSwipeToRefreshLayout()
        dataBinding.list.run {
            setHasFixedSize(true)
            // Keeps up to 30 off-screen item views attached, so scrolling back does not rebind
            // them.
            setItemViewCacheSize(30)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@FragmentList.context)
            // Taps come through onItemClick. activity!! throws if the fragment is not attached at
            // this point.
            addOnItemTouchListener(RecyclerItemClickListener(activity!!, this@FragmentList))
        }

        // Loading() is the adapter's own row for the paging state. It is not a PostUi, so
        // onItemClick ignores it.
        val adapter = PagedGenericMultipleLayoutAdapter(Loading())

        viewModel.postLiveData.observe(
            this,
            Observer {
                adapter.submitList(it)
            },
        )

        viewModel.networkState.observe(
            this,
            Observer {
                // A failed page load replaces the list with an error screen. Any other state goes
                // to the adapter, which shows it as a row while the list stays visible.
                if (it.isFailed) {
                    handleError(it.error)
                } else {
                    adapter.setNetworkState(it)
                }
            },
        )

        // Covers only the first load. A failure here also goes through handleError, so its retry
        // also calls viewModel.retry.
        viewModel.initialLoading.observe(
            this,
            Observer {
                when {
                    it.isLoading -> showLoading()
                    it.isFailed -> handleError(it.error)
                    else -> hideLoading()
                }
            },
        )

        dataBinding.list.adapter = adapter

        // The category that initializesArguments set becomes the query filter for the view model's
        // paged posts.
        viewModel.setCategory(category)

        // The cast throws ClassCastException if the host is not an ActivityBasePCG, and !! throws
        // if getBaseActivity returns null.
        searchView = (getBaseActivity()!! as ActivityBasePCG<*, *>).searchView
        if (searchView != null) {
            searchView!!.setVoiceSearch(false)
            searchView!!.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Refresh runs before the new query is set. The query is then applied through
                    // setSearch, for example a submitted "android".
                    viewModel.refresh()
                    viewModel.setSearch(query)
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    return false
                }
            })
        }
    }

    /**
     * Maps serverError to a screen. NO_INTERNET or TIMEOUT shows the no-internet message with retry.
     * EMPTY_BODY shows the empty state without retry. GENERAL or API shows the server's own message with retry. Anything else,
     * including a null error, shows the generic title with retry.
     */
    private fun handleError(error: ApiErrorResponse<*>?) {
        // Clears the loading overlay first so the error view is not left under a spinner.
        hideLoading()
        when {
            (error != null && error.serverError == ServerErrors.NO_INTERNET) || (error != null && error.serverError == ServerErrors.TIMEOUT) -> {
                showError(
                    R.string.without_internet_msg,
                    true,
                    View.OnClickListener {
                        viewModel.retry()
                    },
                )
            }
            error != null && error.serverError == ServerErrors.EMPTY_BODY -> {
                showError(R.string.empty_state_msg)
            }
            (error != null && error.serverError == ServerErrors.GENERAL) || (error != null && error.serverError == ServerErrors.API) -> {
                // Shows the errorMessage text from the ApiErrorResponse itself. The null check in
                // the condition lets error be used without ?. here.
                this.showError(
                    error.errorMessage,
                    true,
                    View.OnClickListener {
                        viewModel.retry()
                    },
                )
            }
            else -> {
                showError(
                    R.string.empty_state_title,
                    true,
                    View.OnClickListener {
                        viewModel.retry()
                    },
                )
            }
        }
    }

    /**
     * The only call passes no colors, so the accent, primary and primary-dark scheme is applied.
     */
    private fun setupSwipeToRefreshLayout(vararg colors: Int) {
        if (colors.isEmpty()) dataBinding.swipeRefresh.setColorSchemeColors(
            Utils.getColor(
                context!!,
                R.color.colorAccent,
            ),
            Utils.getColor(context!!, R.color.colorPrimary),
            Utils.getColor(context!!, R.color.colorPrimaryDark),
        )
        // Pull-to-refresh events are handled by this fragment's onRefresh.
        dataBinding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initializesArguments(arguments: Bundle) {
        // getInt returns 0 when "CATEGORY" is absent, which replaces the HOME default.
        category = arguments.getInt(ConstantsPCG.CATEGORY)
        // A missing SHOW_MENU argument keeps the search menu.
        showMenu = arguments.getBoolean(ConstantsPCG.SHOW_MENU, true)
    }

    override fun onItemClick(view: View, position: Int) {
        val adapter = dataBinding.list.adapter as PagedGenericMultipleLayoutAdapter<*>
        // position is the adapter position reported by RecyclerItemClickListener. Rows other than
        // PostUi, such as the loading row, do nothing when tapped.
        val item = adapter[position]
        if (item is PostUi) {
            val intent = Intent(activity, ActivityDetail::class.java)
            // Only the post id is passed, and ActivityDetail reads it back under POST_ID.
            intent.putExtra(ConstantsPCG.POST_ID, item.post.id)
            activity!!.startActivity(intent)
        }
    }

    override fun onRefresh() {
        // The pull spinner is stopped right away rather than when data arrives. Progress after
        // that comes through the initialLoading and networkState observers.
        UiUxUtils.stopRefreshing(dataBinding.swipeRefresh)
        viewModel.refresh()
    }
}
