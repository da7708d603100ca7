package com.ixriren.network.v2

import android.text.TextUtils

import androidx.lifecycle.LiveData

import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.network.v2.models.DeviceInfo
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.network.v2.models.wordpress.Post
import com.ixriren.network.v2.models.wordpress.Taxonomy
import com.ixriren.utils.constants.Categories

import javax.inject.Inject

/**
 * Api provider
 */
class ApiProvider @Inject constructor(private val service: WordpressApi) {

    /**
     * Register device
     */
    fun registerDevice(deviceInfo: DeviceInfo) = service.registerDevice(deviceInfo)

    /**
     * Get user
     */
    fun getUser(userId: Long) = service.getUser(userId)

    /**
     * Get posts
     */
    fun getPosts(map: Map<String, String>): LiveData<ApiResponse<List<Post>>> {
        // Every map-based post query in this class ends here, on the service method marked
        // @Cacheable.
        return service.getPosts(map)
    }

    /**
     * Get post
     */
    fun getPost(id: Long) = service.getPost(id, HashMap())

    /**
     * Get posts for page
     */
    fun getPostsForPage(search: String?, page: Int, pageSize: Int, category: Int): LiveData<ApiResponse<List<Post>>> {
        val params = HashMap<String, String>()
        // For example, page 2 with pageSize 10 sends page=2 and per_page=10.
        params["page"] = page.toString()
        params["per_page"] = pageSize.toString()
        // HOME means no category filter. Any other value, including 0, is sent.
        if (category != Categories.HOME) {
            params["categories"] = category.toString()
        }
        // Null and empty search strings are both left out, so no blank search parameter is sent.
        if (search != null && !TextUtils.isEmpty(search)) {
            params["search"] = search
        }
        return getPosts(params)
    }

    /**
     * Get posts after date
     */
    fun getPostsAfterDate(date: String): LiveData<ApiResponse<List<Post>>> {
        val params = HashMap<String, String>()
        // date is sent as the after value exactly as given, with no formatting or checking here.
        params["after"] = date
        return getPosts(params)
    }

    /**
     * Get posts for author
     */
    fun getPostsForAuthor(authorId: Long): LiveData<ApiResponse<List<Post>>> {
        val params = HashMap<String, String>()
        params["author"] = authorId.toString()
        return getPosts(params)
    }

    /**
     * Get post by slug
     */
    fun getPostBySlug(slug: String): LiveData<ApiResponse<List<Post>>> {
        val params = HashMap<String, String>()
        params["slug"] = slug
        // This calls the service directly, which gives the same result because getPosts only
        // delegates. A slug query still returns a list.
        return service.getPosts(params)
    }

    /**
     * Gets a list of posts for the given tag
     */
    fun getPostsForTag(tag: String) = service.getPostsForTags(tag)

    /**
     * Get media for post
     */
    fun getMediaForPost(postId: Long, mimeType: String) = service.getMediaForPost(mimeType, postId)

    /**
     * Get tags for post
     */
    fun getTagsForPost(postId: Long) = service.getPostTags(postId)

    /**
     * Get tags
     */
    fun getTags() = service.getTags(HashMap())

    /**
     * Get tags ordered by count.
     */
    fun getTagsOrderedByCount(): LiveData<ApiResponse<List<Taxonomy>>> {
        val params = HashMap<String, String>()
        // Tags are ordered by usage count, highest first.
        params["orderby"] = "count"
        params["order"] = "desc"
        return service.getTags(params)
    }

    /**
     * Get categories for post
     */
    fun getCategoriesForPost(postId: Long) = service.getPostCategories(postId)

    /**
     * Get categories
     */
    fun getCategories() = service.getCategories(HashMap())

    /**
     * Gets the categories with a per_page parameter
     */
    fun getCategoriesPerPage(perPage: Int): LiveData<ApiResponse<List<Taxonomy>>> {
        val params = HashMap<String, String>()
        params["per_page"] = perPage.toString()
        return service.getCategories(params)
    }

    /**
     * Gets the sub-categories for the given parent
     */
    fun getCategoriesForParent(parentId: Long): LiveData<ApiResponse<List<Taxonomy>>> {
        // Only categories whose parent matches parentId are requested.
        val params = HashMap<String, String>()
        params["parent"] = parentId.toString()
        return service.getCategories(params)
    }

    /**
     * Get post metas
     */
    fun getPostMetas(postId: Long) = service.getPostMeta(postId)

    /**
     * Create comment
     */
    fun createComment(comment: Comment) = service.createComment(Comment.mapFromFields(comment))

    /**
     * Get comments for post
     */
    fun getCommentsForPost(postId: Long, pageSize: Int, page: Int): LiveData<ApiResponse<List<Comment>>> {
        val params = HashMap<String, String>()
        params["post"] = postId.toString()
        // For example, pageSize 20 and page 3 asks for comments 41 to 60.
        params["per_page"] = pageSize.toString()
        params["page"] = page.toString()
        return service.getCommentsForPost(params)
    }

    /**
     * Update comment
     */
    fun updateComment(comment: Comment) = service.updateComment(comment.id, Comment.mapFromFields(comment))

    /**
     * Get page
     */
    fun getPage(id: Long) = service.getPage(id)
}
