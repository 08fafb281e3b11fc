package com.cyletix.lasting.data.session.converter

import backend.Backend
import com.cyletix.lasting.data.session.PageType
import com.cyletix.lasting.data_source.common.GsonHelper
import com.cyletix.lasting.data_source.extensions.fetch
import com.cyletix.lasting.data_source.remote.session.SessionApiService
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A session as the backend serves it (JSON:API, pages typed "intro-pages", "quiz-result-pages" ...) goes through the data
 * layer's session API and SessionConverter, and keeps its pages and their sections.
 */
class SessionConverterTest {

    private val backend = Backend()
    private lateinit var baseUrl: String

    @Before
    fun startBackend() {
        baseUrl = backend.start()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun servedSessionKeepsItsPagesAndSections() {
        val signUp = """{"user": {"email": "pages@example.com", "password": "secret1"}}"""
        val jwt = OkHttpClient().newCall(
            Request.Builder().url(baseUrl + "users").post(signUp.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["jwt"].asString }
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer: $jwt").build()) }
            .build()
        val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.getGsonBuilder()))
            .build().create(SessionApiService::class.java)

        val session = SessionConverter.fromResponse(api.getSessionById(1).fetch())

        val pages = session.pages!!
        assertEquals(
            listOf(PageType.INTRO_PAGE, PageType.SELECTION_PAGE, PageType.QUIZ_TYPING_PAGE, PageType.QUIZ_RESULTS),
            pages.map { it.type })
        assertEquals(
            listOf(PageType.STRENGTH_PAGE_SECTIONS, PageType.REMINDERS_PAGE_SECTION),
            pages.last().pageSections!!.map { it.type })
    }
}
