package unnamed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationRepositoryLoginTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    @Test
    fun loginMapsSuccessAndServerError() = runBlocking {
        server.start()
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url("/").toString())
        val context = ApplicationProvider.getApplicationContext<Context>()
        val network = NetworkModule()
        val converter = network.provideResponseConverter()
        val authRetrofit = network.provideAuthRetrofit(
            network.provideAuthOkHttpClient(network.provideAppInterceptor(context), network.provideNetworkInterceptor()),
            converter,
        )
        val mainRetrofit = network.provideRetrofit(
            network.provideOkHttpClient(network.provideAppInterceptor(context), network.provideNetworkInterceptor(), RequestAuthenticator()),
            converter,
        )
        val userInfoService = UserInfoModule().provideUserInfoService(mainRetrofit)
        val repository = AuthenticationRepositoryImpl(
            context,
            AuthModule().provideAuthenticationService(authRetrofit),
            UserRepositoryImpl(UserInfoRepository(userInfoService, context), userInfoService, context),
            AuthModule().provideAuthenticationPayment(mainRetrofit),
        )

        server.enqueue(MockResponse().setBody("""{"otpUniqueId":"otp-1","message":"کد ارسال شد"}"""))
        val success = repository.login(LoginRequest2("Ali.Rezaei", "Secret#12"))
        assertEquals(ApiResult.Success(LoginResponse2("otp-1", "کد ارسال شد")), success)
        val sent = server.takeRequest()
        assertEquals("/dot-sso/user/login", sent.path)
        assertEquals("""{"username":"ali.rezaei","password":"Secret#12"}""", sent.body.readUtf8())

        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"رمز عبور اشتباه است","errorCode":"AUTH-01"}"""))
        val failure = repository.login(LoginRequest2("ali.rezaei", "wrong"))
        assertTrue(failure is ApiResult.Error)
        failure as ApiResult.Error
        assertEquals("رمز عبور اشتباه است", failure.message)
        assertEquals("AUTH-01", failure.errorCode)
        assertEquals(ErrorCode2.Unknown, failure.httpStatusCode)
    }
}
