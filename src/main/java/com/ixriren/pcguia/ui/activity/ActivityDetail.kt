/*
 * Shows one post in a collapsing-toolbar screen. It reads a post id or slug from the launching
 * intent, asks DetailViewModel for the post, and renders it once a successful result arrives.
 * populateScreen fills in the title, a YouTube player or an image gallery depending on the post
 * format, the tag and category rows, the cleaned-up HTML content, the backdrop and the author
 * card, and it records the share link and the comment state. Both the app bar listener and
 * populateScreen call invalidateOptionsMenu, so the menu is rebuilt from appBarExpanded,
 * showComments and commentCount.
 */
package com.ixriren.pcguia.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener
import com.ixriren.databinding.ActivityDetailBinding
import com.ixriren.network.v2.models.ApiErrorResponse
import com.ixriren.network.v2.models.wordpress.Post
import com.ixriren.pcguia.R
import com.ixriren.pcguia.ui.CategoryUi
import com.ixriren.pcguia.ui.SEOTitleUi
import com.ixriren.pcguia.ui.TagUi
import com.ixriren.pcguia.ui.adapter.GalleryAdapter
import com.ixriren.pcguia.ui.base.ActivityBasePCG
import com.ixriren.pcguia.ui.fragment.FragmentComments
import com.ixriren.pcguia.ui.viewmodel.DetailViewModel
import com.ixriren.pcguia.ui.widgets.AppBarStateChangeListener
import com.ixriren.pcguia.ui.widgets.CountDrawable
import com.ixriren.pcguia.ui.widgets.HorizontalSpaceItemDecoration
import com.ixriren.ui.widgets.RecyclerItemClickListener
import com.ixriren.ui.widgets.afm.ActivityCall
import com.ixriren.ui.widgets.htmltextview.DrawTableLinkSpan
import com.ixriren.utils.ClickableTableSpanImpl
import com.ixriren.utils.GlideApp
import com.ixriren.utils.GlideImageGetter
import com.ixriren.utils.constants.ConstantsPCG
import com.ixriren.utils.constants.ServerErrors
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import pt.ixriren.gmlrva.lib.GenericMultipleLayoutAdapter
import pt.ixriren.gmlrva.lib.IGenericRecyclerViewLayout

