/*
 * Runs the REST client's calls against the local WordPress server through the app's own Dagger
 * component, and checks what each call answers. The server field is initialised first, so the
 * system properties that startServer sets already hold when the component and the providers read
 * from it are created. answer observes a call's LiveData, runs the main looper until a response
 * arrives, and fails unless that response is a success. query turns the URL that a success
 * response carries into a map of its query parameters.
 */
package com.ixriren

import androidx.lifecycle.LiveData
import com.ixriren.di.component.DaggerAppComponent
import com.ixriren.network.v2.ApiProvider
import com.ixriren.network.v2.WordpressApi
import com.ixriren.network.v2.models.ApiResponse
import com.ixriren.network.v2.models.ApiSuccessResponse
import com.ixriren.network.v2.models.DeviceInfo
import com.ixriren.network.v2.models.wordpress.Comment
import com.ixriren.network.v2.models.wordpress.WPGeneric
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

/** Job 19: the REST client's other calls, through the app's Dagger graph against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiProviderTest {

    private val server = AppHarness.startServer()
    private val graph = DaggerAppComponent.builder().application(RuntimeEnvironment.getApplication()).build()
    /**
     * Both providers are looked up by field name through reflection, so renaming the component's
     * provider fields makes getDeclaredField throw NoSuchFieldException when the test instance is
     * created.
     */
    private val api: ApiProvider = provided("providesApiProvider")
    private val service: WordpressApi = provided("provideApiServiceProvider")

    @After
    fun stop() = server.stop()

    /**
     * The cast is unchecked, and T is taken from the property's declared type. A wrong type
     * therefore surfaces as a ClassCastException at the assignment, not inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(field: String): T =
        (graph.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(graph) as Provider<T>).get()

    /**
     * The observer is registered without a lifecycle owner and is never removed. idleUntil runs
     * main-looper frames until the observer has captured a value, and fails after its timeout. Any
     * non-success response is thrown with its toString, so the failure shows the error.
     */
    private fun <T> answer(call: LiveData<ApiResponse<T>>): ApiSuccessResponse<T> {
        var result: ApiResponse<T>? = null
        call.observeForever { result = it }
        assertTrue(AppHarness.idleUntil { result != null })
        return result as? ApiSuccessResponse<T> ?: throw AssertionError(result.toString())
    }

    /**
     * A URL ending in ?page=2&per_page=4 gives {page=2, per_page=4}. A repeated name keeps only
     * its first value, because queryParameter returns the first one.
     */
    private fun <T> query(call: LiveData<ApiResponse<T>>) =
        answer(call).url.toHttpUrl().let { url -> url.queryParameterNames.associateWith { url.queryParameter(it) } }

    @Test
    fun otherCalls() {
        assertEquals("Ana Ribeiro", answer(api.getUser(3)).body.name)
        assertTrue(answer(service.getCommentsPost(180228)).body.any { it.id == 9101L })
        assertEquals(setOf("android", "inteligencia-artificial"), answer(api.getTagsForPost(180228)).body.map { it.mSlug }.toSet())
        assertEquals(listOf("noticias"), answer(api.getCategoriesForPost(180228)).body.map { it.mSlug })
        // X-WP-Total counts every tag while the body holds one page, so the header says 14 and the
        // body has 10 entries.
        assertEquals(Triple("14", 10, "5g"), answer(api.getTags()).let { Triple(it.headers["X-WP-Total"], it.body.size, it.body[0].mSlug) })
        assertTrue(answer(api.getCategories()).body.any { it.mSlug == "colunas" })
        assertEquals(listOf(180301L), answer(api.getMediaForPost(180201, "image")).body.map { it.id })
        assertEquals("exm1_sub_title", answer(api.getPostMetas(180228)).body.first().key)
        assertEquals(listOf(185002L, 185001L), answer(service.getProjects()).body.map { it.id })
        assertEquals("success", answer(api.registerDevice(DeviceInfo("reg-1", "S1", "Pixel", "15"))).body.status)
        val edited = Comment(id = 9101, post = 180228, content = WPGeneric("Texto revisto"),
            authorName = "Joana", authorEmail = "joana@example.pt")
        // The edited comment goes to the server, and the rendered content in the answer must
        // contain the new text.
        assertTrue(answer(api.updateComment(edited)).body.content!!.rendered!!.contains("Texto revisto"))
        assertEquals(setOf(7L), answer(api.getPostsForAuthor(7)).body.map { it.author!!.id }.toSet())
        assertEquals(listOf(180226L, 180215L, 180205L), answer(api.getPostsForTag("consolas")).body.map { it.id })
        assertEquals(listOf(180228L, 180227L, 180226L), answer(api.getPostsAfterDate("2024-06-01T00:00:00")).body.map { it.id })
    }

    @Test
    fun queryParameters() {
        // A null search and a negative category leave both parameters out entirely.
        assertEquals(mapOf("page" to "2", "per_page" to "4"), query(api.getPostsForPage(null, 2, 4, -1)))
        // An empty search is dropped, but category 0 is still sent.
        assertEquals(mapOf("page" to "1", "per_page" to "4", "categories" to "0"), query(api.getPostsForPage("", 1, 4, 0)))
        assertEquals("voz" to "26", query(api.getPostsForPage("voz", 1, 4, 26)).let { it["search"] to it["categories"] })
        assertEquals(mapOf("post" to "180228", "per_page" to "2", "page" to "3"), query(api.getCommentsForPost(180228, 2, 3)))
        // The order is checked by comparing the counts with their own descending sort, so equal
        // counts may appear in either order.
        val byCount = answer(api.getTagsOrderedByCount()).body.map { it.mCount }
        assertEquals(byCount.sortedDescending(), byCount)
        assertEquals(setOf(5L), answer(api.getCategoriesForParent(5)).body.map { it.mParent }.toSet())
        assertEquals(3, answer(api.getCategoriesPerPage(3)).body.size)
        assertEquals(listOf(180228L), answer(api.getPostBySlug("assistentes-de-voz-portugues-europeu")).body.map { it.id })
    }
}
