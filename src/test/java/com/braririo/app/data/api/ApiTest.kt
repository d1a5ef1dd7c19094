/*
 * Runs the API stack against a local MockWebServer under Robolectric, which creates App and its
 * apiManager; one test goes through a service, the other through the interceptor alone, and each
 * ends by stopping the server and clearing the URL property.
 */
package com.braririo.app.data.api

import com.braririo.BuildConfig
import com.braririo.app.App
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ApiTest {

  interface GuideService {
    @GET("guide")
    fun guide(): Call<ResponseBody>
  }

  private val server = MockWebServer()

  @After
  fun stop() {
    server.shutdown()
    System.clearProperty("braririo.apiUrl")
  }

  @Test
  fun servicesCallTheApiUrlWithTheAppsHeaders() {
    server.enqueue(MockResponse().setBody("ok"))
    // Set before the service is built so that it targets the mock server; the trailing slash keeps
    // the guide path under /api/.
    System.setProperty("braririo.apiUrl", server.url("/api/").toString())
    Locale.setDefault(Locale.FRANCE)
    val manager = (RuntimeEnvironment.getApplication() as App).apiManager

    assertEquals("ok", manager.getInstance<GuideService>().guide().execute().body()!!.string())
    val request = server.takeRequest()
    assertEquals("/api/guide", request.path)
    assertEquals(BuildConfig.USER_AGENT, request.getHeader("User-Agent"))
    assertEquals("fr", request.getHeader("Accept-Language"))
    manager.getApiEndPoint()
  }

  @Test
  fun interceptorReplacesTheLanguageAndUserAgent() {
    server.enqueue(MockResponse())
    Locale.setDefault(Locale.GERMANY)
    val client = OkHttpClient.Builder().addInterceptor(AcceptLanguageHeaderInterceptor()).build()
    // The request's own de must be replaced by es, not kept, because German is not a supported
    // language.
    client.newCall(Request.Builder().url(server.url("/")).header("Accept-Language", "de").build()).execute().close()

    val request = server.takeRequest()
    assertEquals("es", request.getHeader("Accept-Language"))
    assertEquals(BuildConfig.USER_AGENT, request.getHeader("User-Agent"))
  }
}