class ActivityDetail : ActivityBasePCG<ActivityDetailBinding, DetailViewModel>(),
    RecyclerItemClickListener.OnItemClickListener {
    /**
     * Id of the shown post. It is sent to the comments screen, so it must hold the loaded post's
     * id before openComments runs.
     */
    private var postId: Long = 0
    /**
     * Read from the intent and used only when the SLUG extra is true. The request then calls
     * slug!!, so the POST_SLUG extra must be present in that case.
     */
    private var slug: String? = null
    /**
     * The menu last built in onCreateOptionsMenu. onPrepareOptionsMenu works on this menu rather
     * than on its own argument.
     */
    private var collapsedMenu: Menu? = null
    @field:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Mirrors the app bar state set by the offset listener. While it is false,
     * onPrepareOptionsMenu adds the Share action.
     */
    private var appBarExpanded = true
    /**
     * The post link, set in populateScreen. It stays null until a post loads, so a share before
     * then sends no text.
     */
    private var shareUrl: String? = null
    /**
     * Comment count of the loaded post. It is pushed into the comments badge on every
     * onPrepareOptionsMenu.
     */
    private var commentCount: Int = 0
    /**
     * The comments item found in the current menu. setCount dereferences it with !!, so it must be
     * set before any prepare pass.
     */
    private var menuItemComments: MenuItem? = null
    /**
     * Read only in onCreateOptionsMenu. A change reaches the menu through invalidateOptionsMenu,
     * which rebuilds the menu.
     */
    private var showComments = false


    override fun defineViewModel(): DetailViewModel {
        // viewModelFactory must be injected before this runs, because reading a lateinit property
        // before it is assigned throws.
        return ViewModelProviders.of(this, viewModelFactory).get(DetailViewModel::class.java)
    }

    override fun doOnCreated() {
        // Defaults to -1 when the extra is absent; populateScreen sets it from the loaded post,
        // which the comments screen is given.
        postId = intent.getLongExtra(ConstantsPCG.POST_ID, -1)
        slug = intent.getStringExtra(ConstantsPCG.POST_SLUG)
        // Both chip rows are set up the same way: horizontal, with nested scrolling off so the
        // surrounding scroll view is not fed their scroll events, and with a view cache of up to
        // 30 items.
        dataBinding.tags.setHasFixedSize(true)// for tags
        dataBinding.tags.setItemViewCacheSize(30)
        dataBinding.tags.isNestedScrollingEnabled = false
        dataBinding.tags.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.tags.addItemDecoration(HorizontalSpaceItemDecoration(5))
        dataBinding.categories.setHasFixedSize(true)// for categories
        dataBinding.categories.setItemViewCacheSize(30)
        dataBinding.categories.isNestedScrollingEnabled = false
        dataBinding.categories.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.categories.addItemDecoration(HorizontalSpaceItemDecoration(5))
        // The banner is built in code with the fluid size and added to the adView container before
        // the request is loaded.
        val adView = AdView(this)
        adView.setAdSize(AdSize.FLUID)// Use the Fluid AdSize class to include a fluid ad in you app.
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // Add the AdView to the app layout.
        dataBinding.adView.addView(adView)
        val adRequest = AdRequest.Builder()
            .build()
        adView.loadAd(adRequest)
        adView.invalidate()
        // Each state change refreshes the menu so that the Share action follows the toolbar.
        dataBinding.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int, verticalOffset: Int) {
                when (state) {
                    AppBarStateChangeListener.EXPANDED -> {

                        appBarExpanded = true
                        invalidateOptionsMenu()
                    }
                    AppBarStateChangeListener.COLLAPSED -> {
                        appBarExpanded = false
                        invalidateOptionsMenu()
                    }
                    else -> {
                        if (dataBinding.shareFab.visibility != View.VISIBLE) {
                            appBarExpanded = false
                            invalidateOptionsMenu()
                        } else {
                            appBarExpanded = true
                            invalidateOptionsMenu()
                        }
                        invalidateOptionsMenu()
                    }
                }
            }
        })

        // Chooses the request: by slug when the SLUG extra is true, otherwise by postId.
        if (intent.getBooleanExtra(ConstantsPCG.SLUG, false))
            viewModel.getPostFromSlug(slug!!).observe(this, Observer { result ->

                val status = result.status
                // The slug lookup returns a list, and only its first post is shown. A success with
                // an empty list goes to handleError, and a success with null data only hides the
                // loading state.
                if (status.isSuccess) {
                    hideLoading()
                    val data = result.data
                    if (data != null) {
                        if (data.isNotEmpty()) {
                            populateScreen(data[0])
                        } else {
                            handleError(status.error)
                        }
                    }
                } else if (status.isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                    handleError(status.error)
                }
            })
        else
            viewModel.retrievePost(postId).observe(this, Observer { result ->

                val status = result.status
                // A success with null data hides the loading state and shows nothing further.
                if (status.isSuccess) {
                    hideLoading()
                    val data = result.data
                    if (data != null) {
                        populateScreen(data)
                    }
                } else if (status.isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                    handleError(status.error)
                }
            })

        dataBinding.shareFab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                share()
            }
        })
    }

    /**
     * Maps the server error kind to a message on the UI thread. No internet and a timeout share
     * one message. A null error, or a kind not listed here, falls to the last branch.
     */
    private fun handleError(error: ApiErrorResponse<*>?) {
        runOnUiThread(Runnable {
            hideLoading()
            val serverError = error?.serverError
            if (serverError == ServerErrors.NO_INTERNET || serverError == ServerErrors.TIMEOUT) {
                showError(R.string.without_internet_msg)
            } else if (serverError == ServerErrors.EMPTY_BODY) {
                showError(R.string.empty_state_msg)
            } else if (serverError == ServerErrors.GENERAL || serverError == ServerErrors.API) {
                // error is non-null here because serverError matched GENERAL or API. This shows the
                // server's own message.
                showError(error!!.errorMessage)
            } else {
                showError(R.string.empty_state_title)
            }
        })
    }

    /**
     * Fills the whole screen from one post on the UI thread. It needs commentStatus and
     * content.rendered to be non-null, because both are read with !!.
     */
    private fun populateScreen(post: Post) {
        runOnUiThread(Runnable {
            dataBinding.scrollable.requestFocus()
            // A post opened by slug gets its id here, for the comments screen.
            postId = post.id
            dataBinding.collapsingToolbar.title = Html.fromHtml(post.title?.rendered)
            // Posts that are not video, gallery or image still get a player when their HTML holds
            // a YouTube iframe.
            if (!post.format.isVideo && !post.format.isGallery && !post.format.isImage) {

                // Matches elements whose body is empty or only whitespace or non-breaking spaces,
                // with the closing tag named by back-reference. An iframe written as an opening
                // tag followed straight by its closing tag is found this way.
                val pattern = Pattern.compile("<([^>]*)[\u00A0 \\t\\n\\r\\f\\\\v]*[^>]*>[\u00A0 \\t\\n\\r\\f\\\\v]*</\\1>")
                val matcher = pattern.matcher(post.content?.rendered)
                while (matcher.find()) {
                    var aux = matcher.group()
                    if (aux.contains("iframe")) {
                        val pat = Pattern.compile("src=\"([^\"]+)\"")
                        val srcMatcher = pat.matcher(aux)
                        // An iframe without a double-quoted src is skipped.
                        if (!srcMatcher.find()) continue
                        // Every matched iframe whose src yields a YouTube id makes the player and
                        // extras area visible and initializes the player to cue that id.
                        val youTubeId = getYouTubeId(srcMatcher.group(1))
                        if (youTubeId != null) {
                            dataBinding.extras.visibility = View.VISIBLE
                            dataBinding.video.visibility = View.VISIBLE
                            dataBinding.video.initialize(object : YouTubePlayerInitListener {
                                override fun onInitSuccess(initializedYouTubePlayer: YouTubePlayer) {
                                    initializedYouTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                                        override fun onReady() {
                                            initializedYouTubePlayer.cueVideo(youTubeId, 0f)
                                        }
                                    })
                                }
                            }, true)
                        }
                    }
                }
            } else {
                dataBinding.extras.visibility = View.VISIBLE
                //region Video
                if (post.format.isVideo) {
                    // A video post with no link hides the whole extras area instead of showing an
                    // empty player.
                    if (post.videoLink == null || post.videoLink!!.isEmpty()) {
                        dataBinding.extras.visibility = View.GONE
                        dataBinding.video.visibility = View.GONE
                    } else {
                        dataBinding.video.visibility = View.VISIBLE
                        val url = post.videoLink
                        val youTubeId = getYouTubeId(url)
                        dataBinding.video.initialize(object : YouTubePlayerInitListener {
                            override fun onInitSuccess(initializedYouTubePlayer: YouTubePlayer) {
                                initializedYouTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                                    override fun onReady() {
                                        // A link without a YouTube ID cues nothing.
                                        if (youTubeId != null) initializedYouTubePlayer.cueVideo(youTubeId, 0f)
                                    }
                                })
                            }
                        }, true)
                    }
                    //endregion
                    //region Gallery
                } else if (post.format.isGallery || post.format.isImage) {
                    val gal = post.gallery
                    if (gal == null || gal.isEmpty()) {
                        dataBinding.extras.visibility = View.GONE
                        dataBinding.gallery.visibility = View.GONE
                    } else {
                        dataBinding.gallery.visibility = View.VISIBLE
                        // The width is read in a posted runnable, after layout has measured the
                        // view. The height is 52.5% of the width, so 1000 px wide gives 525 px
                        // high.
                        dataBinding.gallery.post(object : Runnable {
                            override fun run() {
                                //Adjust RelativeLayout according to largure
                                val width = dataBinding.gallery.measuredWidth
                                dataBinding.gallery.layoutParams = RelativeLayout.LayoutParams(
                                    width,
                                    (width * 0.525).toInt()
                                )
                            }
                        })
                        dataBinding.pager.adapter = GalleryAdapter(this@ActivityDetail, gal)
                        dataBinding.pager.overScrollMode = View.OVER_SCROLL_NEVER

                        // Binds the indicator to the pager, whose adapter was set just above. The
                        // radius scales with density, so 5 dp is 15 px on a density-3 screen.
                        dataBinding.indicator.setViewPager(dataBinding.pager)
                        val density = resources.displayMetrics.density
                        //Set circle indicator radius
                        dataBinding.indicator.setRadius(5 * density)
                    }
                    //endregion
                }
            }
            // Open comments enable the comments item and its count. invalidateOptionsMenu is
            // called in both branches so the rebuilt menu picks up showComments.
            if (post.commentStatus!!.isOpen()) {
                showComments = true
                commentCount = post.commentsCount
                invalidateOptionsMenu()
            } else {
                showComments = false
                invalidateOptionsMenu()
            }
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            if (post.author != null)
                // The date is shown as four-digit year, month and day joined by hyphens, in the
                // default locale.
                dataBinding.authorAndDate.text = getString(R.string.author_and_date, post.author.name, df.format(post.date))
            val imgGetter = GlideImageGetter(applicationContext, dataBinding.content)
            val tags = post.serverTags
            // Each non-empty list becomes a row of chips headed by a title chip. An empty list
            // hides its row.
            if (tags.isNotEmpty()) {
                dataBinding.tags.visibility = View.VISIBLE
                val tagsAdapter = GenericMultipleLayoutAdapter()
                tagsAdapter.submitList(getTagUis(tags))
                tagsAdapter.notifyDataSetChanged()
                dataBinding.tags.adapter = tagsAdapter
            } else {
                dataBinding.tags.visibility = View.GONE
            }
            val cats = post.serverCategories
            if (cats.isNotEmpty()) {
                dataBinding.categories.visibility = View.VISIBLE
                val categoriesAdapter = GenericMultipleLayoutAdapter()
                categoriesAdapter.submitList(getCategoryUis(cats))
                categoriesAdapter.notifyDataSetChanged()
                dataBinding.categories.adapter = categoriesAdapter
            } else {
                dataBinding.categories.visibility = View.GONE
            }

            // Only strong tags become b tags; the text keeps the word.
            var html = post.content!!.rendered!!.replace("(</?)strong\\b".toRegex(), "$1b")
            // Blockquote blocks are dropped from the content.
            html = html.replace("<blockquote.*?>*</blockquote>".toRegex(), "")
            // Existing span tags are stripped and their text kept, so only the spans added in the
            // loop below remain.
            html = html.replace("<span.*?>".toRegex(), "").replace("</span>", "")
            // The same empty-element pattern as the iframe scan, used here to delete empty
            // elements.
            html = html.replace("<([^>]*)[\u00A0 \\t\\n\\r\\f\\\\v]*[^>]*>[\u00A0 \\t\\n\\r\\f\\\\v]*</\\1>".toRegex(), "")
            // Each run of text between a closing angle bracket and the next opening one is wrapped
            // in a span, so <p>Hi</p> becomes <p><span>Hi</span></p>. String.replace rewrites
            // every occurrence of the matched run.
            val pattern = Pattern.compile(">(.+?)<")
            val matcher = pattern.matcher(html)
            while (matcher.find()) {
                val aux = matcher.group()
                html = html.replace(aux, "><span>" + matcher.group(1) + "</span><")
            }
            // Tables are drawn as a tappable link with this text and the primary color, and a tap
            // goes to ClickableTableSpanImpl.
            dataBinding.content.setClickableTableSpan(ClickableTableSpanImpl(this@ActivityDetail))
            val drawTable = DrawTableLinkSpan()
            drawTable.setTableLinkText("[Ver tabela]")
            drawTable.setTextColor(ContextCompat.getColor(this@ActivityDetail, R.color.colorPrimary))

            dataBinding.content.setDrawTableLinkSpan(drawTable)
            // Images in the HTML are loaded through the Glide getter bound to the content view.
            dataBinding.content.setHtml(html, imgGetter)
            shareUrl = post.link
            GlideApp.with(this@ActivityDetail).load(post.featuredMedia).into(dataBinding.backdrop)

            if (post.author != null) {
                dataBinding.authorCard.visibility = View.VISIBLE
                val author = post.author
                GlideApp.with(this@ActivityDetail)
                    .load(author?.avatarUrls)
                    .into(dataBinding.authorAvatar)
                dataBinding.authorName.text = author?.name
                dataBinding.description.text = author?.description
            } else {
                dataBinding.authorCard.visibility = View.GONE
            }

        })
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return false
    }

    override fun layoutToInflate(): Int {
        return R.layout.activity_detail
    }

    fun getYouTubeId(youTubeUrl: String?): String? {
        val pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
        val compiledPattern = Pattern.compile(pattern)
        val matcher = compiledPattern.matcher(youTubeUrl)
        return if (matcher.find()) {
            matcher.group()
        } else null
    }

    /**
     * The first row is always the title chip, so a null list gives a list holding only that title.
     */
    fun getTagUis(tags: List<String>?): List<IGenericRecyclerViewLayout<*>> {
        val rows = ArrayList<IGenericRecyclerViewLayout<*>>()

        rows.add(SEOTitleUi(getString(R.string.tags)))

        if (tags != null) {

            for (item in tags) {
                rows.add(
                    TagUi(
                        item
                    )
                )
            }

        }

        return rows
    }

    /**
     * Like getTagUis, but it uses the categories title and CategoryUi rows.
     */
    fun getCategoryUis(categories: List<String>?): List<IGenericRecyclerViewLayout<*>> {
        val rows = ArrayList<IGenericRecyclerViewLayout<*>>()

        rows.add(SEOTitleUi(getString(R.string.categories)))
        if (categories != null) {

            for (item in categories) {
                rows.add(
                    CategoryUi(
                        item
                    )
                )
            }

        }

        return rows
    }

    override fun onItemClick(view: View, position: Int) {
    }


    override fun onResume() {
        super.onResume()
        // Turns on the up arrow, which onOptionsItemSelected handles through android.R.id.home.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is made visible only in the branches that initialize the player, so only those
        // players are released.
        if (dataBinding.video.visibility == View.VISIBLE)
            dataBinding.video.release()//realease youtube core
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Works on the menu kept from onCreateOptionsMenu. A "Share" action is added while the app
        // bar is collapsed, or whenever that menu does not hold exactly one item, once per menu.
        if (collapsedMenu != null && (!appBarExpanded || collapsedMenu!!.size() != 1) &&
            (0 until collapsedMenu!!.size()).none { collapsedMenu!!.getItem(it).title == "Share" }) {
            //collapsed
            collapsedMenu!!.add("Share").setIcon(R.drawable.ic_share)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        setCount(applicationContext, commentCount)

        // Hands the stored menu to the superclass in place of the argument.
        return super.onPrepareOptionsMenu(collapsedMenu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share_toolbar_menu, menu)
        menuItemComments = menu.findItem(R.id.comments)
        // The comments item is shown from showComments as it stands when the menu is built.
        menuItemComments!!.isVisible = showComments

        collapsedMenu = menu
        return true
    }

    /**
     * Puts the count into the CountDrawable layer of the comments icon. An existing badge layer is
     * reused, and otherwise a new one is made. The icon is mutated before the layer is set, so the
     * change does not reach other users of the same drawable state.
     */
    fun setCount(context: Context, count: Int) {
        val icon = menuItemComments!!.icon as LayerDrawable


        val badge: CountDrawable
        // Reuse drawable if possible
        val reuse = icon.findDrawableByLayerId(R.id.ic_group_count)

        if (reuse != null && reuse is CountDrawable) {
            badge = reuse
        } else {
            badge = CountDrawable(context)
        }

        badge.setCount(count)
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_group_count, badge)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // app icon in action bar clicked
                onBackPressed()
                return true
            }
            R.id.comments -> {
                openComments()
                return true
            }
            else -> {
                // The Share action has no id, so it is recognised by its title, which must match
                // the text added in onPrepareOptionsMenu.
                if (item.title == "Share") {
                    share()
                    //share
                }

                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Sends the post link as plain text through a chooser.
     */
    fun share() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
        startActivity(Intent.createChooser(sharingIntent, "Partilha esta noticia"))
    }

    private fun openComments() {
        val bundle = Bundle()
        // A post opened by slug passes the id of the loaded post.
        bundle.putLong(ConstantsPCG.POST_ID, postId)
        // Opens ActivityContent hosting FragmentComments, with the post id in the bundle.
        ActivityCall.init(
            this@ActivityDetail,
            ActivityContent::class,
            FragmentComments::class
        )
            .setBundle(bundle)
            .build()
    }
}
