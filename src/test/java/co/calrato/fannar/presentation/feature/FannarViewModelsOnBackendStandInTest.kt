package co.calrato.fannar.presentation.feature

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import co.calrato.fannar.core.data.network.RAService
import co.calrato.fannar.presentation.feature.home.FannarHomeViewModel
import co.calrato.fannar.presentation.feature.signdetail.DetailRow
import co.calrato.fannar.presentation.feature.signdetail.SignDetailScreenReducer.SignDetailEffect
import co.calrato.fannar.presentation.feature.signdetail.SignDetailScreenViewModel
import co.calrato.fannar.presentation.feature.signhistory.SignsHistoryViewModel
import com.skydoves.sandwich.ApiResponse
import java.io.File
import java.security.KeyPairGenerator
import java.util.Base64
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder
import stubs.backend.AppNetwork
import stubs.backend.BackendStandIn
import stubs.backend.SmsOutbox
import unnamed.ApiResult
import unnamed.CertificateRepositoryImpl
import unnamed.FannarNetworkModule
import unnamed.GetCertsHistoryUseCase
import unnamed.GetHistoryDetailsUseCase
import unnamed.HistoryRepositoryImpl
import unnamed.IssueCertRequestDto
import unnamed.KeyStoreCsrRepository
import unnamed.LoginRequest2
import unnamed.LoginResponse2
import unnamed.NetworkModule
import unnamed.RegisterRequest
import unnamed.RevokeCertificateUseCase
import unnamed.TokenRequest
import unnamed.UpdateAuthenticationRequest
import unnamed.UserInfoRepository
import unnamed.UserRegisterResponse
import unnamed.UserRepositoryImpl
import unnamed.VerifyRequest

/** The home, history and detail view models, joined as the app joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FannarViewModelsOnBackendStandInTest {

    private val backend = BackendStandIn(SmsOutbox(false))
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var raService: RAService
    private lateinit var history: HistoryRepositoryImpl
    private lateinit var certificates: CertificateRepositoryImpl

    @Before
    fun setUp() = runBlocking {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, backend.start())
        val app = AppNetwork(context)
        val mainRetrofit = app.mainRetrofit
        val users = UserRepositoryImpl(UserInfoRepository(app.userInfoService, context), app.userInfoService, context)
        val auth = app.auth
        val registered = auth.register(RegisterRequest("0012345678", "09121234567", "Sara.Ahmadi", "Pass#1234", "Pass#1234", "Sara", "Ahmadi"))
        auth.verify(VerifyRequest(((registered as ApiResult.Success).data as UserRegisterResponse).otpUniqueId, smsCode()))
        val login = auth.login(LoginRequest2("Sara.Ahmadi", "Pass#1234")) as ApiResult.Success
        auth.requestToken(TokenRequest((login.data as LoginResponse2).otpUniqueId, smsCode()))
        users.updateAuthenticationUUID(UpdateAuthenticationRequest("ekyc-1"))
        raService = FannarNetworkModule().provideRAService(mainRetrofit)
        history = HistoryRepositoryImpl(context, raService)
        certificates = CertificateRepositoryImpl(context, raService, KeyStoreCsrRepository(context))
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    private fun smsCode(): String = Regex("\\d{6}").find(backend.sms().lastTo("09121234567").text())!!.value

    /** Issues a certificate for a fresh software key (the device keystore's part) and stores it as the app does. */
    private fun issued(): String = runBlocking {
        val key = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val csr = JcaPKCS10CertificationRequestBuilder(X500Name("CN=Sara Ahmadi"), key.public)
            .build(JcaContentSignerBuilder("SHA256withRSA").build(key.private))
        val pem = Base64.getEncoder().encodeToString(csr.encoded)
        val certificate = (raService.issue(IssueCertRequestDto(pem, "c2lnbg==")) as ApiResponse.Success).data.certificate
        File(context.filesDir, "certificate.cert").writeText(certificate)
        certificate
    }

    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun detailOf(id: Long) = SignDetailScreenViewModel(
        SavedStateHandle(mapOf("id" to id)), GetHistoryDetailsUseCase(history), RevokeCertificateUseCase(certificates),
    ).also { it.sharedState.launchIn(it.viewModelScope) }

    @Test
    fun homeShowsTheStatusOfNoAndOfAStoredCertificate() {
        val home = FannarHomeViewModel(certificates)
        home.loadCertificate()
        awaitMain { !home.certificateStateFlow.value.isLoading }
        assertFalse(home.certificateStateFlow.value.hasCertificate)
        issued()
        home.loadCertificate()
        awaitMain { home.certificateStateFlow.value.hasCertificate && !home.certificateStateFlow.value.isLoading }
    }

    @Test
    fun historyListsTheIssuedCertificates() {
        issued()
        issued()
        val viewModel = SignsHistoryViewModel(GetCertsHistoryUseCase(history)).also { it.sharedState.launchIn(it.viewModelScope) }
        viewModel.loadSigns()
        awaitMain { viewModel.sharedState.value.signs.size == 2 }
        assertEquals(listOf(1L to false, 2L to true), viewModel.sharedState.value.signs.map { it.id to it.isValid })
    }

    @Test
    fun detailShowsAndRevokeChangesItsStatus() {
        issued()
        val detail = detailOf(1L)
        awaitMain { !detail.sharedState.value.isFullScreenLoading }
        assertTrue(detail.sharedState.value.isActiveSign)
        assertTrue(DetailRow.TwoSideRow(unnamed.StringRes.fannar_national_code, "0012345678") in detail.sharedState.value.detailRows)

        val effects = mutableListOf<SignDetailEffect>()
        detail.viewModelScope.launch { detail.effects.collect { effects += it } }
        detail.revokeCertificate()
        awaitMain { effects == listOf(SignDetailEffect.RevokedCertificateEffect) }

        val again = detailOf(1L)
        awaitMain { !again.sharedState.value.isFullScreenLoading }
        assertEquals(false, again.sharedState.value.isActiveSign)
    }
}
