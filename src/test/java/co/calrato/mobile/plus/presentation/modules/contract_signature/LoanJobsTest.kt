package co.calrato.mobile.plus.presentation.modules.contract_signature

import android.app.AppOpsManager
import android.app.KeyguardManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.calrato.mobile.plus.AppOnStandIns
import co.calrato.mobile.plus.R
import co.calrato.mobile.plus.presentation.custom_views.MbEditText1
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.elvatro.mss.msau.sdk.android.MsauScreensOnStandIns
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.login.LoginActivityPopup
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubs.backend.AppNetwork
import unnamed.ApiResult
import unnamed.ContractInquiryRequest
import unnamed.LoanModule
import unnamed.LoanRepositoryImpl
import unnamed.MsauProvider
import unnamed.ResourceIds

/** Jobs C1-C2 from the dashboard's contract card: inquire, review and sign a loan contract; list them and save a signed PDF. */
class LoanJobsTest : AppOnStandIns() {

    @Test
    fun aTrackingNumberIsInquiredReviewedAndSignedAndTheResultShowsItsCode_itsBackArrowLeavesForTheDashboard() {
        // The tracking code returned is the loan the backend opened for NATIONAL_CODE, which is
        // now on the review screen with its terms checked.
        val trackingCode = aContractUnderReview()
        // The SDK's login session that the certificate's issue opened is still on: signing asks no PIN.
        activity.findViewById<View>(R.id.acceptButton).performClick()
        idleUntilAt(R.id.contractResultFragment)
        // The result text must carry the same tracking code that was typed into the inquiry.
        assertTrue(shown<TextView>(R.id.tvResult).text.contains(trackingCode))
        activity.findViewById<View>(R.id.imgBack).performClick()
        idleUntilAt(R.id.dashboardFragment)
    }

    @Test
    fun aLoggedOutSdkUserLogsInWithThePinOnAcceptAndTheContractIsSigned_systemBackLeavesTheResultForTheDashboard() {
        val trackingCode = aContractUnderReview()
        // Logging out of the SDK after the review makes accept go through the SDK's login popup
        // instead of signing at once.
        MsauProvider.msau!!.logout(activity)

        // Accept opens the SDK's login popup first; the user enters the SDK PIN there.
        activity.findViewById<View>(R.id.acceptButton).performClick()
        // Robolectric does not launch started activities by itself, so the popup is built from the
        // intent that idleUntilStarted finds the app started.
        val login = Robolectric.buildActivity(LoginActivityPopup::class.java,
            idleUntilStarted { it.component?.className == LoginActivityPopup::class.java.name }).setup().get()
        login.binding.pinCodeField.setText(MsauScreensOnStandIns.PIN)
        login.binding.confirmButton.performClick()
        idleUntilAt(R.id.contractResultFragment)
        assertTrue(shown<TextView>(R.id.tvResult).text.contains(trackingCode))
        // Unlike the first test, this one leaves through the system back dispatcher rather than
        // imgBack.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntilAt(R.id.dashboardFragment)
    }

    @Test
    fun anOverLongTrackingNumberIsCutToTwentyFiveDigits() {
        onTheInquiry()
        val field = shown<MbEditText1>(R.id.edtContractNumber)
        // Thirty digits go in and the field keeps twenty-five: "1" repeated 30 times reads back as
        // "1" repeated 25 times.
        field.editText.setText("1".repeat(30))
        assertEquals("1".repeat(25), field.text)
    }

