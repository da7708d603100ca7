/*
 * Turns a layout resource id and an inflated root view into the matching generated binding, and
 * answers two reverse lookups the data-binding runtime asks for: which layout a root tag string
 * names, and which name a BR id has. getDataBinder goes through two static tables: first from
 * resource id to a small local id, then a switch on that id that checks the view's tag before it
 * constructs the binding. The tag-to-layout map and the BR name table sit in nested holder
 * classes, so each is filled only when its lookup is first used. The constants, the id table, the
 * switch and the tag map must agree for every layout.
 */
package com.ixriren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixriren.databinding.ActivityContentBindingImpl;
import com.ixriren.databinding.ActivityDeepLinkBindingImpl;
import com.ixriren.databinding.ActivityDetailBindingImpl;
import com.ixriren.databinding.ActivitySplashBindingImpl;
import com.ixriren.databinding.BannerAdBindingImpl;
import com.ixriren.databinding.CategoryItemBindingImpl;
import com.ixriren.databinding.CommentItemBindingImpl;
import com.ixriren.databinding.DialogFragmentCommentLayoutBindingImpl;
import com.ixriren.databinding.FragmentCommentsBindingImpl;
import com.ixriren.databinding.FragmentContactsBindingImpl;
import com.ixriren.databinding.FragmentListBindingImpl;
import com.ixriren.databinding.FragmentPageBindingImpl;
import com.ixriren.databinding.FragmentPagerBindingImpl;
import com.ixriren.databinding.FragmentSettingsBindingImpl;
import com.ixriren.databinding.FragmentWebviewBindingImpl;
import com.ixriren.databinding.ImageSlideBindingImpl;
import com.ixriren.databinding.MenuOptionBindingImpl;
import com.ixriren.databinding.NewsItemBindingImpl;
import com.ixriren.databinding.SeoTitleItemBindingImpl;
import com.ixriren.databinding.TagItemBindingImpl;
import com.ixriren.databinding.ViewLoadingBindingImpl;
import com.ixriren.databinding.ViewToolbarBindingImpl;

import java.util.HashMap;

