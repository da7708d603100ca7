/*
 * Checks the REST client's rules without a network or any screen. ApiResponse.create must turn
 * Retrofit responses and exceptions into a success, or an error with a code, a message and a
 * ServerErrors kind. The tests also cover how the ObjectMapper from ApiModule reads WordPress
 * fields, which fields a comment sends, which return types the LiveData call adapter takes, and
 * when the body converter calls its listener. The private Api interface is never implemented:
 * method() reads its methods by reflection to get real generic return types and annotations.
 */
package com.ixriren

import androidx.lifecycle.LiveData
import com.ixriren.di.module.ApiModule
import com.ixriren.network.v2.adapter.LiveDataCallAdapterFactory
import com.ixriren.network.v2.models.ApiErrorResponse
import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.network.v2.models.ApiSuccessResponse
import com.ixriren.network.v2.models.cache.Cacheable
import com.ixriren.network.v2.models.cache.JacksonResponseBodyConverter
import com.ixriren.network.v2.models.cache.JacksonResponseListener
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.network.v2.models.wordpress.Post
import com.ixriren.network.v2.models.wordpress.WPGeneric
import com.ixriren.utils.constants.ServerErrors
import okhttp3.Headers.Companion.headersOf
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** The rules under the REST client: error mapping, JSON reading, call adapter and converter. */
class NetworkRulesTest {
    /**
     * The same ObjectMapper the app gets from ApiModule, so its field names and deserializers are
     * the ones under test.
     */
    private val mapper = ApiModule().provideObjectMapper()

    private interface Api {
        fun call(): Call<String>
        fun plainLiveData(): LiveData<String>
        fun posts(): LiveData<ApiResponse<List<WPGeneric>>>
        // Its return type, List<WPGeneric>, is also the response type expected for posts(), and
        // its @Cacheable is what the converter checks for.
        @Cacheable fun cached(): List<WPGeneric>
    }

    private fun method(name: String) = Api::class.java.getMethod(name)

    /**
     * Turns a failure into a triple of code, message and ServerErrors kind, so each case below is
     * a single comparison.
     */
    private fun error(t: Throwable) = ApiResponse.create<Any>("u", t).let { Triple(it.errorCode, it.errorMessage, it.serverError) }

    @Test
    fun responsesMapToSuccessOrTheServersMessage() {
        // A success keeps both the body and the headers, so the total-pages header stays readable.
        val ok = ApiResponse.create("u", Response.success("b", headersOf("X-WP-TotalPages", "3"))) as ApiSuccessResponse
        assertEquals("b" to "3", ok.body to ok.headers["X-WP-TotalPages"])
        // A 404 that has a body keeps that raw body as its message and is tagged API.
        val notFound = ApiResponse.create("u", Response.error<String>(404, "{\"code\":\"x\"}".toResponseBody())) as ApiErrorResponse
        assertEquals(Triple(404, "{\"code\":\"x\"}", ServerErrors.API), Triple(notFound.errorCode, notFound.errorMessage, notFound.serverError))
        val raw = okhttp3.Response.Builder().code(503).message("Service Unavailable").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://h/").build()).build()
        // With an empty error body the message falls back to the HTTP reason phrase, here the
        // 503's.
        assertEquals("Service Unavailable", (ApiResponse.create("u", Response.error<String>("".toResponseBody(), raw)) as ApiErrorResponse).errorMessage)
    }

    @Test
    fun failuresMapToTheirServerErrors() {
        // Failures that are not HTTP errors get code -1 and the exception's message; timeouts and
        // unknown hosts each have their own kind.
        assertEquals(Triple(-1, "timeout", ServerErrors.TIMEOUT), error(SocketTimeoutException("timeout")))
        assertEquals(Triple(-1, "h", ServerErrors.NO_INTERNET), error(UnknownHostException("h")))
        // Jackson fails on empty input, and that exception must map to EMPTY_BODY.
        val empty = runCatching { mapper.readValue("", Post::class.java) }.exceptionOrNull()!!
        assertEquals(ServerErrors.EMPTY_BODY, error(empty).third)
        val http = HttpException(Response.error<String>(404, "".toResponseBody()))
        // A 404 HttpException with an empty body gets a fixed not-found text instead of the empty
        // body.
        assertEquals(Triple(404, "Artigo não encontrado.", ServerErrors.API), error(http))
        // Any other IOException falls to GENERAL, with code 520.
        assertEquals(Triple(520, "refused", ServerErrors.GENERAL), error(IOException("refused")))
    }

