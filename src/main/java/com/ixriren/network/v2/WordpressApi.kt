/*
 * Declares Retrofit endpoints for a WordPress REST API and a device-registration call. Every
 * method returns a LiveData of ApiResponse. Paths are relative, so Retrofit resolves each one
 * against the base URL the client was built with. Methods that take a QueryMap send only the keys
 * the caller puts in the map, and ApiProvider builds those maps.
 */
package com.ixriren.network.v2

import androidx.lifecycle.LiveData

import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.network.v2.models.CallbackDevice
import com.ixriren.network.v2.models.DeviceInfo
import com.ixriren.network.v2.models.cache.Cacheable
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.network.v2.models.wordpress.Media
import com.ixriren.network.v2.models.wordpress.Meta
import com.ixriren.network.v2.models.wordpress.Page
import com.ixriren.network.v2.models.wordpress.PortfolioItem
import com.ixriren.network.v2.models.wordpress.Post
import com.ixriren.network.v2.models.wordpress.Taxonomy
import com.ixriren.network.v2.models.wordpress.User

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WordpressApi {

    // Registers a device through the api-fcm endpoint.
    @Headers("Cache-Control: max-age=0", "User-Agent: Koran")
    @POST("?api-fcm=register")
    fun registerDevice(@Body deviceInfo: DeviceInfo): LiveData<ApiResponse<CallbackDevice>>

    // Users
    @GET("users/{id}")
    fun getUser(@Path("id") id: Long): LiveData<ApiResponse<User>>

    // Posts
    @Cacheable
    @GET("posts")
    fun getPosts(@QueryMap map: Map<String, String>): LiveData<ApiResponse<List<Post>>>

    /**
     * The tag is sent under the literal query name filter[tag], for example
     * posts?filter[tag]=news.
     */
    @GET("posts")
    fun getPostsForTags(@Query("filter[tag]") tag: String): LiveData<ApiResponse<List<Post>>>

    /**
     * ApiProvider passes an empty map here, so the request is just posts/{id}.
     */
    @GET("posts/{id}")
    fun getPost(@Path("id") postId: Long, @QueryMap map: Map<String, String>): LiveData<ApiResponse<Post>>

    // Media
    @GET("media/{id}")
    fun getMedia(@Path("id") mediaId: Long): LiveData<ApiResponse<Media>>

    /**
     * The type fills a path segment, not a query, so ("image", 5) requests media/image?parent=5.
     */
    @GET("media/{type}")
    fun getMediaForPost(@Path("type") type: String, @Query("parent") postId: Long): LiveData<ApiResponse<List<Media>>>

    // Taxonomies
    @GET("tags")
    fun getTags(@QueryMap map: Map<String, String>): LiveData<ApiResponse<List<Taxonomy>>>

    /**
     * Fetches one tag by id and returns a single Taxonomy rather than a list.
     */
    @GET("tags/{id}")
    fun getTag(@Path("id") id: Long): LiveData<ApiResponse<Taxonomy>>

    @GET("categories")
    fun getCategories(@QueryMap map: Map<String, String>): LiveData<ApiResponse<List<Taxonomy>>>

    @GET("categories/{id}")
    fun getCategory(@Path("id") id: Long): LiveData<ApiResponse<Taxonomy>>

    /**
     * Filters tags by post, for example tags?post=42 lists the tags of post 42.
     */
    @GET("tags")
    fun getPostTags(@Query("post") postId: Long): LiveData<ApiResponse<List<Taxonomy>>>

    /**
     * Works like getPostTags but on categories, for example categories?post=42.
     */
    @GET("categories")
    fun getPostCategories(@Query("post") postId: Long): LiveData<ApiResponse<List<Taxonomy>>>


    // Taxonomies
    @GET("jetpack-portfolio-type/{id}")
    fun getProjectType(@Path("id") id: Long): LiveData<ApiResponse<Taxonomy>>

    /**
     * Fetches one portfolio tag by id.
     */
    @GET("jetpack-portfolio-tag/{id}")
    fun getProjectTag(@Path("id") id: Long): LiveData<ApiResponse<Taxonomy>>

    // Portfolio
    @GET("jetpack-portfolio")
    fun getProjects(): LiveData<ApiResponse<List<PortfolioItem>>>

    /**
     * Lists every meta entry of a post; the overload below fetches one entry.
     */
    @GET("posts/{id}/meta")
    fun getPostMeta(@Path("id") postId: Long): LiveData<ApiResponse<List<Meta>>>

    /**
     * Both ids fill path segments, so (7, 3) requests posts/7/meta/3.
     */
    @GET("posts/{postId}/meta/{metaId}")
    fun getPostMeta(@Path("postId") postId: Long, @Path("metaId") metaId: Long): LiveData<ApiResponse<Meta>>

    // Comments
    @GET("comments?context=edit")
    fun getComments(@QueryMap map: Map<String, String>): LiveData<ApiResponse<List<Comment>>>

    /**
     * ApiProvider supplies post, per_page and page, so the server does the paging.
     */
    @GET("comments")
    fun getCommentsForPost(@QueryMap map: Map<String, String>): LiveData<ApiResponse<List<Comment>>>

    /**
     * Sends only the post filter, with no paging keys.
     */
    @GET("comments")
    fun getCommentsPost(@Query("post") id: Long): LiveData<ApiResponse<List<Comment>>>

    @GET("comments/{id}")
    fun getComment(@Path("id") id: Long): LiveData<ApiResponse<Comment>>

    /**
     * The field map from Comment.mapFromFields becomes the request body.
     */
    @POST("comments")
    fun createComment(@Body fields: Map<String, String>): LiveData<ApiResponse<Comment>>

    /**
     * The comment id goes in the path and the changed fields go in the body.
     */
    @POST("comments/{id}")
    fun updateComment(@Path("id") id: Long, @Body fields: Map<String, String>): LiveData<ApiResponse<Comment>>

    // Pages
    @GET("pages/{pageId}")
    fun getPage(@Path("pageId") pageId: Long): LiveData<ApiResponse<Page>>


}