    @Test
    fun bothTabsListTheirContractsAndASignedOneIsSavedAsPdf() {
        val mine = backend.openLoan(NATIONAL_CODE)
        // The second loan names NATIONAL_CODE as its second argument, and the guarantor's tab is
        // expected to list it.
        val guaranteed = backend.openLoan("0098765432", NATIONAL_CODE)
        loggedInOnTheDashboard()
        // The user signed their own loan earlier.
        runBlocking {
            // The repository is built on the app's own main Retrofit, so the user's loan is signed
            // outside the UI before the list opens.
            val loans = LoanRepositoryImpl(activity, LoanModule().provideCustomerLoanService(AppNetwork(activity).mainRetrofit))
            assertTrue(loans.updateLoan(ContractInquiryRequest(mine)) is ApiResult.Success)
        }
        // The phone has shared storage, and the user has given the app all-files access.
        val sdcard = ShadowEnvironment.addExternalDir("sdcard").toPath()
        ShadowEnvironment.setExternalStorageDirectory(sdcard)
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard)
        // Grants the all-files app op for this app's uid and package.
        shadowOf(activity.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, activity.applicationInfo.uid, activity.packageName, AppOpsManager.MODE_ALLOWED)

        activity.findViewById<View>(R.id.contract_signature_card).performClick()
        idleUntil("the role sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The phone turns while the sheet shows: the remade sheet closes, and the card opens it again.
        recreatedBy { activity.recreate() }
        idleUntil("the closed sheet") { activity.supportFragmentManager.findFragmentByTag("bottomSheet") == null }
        shown<View>(R.id.contract_signature_card).performClick()
        idleUntil("the role sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtContractList).performClick()
        idleUntilAt(R.id.contractListFragment)
        val list = shown<RecyclerView>(R.id.recyclerView)
        // The list opens on the guarantor's tab, and its rows arrive after loading, so the check
        // waits for them.
        idleUntil("the guarantor's tab") { trackingCodes(list) == listOf(guaranteed) }
        activity.findViewById<ViewGroup>(R.id.tabs).getChildAt(1).performClick()
        idleUntil("the applicant's tab") { trackingCodes(list) == listOf(mine) }

        list.getChildAt(0).findViewById<View>(R.id.btnEdit).performClick()
        // The PDF is expected in the app's cache directory, named after the tracking code.
        val saved = File(activity.cacheDir, "$mine.pdf")
        idleUntil("the saved PDF") { saved.isFile }
        // The bytes are read as text: a PDF header, plus a signing line carrying the national
        // code.
        assertTrue(String(saved.readBytes()).let { it.startsWith("%PDF") && it.contains("$NATIONAL_CODE - signed on") })
    }

    private fun <T : View> shown(id: Int): T {
        // The view's resource entry name labels the wait.
        idleUntil(activity.resources.getResourceEntryName(id)) { activity.findViewById<T>(id) != null }
        return activity.findViewById(id)
    }

    private fun trackingCodes(list: RecyclerView): List<String> {
        // Measuring and laying out the list at 1080 by 1920 makes RecyclerView attach its rows, so
        // childCount reflects the loaded items.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTrackingCode).text.toString() }
    }

    /** The user's open loan inquired by its tracking number and on the review screen, its terms checked. */
    private fun aContractUnderReview(): String {
        val trackingCode = backend.openLoan(NATIONAL_CODE)
        onTheInquiry()
        shown<MbEditText1>(R.id.edtContractNumber).editText.setText(trackingCode)
        activity.findViewById<View>(R.id.btnAccept).performClick()
        idleUntilAt(R.id.contractReviewFragment)
        shown<CheckBox>(R.id.termsCheckBox).isChecked = true
        return trackingCode
    }

    private fun onTheInquiry() {
        backend.registerSana(NATIONAL_CODE)
        loggedInOnTheDashboard()
        issueCertificate()
        // The lock screen is made secure before the card is opened.
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)

        activity.findViewById<View>(R.id.contract_signature_card).performClick()
        idleUntil("the role sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The sheet's first row leads to the inquiry screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.firstIncludedBinding).performClick()
        idleUntilAt(R.id.contractInquiryFragment)
    }

    private fun loggedInOnTheDashboard() {
        launch()
        registerUser()
        // Registration ends on the login screen, and logIn is only called once it shows.
        idleUntilAt(ResourceIds.authLoginFragment)
        logIn()
    }
}