    /**
     * Only format varies between calls; categories holds a string and gallery entries are objects,
     * so these shapes must also deserialize.
     */
    private fun post(format: String) = mapper.readValue("""{"format":"$format","status":"publish","categories":["26"],
        "tags":[],"exm1_video_link":"","exm1_sub_title":"","comments_count":0,"comment_status":"closed","ping_status":"open",
        "exm1_gallery_image":[{"exm1_gallery_image":"a.jpg"},{"exm1_gallery_image":"b.jpg"}]}""", Post::class.java)

    @Test
    fun deserializersReadTheWordpressFields() {
        val formats = listOf("aside", "gallery", "link", "image", "quote", "status", "video", "audio", "chat", "standard")
        // Each known format reads and prints back as its own name, and an unknown one such as
        // other reads as standard.
        formats.forEach { assertEquals(it, post(it).format.toString()) }
        assertTrue(post("video").format.isVideo && post("gallery").format.isGallery && post("other").format.isStandard)
        val post = post("image")
        assertTrue(post.commentStatus!!.isClosed() && post.pingStatus!!.isOpen())
        // The gallery objects flatten to their image strings, in order.
        assertEquals(listOf("a.jpg", "b.jpg"), post.gallery)
        val comments = listOf("approved", "hold", "spam", "trash").map {
            mapper.readValue("""{"id":1,"status":"$it","author_avatar_urls":{"24":"s","48":"m","96":"l"}}""", Comment::class.java)
        }
        // Whatever the status, the avatar map resolves to its 96 entry, the largest one given.
        assertEquals(listOf("l"), comments.map { it.authorAvatarUrls }.distinct())
        assertTrue(comments[0].status!!.isApproved() && comments[1].status!!.isHold() && comments[2].status!!.isSpam() && comments[3].status!!.isTrash())
    }

    @Test
    fun aCommentSendsOnlyItsFilledFields() {
        val reply = Comment(parent = 9101, post = 180228, content = WPGeneric(""), authorEmail = "a@b.pt")
        // Empty content and unset fields are left out, and the ids are sent as strings.
        assertEquals(mapOf("author_email" to "a@b.pt", "parent" to "9101", "post" to "180228"), Comment.mapFromFields(reply))
        reply.authorName = "Ana"; reply.content = WPGeneric("Olá")
        // Filling in the name and the content adds exactly those two keys.
        assertEquals(mapOf("author_email" to "a@b.pt", "author_name" to "Ana", "content" to "Olá", "parent" to "9101", "post" to "180228"),
            Comment.mapFromFields(reply))
    }

    @Test
    fun callAdapterTakesOnlyLiveDataOfApiResponse() {
        val factory = LiveDataCallAdapterFactory()
        // Returning null declines Call and leaves it to Retrofit's other adapters, whereas
        // LiveData whose type argument is not ApiResponse throws.
        assertNull(factory.get(method("call").genericReturnType, arrayOf(), null))
        assertTrue(runCatching { factory.get(method("plainLiveData").genericReturnType, arrayOf(), null) }.exceptionOrNull() is IllegalArgumentException)
        // For LiveData<ApiResponse<List<WPGeneric>>> the response type is the inner
        // List<WPGeneric>, compared here with cached()'s return type.
        assertEquals(method("cached").genericReturnType, factory.get(method("posts").genericReturnType, arrayOf(), null)!!.responseType())
    }

    @Test
    fun onlyCacheableCallsReachTheListener() {
        val heard = mutableListOf<Pair<Class<*>, Any>>()
        val listener = object : JacksonResponseListener {
            override fun onCacheableResponse(type: Class<*>, responseBody: Any) { heard.add(type to responseBody) }
        }
        val type = method("cached").genericReturnType
        // A reader for List<WPGeneric>, the same type the converter is given.
        val reader = mapper.readerFor(mapper.typeFactory.constructType(type))
        fun convert(annotations: Array<Annotation>) =
            JacksonResponseBodyConverter<List<WPGeneric>>(reader, listener, type, annotations).convert("[{\"rendered\":\"a\"}]".toResponseBody())!!
        // posts() has no @Cacheable, so the body is converted but the listener hears nothing.
        convert(method("posts").annotations)
        assertTrue(heard.isEmpty())
        val body = convert(method("cached").annotations)
        assertEquals("a", body[0].rendered)
        // For a @Cacheable method the listener gets the element class, not the List type, together
        // with the converted body.
        assertEquals(listOf<Pair<Class<*>, Any>>(WPGeneric::class.java to body), heard)
    }
}
