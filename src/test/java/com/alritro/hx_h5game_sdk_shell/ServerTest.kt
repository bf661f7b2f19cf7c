package com.alritro.hx_h5game_sdk_shell

import androidx.lifecycle.MutableLiveData
import com.alritro.hx_h5game_sdk_shell.model.LoginViewModel
import com.alritro.hx_h5game_sdk_shell.model.WelcomeViewModel
import com.alritro.hx_h5game_sdk_shell.net.AppException
import com.alritro.hx_h5game_sdk_shell.net.Error
import com.alritro.hx_h5game_sdk_shell.net.ExceptionHandle
import com.alritro.hx_h5game_sdk_shell.net.state.ResultState
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.net.InetAddress

/** The app's server hosts resolve to this machine (src/test/resources/hosts); this server answers there. */
@RunWith(RobolectricTestRunner::class)
class ServerTest {
    private val server = MockWebServer()

    @Before
    fun start() = server.start(InetAddress.getByName("127.0.0.1"), 80)

    @After
    fun stop() = server.shutdown()

    /**
     * Polls the LiveData every 10 ms, idling the main looper each time, and returns the first
     * non-null value. If nothing arrives within 10 s, the !! throws NullPointerException.
     */
    private fun <T> await(data: MutableLiveData<ResultState<T>>): ResultState<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        return data.value!!
    }

    private fun answer(body: String) = server.enqueue(MockResponse().setBody(body))

    @Test
    fun everyLoginPostsItsFormAndDeliversTheBean() {
        // Three channel logins share the wechat path and two share phone/password; each pair is
        // path plus call.
        val logins = listOf<Pair<String, (LoginViewModel) -> Unit>>(
            "/api/auth/channel/wechat" to { it.wxLogin("wx1") },
            "/api/auth/channel/wechat" to { it.bhLogin("u1", "t1", 1, "2000-01-01") },
            "/api/auth/channel/wechat" to { it.GuopanLogin("u1", "t1", "acc") },
            "/api/auth/phone/password" to { it.phonePassWorldLogin("13800000000") },
            "/api/auth/phone/password" to { it.passwordLogin("13800000000", "pw") },
            "/api/auth/phone/codeV2" to { it.captureLogin("13800000000", "1234") })
        for ((path, login) in logins) {
            val model = LoginViewModel()
            answer("""{"code":200,"data":{"token":"tk","player_id":"p1"}}""")
            login(model)
            val bean = (await(model.phoneLoginResult) as ResultState.Success).data!!
            assertEquals(listOf("tk", "p1"), listOf(bean.token, bean.player_id))
            val request = server.takeRequest()
            assertEquals("POST $path", "${request.method} ${request.path}")
            // The Host header keeps the app's own host name even though the connection goes to
            // 127.0.0.1.
            assertEquals("v3.sdk.sample.example", request.getHeader("Host"))
            assertEquals(Constants.REFERER, request.getHeader("Referer"))
            // No Domain-Name header reaches the server.
            assertNull(request.getHeader("Domain-Name"))
            assertTrue(request.getHeader("Content-Type")!!.startsWith("application/x-www-form-urlencoded"))
        }
        val model = LoginViewModel()
        answer("""{"code":200,"data":{}}""")
        model.captureLogin("13800000000", "1234")
        await(model.phoneLoginResult)
        // The form body is split on "&" into encoded key=value pairs; the digit values are
        // unchanged by URL encoding, so plain strings match.
        val form = server.takeRequest().body.readUtf8().split("&").toSet()
        assertTrue(form.containsAll(listOf("phone=13800000000", "code=1234", "market=ks", "android_id=$androidId")))

        // a WeChat login sends the device's own OAID when it has one
        oaId = "device-oaid"
        // The finally block restores oaId to an empty value so that later tests are unaffected.
        try {
            answer("""{"code":200,"data":{}}""")
            LoginViewModel().apply { wxLogin("wx2") }.let { await(it.phoneLoginResult) }
            assertTrue(server.takeRequest().body.readUtf8().split("&").contains("oaid=device-oaid"))
        } finally {
            oaId = ""
        }
    }

    @Test
    fun failuresArriveAsErrors() {
        fun error(): AppException {
            val model = LoginViewModel()
            model.passwordLogin("13800000000", "pw")
            return (await(model.phoneLoginResult) as ResultState.Error).error
        }
        answer("""{"code":401,"error":"密码错误"}""")
        // A 401 JSON body with an error field becomes an AppException carrying that code and
        // message unchanged.
        error().run { assertEquals(401 to "密码错误", errCode to errorMsg) }
        answer("not json")
        // A body that is not JSON maps to PARSE_ERROR, while an HTTP 500 or a dropped connection
        // maps to NETWORK_ERROR.
        assertEquals(Error.PARSE_ERROR.key, error().errCode)
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(Error.NETWORK_ERROR.key, error().errCode)
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        assertEquals(Error.NETWORK_ERROR.value, error().errorMsg)

        val own = AppException(7, "own")
        // handleException passes an existing AppException through as the same object; an
        // unrecognised exception type becomes UNKNOWN.
        assertSame(own, ExceptionHandle.handleException(own))
        assertEquals(Error.UNKNOWN.key, ExceptionHandle.handleException(IllegalStateException()).errCode)
    }

    @Test
    fun smsCodeAndPasswordReset() {
        val model = LoginViewModel()
        answer("""{"code":200,"data":true}""")
        model.getCaptureByPhone("13800000000")
        assertEquals(true, (await(model.captureCodeResult) as ResultState.Success).data)
        assertEquals("/api/register/phone/code/send", server.takeRequest().path)

        answer("""{"code":200,"data":"ok"}""")
        model.passwordReset("13800000000", "1234", "newPw9")
        assertEquals("ok", (await(model.pwdResetResult) as ResultState.Success).data)
        val request = server.takeRequest()
        assertEquals("/api/auth/phone/reset/password", request.path)
        assertTrue(request.body.readUtf8().split("&").containsAll(listOf("code=1234", "password=newPw9")))
        // the password reaches the server but not the device log
        assertTrue(ShadowLog.getLogs().none { it.msg.contains("newPw9") })
    }

    @Test
    fun versionAndNoticeComeFromTheVersionHost() {
        val model = WelcomeViewModel()
        answer("""{"code":200,"data":{"version":"2.0","extra":{"big_game_id":"42","isApproved":1}}}""")
        model.versionInfo()
        val version = (await(model.versionResult) as ResultState.Success).data!!
        // isApproved arrives as the number 1 and is turned into a string for comparison.
        assertEquals(listOf("2.0", "42", "1"), listOf(version.version, version.extra!!.big_game_id, "${version.extra!!.isApproved}"))
        val request = server.takeRequest()
        // The version request goes to a different host, version.example, than the login calls.
        assertEquals("POST /api/version version.example", "${request.method} ${request.path} ${request.getHeader("Host")}")
        // Set equality requires exactly these three fields and no others.
        assertEquals(setOf("device=2", "version=38.2.22", "app=dtcf"), request.body.readUtf8().split("&").toSet())

        answer("""{"code":200,"data":{"title":"公告"}}""")
        model.sysNotice()
        assertEquals(mapOf("title" to "公告"), (await(model.noticeResult) as ResultState.Success).data)
        val notice = server.takeRequest()
        assertEquals("GET", notice.method)
        // Compares the full set of query parameters, so an extra or missing key fails the test.
        assertEquals(mapOf("app" to "1", "version" to "38.2.22", "game" to "guopan"),
            notice.requestUrl!!.queryParameterNames.associateWith { notice.requestUrl!!.queryParameter(it) })
    }
}