/**
 * Maps each bound layout of the app to its binding class. A layout's root carries the tag
 * "layout/{name}_0"; the binding is made only when the view's tag names the requested layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 22 with no gaps, one per bound layout. 0 is left unused because
     * SparseIntArray.get answers 0 for a key it does not hold, so 0 has to mean not one of these
     * layouts. Each value has exactly one case in getDataBinder's switch.
     */
    private static final int LAYOUT_ACTIVITYCONTENT = 1;
    private static final int LAYOUT_ACTIVITYDEEPLINK = 2;
    private static final int LAYOUT_ACTIVITYDETAIL = 3;
    private static final int LAYOUT_ACTIVITYSPLASH = 4;
    private static final int LAYOUT_BANNERAD = 5;
    private static final int LAYOUT_CATEGORYITEM = 6;
    private static final int LAYOUT_COMMENTITEM = 7;
    private static final int LAYOUT_DIALOGFRAGMENTCOMMENTLAYOUT = 8;
    private static final int LAYOUT_FRAGMENTCOMMENTS = 9;
    private static final int LAYOUT_FRAGMENTCONTACTS = 10;
    private static final int LAYOUT_FRAGMENTLIST = 11;
    private static final int LAYOUT_FRAGMENTPAGE = 12;
    private static final int LAYOUT_FRAGMENTPAGER = 13;
    private static final int LAYOUT_FRAGMENTSETTINGS = 14;
    private static final int LAYOUT_FRAGMENTWEBVIEW = 15;
    private static final int LAYOUT_IMAGESLIDE = 16;
    private static final int LAYOUT_MENUOPTION = 17;
    private static final int LAYOUT_NEWSITEM = 18;
    private static final int LAYOUT_SEOTITLEITEM = 19;
    private static final int LAYOUT_TAGITEM = 20;
    private static final int LAYOUT_VIEWLOADING = 21;
    private static final int LAYOUT_VIEWTOOLBAR = 22;

    /**
     * Maps each R.layout id to a local id above, so the switch can run on constants declared in
     * this class. The capacity 22 equals the number of entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // One entry per layout. A layout left out here is never bound, even if it has a case in
        // the switch, because its lookup yields 0 and getDataBinder returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deep_link, LAYOUT_ACTIVITYDEEPLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_ad, LAYOUT_BANNERAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_comment_layout, LAYOUT_DIALOGFRAGMENTCOMMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_slide, LAYOUT_IMAGESLIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_option, LAYOUT_MENUOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item, LAYOUT_NEWSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seo_title_item, LAYOUT_SEOTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_item, LAYOUT_TAGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    }

    /**
     * Returns a new binding for a known layout id. Returns null for an id missing from the table.
     * Throws when the id is known but the view's tag is missing or names another layout. For
     * example, R.layout.news_item maps to local id 18, and a root tagged layout/news_item_0 yields
     * a NewsItemBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key yields 0, which fails the check below and goes straight to the null
        // return; the view's tag is not read in that case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only once the layout id is known to be one of these; the root of a
            // bound layout carries its layout/..._0 string here.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root has no tag fails with a RuntimeException, not the
                // IllegalArgumentException used for a wrong tag.
                throw new RuntimeException("view must have a tag");
            }
            // Every local id from 1 to 22 has a case, and each case either returns or throws, so
            // nothing falls through and no default is needed. Control reaches the final return
            // only when the local id was 0.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCONTENT: {
                    // The literal is on the left, so equals runs on the String. A tag that is not
                    // a String, or a String naming another layout, is simply unequal and leads to
                    // the throw below.
                    if ("layout/activity_content_0".equals(tag)) {
                        return new ActivityContentBindingImpl(component, view);
                    }
                    // The message names the layout that was asked for and prints the tag that was
                    // found. For example, a tag_item root passed with R.layout.activity_content
                    // gives Received: layout/tag_item_0.
                    throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEEPLINK: {
                    if ("layout/activity_deep_link_0".equals(tag)) {
                        return new ActivityDeepLinkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_deep_link is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDETAIL: {
                    if ("layout/activity_detail_0".equals(tag)) {
                        return new ActivityDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case LAYOUT_BANNERAD: {
                    if ("layout/banner_ad_0".equals(tag)) {
                        return new BannerAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_ad is invalid. Received: " + tag);
                }
                case LAYOUT_CATEGORYITEM: {
                    if ("layout/category_item_0".equals(tag)) {
                        return new CategoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
                }
                case LAYOUT_COMMENTITEM: {
                    if ("layout/comment_item_0".equals(tag)) {
                        return new CommentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
                }
                // The tag repeats the full layout file name, underscores included. Renaming the
                // layout file means changing this string, the R.layout entry above and the
                // matching key in InnerLayoutIdLookup together.
                case LAYOUT_DIALOGFRAGMENTCOMMENTLAYOUT: {
                    if ("layout/dialog_fragment_comment_layout_0".equals(tag)) {
                        return new DialogFragmentCommentLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_comment_layout is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOMMENTS: {
                    if ("layout/fragment_comments_0".equals(tag)) {
                        return new FragmentCommentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCONTACTS: {
                    if ("layout/fragment_contacts_0".equals(tag)) {
                        return new FragmentContactsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLIST: {
                    if ("layout/fragment_list_0".equals(tag)) {
                        return new FragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPAGE: {
                    if ("layout/fragment_page_0".equals(tag)) {
                        return new FragmentPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPAGER: {
                    if ("layout/fragment_pager_0".equals(tag)) {
                        return new FragmentPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWEBVIEW: {
                    if ("layout/fragment_webview_0".equals(tag)) {
                        return new FragmentWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGESLIDE: {
                    if ("layout/image_slide_0".equals(tag)) {
                        return new ImageSlideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_slide is invalid. Received: " + tag);
                }
                case LAYOUT_MENUOPTION: {
                    if ("layout/menu_option_0".equals(tag)) {
                        return new MenuOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_option is invalid. Received: " + tag);
                }
                case LAYOUT_NEWSITEM: {
                    if ("layout/news_item_0".equals(tag)) {
                        return new NewsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
                }
                case LAYOUT_SEOTITLEITEM: {
                    if ("layout/seo_title_item_0".equals(tag)) {
                        return new SeoTitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for seo_title_item is invalid. Received: " + tag);
                }
                case LAYOUT_TAGITEM: {
                    if ("layout/tag_item_0".equals(tag)) {
                        return new TagItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tag_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWLOADING: {
                    if ("layout/view_loading_0".equals(tag)) {
                        return new ViewLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
                }
                // Last of the 22 cases. A new layout needs constant 23, a table entry, a case here
                // and a key in InnerLayoutIdLookup, or it is never bound.
                case LAYOUT_VIEWTOOLBAR: {
                    if ("layout/view_toolbar_0".equals(tag)) {
                        return new ViewToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP; the caller gets
        // null, not an exception.
        return null;
    }

    /**
     * Looks up a root tag string and returns its R.layout id, using the same pairs the switch
     * above checks. For example, layout/fragment_list_0 gives R.layout.fragment_list.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched, so the holder class is not loaded for
        // it. 0 is also the answer for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The first use of InnerLayoutIdLookup runs its static block, so the 22 keys are built on
        // the first non-null call, not when this mapper is created. The match is exact: case and
        // the _0 suffix must agree.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a BR field id. Only BR._all is registered, so every other id gets null,
     * which SparseArray.get returns for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class: the JVM runs its static block on first access, so this table is built only
     * when convertBrIdToString is first called.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(BR._all, "_all");
        }
    }

    /**
     * Holder class for the tag-to-layout map. It is loaded only on the first getLayoutId call with
     * a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With HashMap's default load factor of 0.75, a requested capacity of 22 becomes a table
         * of 32 buckets with a resize threshold of 24, so the 22 puts below cause no resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

        static {
            // Keys are exactly the tag strings compared in getDataBinder. If a key here differs
            // from its case there, getLayoutId and getDataBinder disagree about the same view.
            sKeys.put("layout/activity_content_0", R.layout.activity_content);
            sKeys.put("layout/activity_deep_link_0", R.layout.activity_deep_link);
            sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/banner_ad_0", R.layout.banner_ad);
            sKeys.put("layout/category_item_0", R.layout.category_item);
            sKeys.put("layout/comment_item_0", R.layout.comment_item);
            sKeys.put("layout/dialog_fragment_comment_layout_0", R.layout.dialog_fragment_comment_layout);
            sKeys.put("layout/fragment_comments_0", R.layout.fragment_comments);
            sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
            sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
            sKeys.put("layout/fragment_page_0", R.layout.fragment_page);
            sKeys.put("layout/fragment_pager_0", R.layout.fragment_pager);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
            sKeys.put("layout/image_slide_0", R.layout.image_slide);
            sKeys.put("layout/menu_option_0", R.layout.menu_option);
            sKeys.put("layout/news_item_0", R.layout.news_item);
            sKeys.put("layout/seo_title_item_0", R.layout.seo_title_item);
            sKeys.put("layout/tag_item_0", R.layout.tag_item);
            sKeys.put("layout/view_loading_0", R.layout.view_loading);
            sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
        }
    }
}
