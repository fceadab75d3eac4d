package co.calrato.mobile.plus.presentation.modules.promissory_note

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import co.calrato.mobile.plus.AppOnStandIns
import co.calrato.mobile.plus.presentation.modules.dashboard.DashboardFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.list_selection.ListSelectionFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.promissory_list.PromissoryNoteListFragment
import co.calrato.mobile.plus.presentation.modules.promissory_note.selection.PromissoryNoteSelectionFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppNetwork
import unnamed.ApiResult
import unnamed.DataStoreModule
import unnamed.LoginRequest2
import unnamed.LoginResponse2
import unnamed.PromissoryModule
import unnamed.PromissoryRepositoryImpl
import unnamed.PublishFinalizeRequest
import unnamed.PublishRequest
import unnamed.RecipientType
import unnamed.ResourceIds
import unnamed.RowPromissoryNoteBinding
import unnamed.SessionManager
import unnamed.TokenRequest

/** The promissory-note jobs (issue 7) from the dashboard's card, against the stand-ins. */
class PromissoryJobsTest : AppOnStandIns() {

    @Test
    fun myNotesAreListedPerTabAndANotesPdfOpens() {
        launch()
        registerUser()
        registerUser(OTHER_NATIONAL_CODE, OTHER_PHONE, OTHER_USERNAME)
        idleUntilAt(ResourceIds.authLoginFragment)
        val issued = noteFinalizedBy(USERNAME, PHONE, OTHER_NATIONAL_CODE)
        val toMe = noteFinalizedBy(OTHER_USERNAME, OTHER_PHONE, NATIONAL_CODE)
        logIn()

        openPromissoryNotes()
        screen<PromissoryNoteSelectionFragment>().binding.listItem.root.performClick()
        screen<ListSelectionFragment>().binding.includeSecond.cardContainer.performClick()
        val list = screen<PromissoryNoteListFragment>()
        // The list opens on the notes I issued; the first tab holds those payable to me.
        idleUntil("the notes I issued") { rowsOf(list) == listOf(issued) }
        list.binding.tabs.getChildAt(0).performClick()
        idleUntil("the notes payable to me") { rowsOf(list) == listOf(toMe) }

        row(list.binding.recyclerView.getChildAt(0)).textView6.performClick()
        idleUntil("the PDF viewer") { shadowOf(activity).peekNextStartedActivity()?.type == "application/pdf" }
        // The viewer is handed the file the app saved, through the app's file provider.
        assertEquals("co.calrato.mobile.plus.provider", shadowOf(activity).nextStartedActivity.data!!.authority)
        assertEquals("%PDF", File(activity.cacheDir, "$toMe.pdf").readText().take(4))
    }

    private fun openPromissoryNotes() {
        screen<DashboardFragment>().binding.promissoryNoteCard.cardContainer.performClick()
    }

    /** The treasury ids shown in the list's rows. */
    private fun rowsOf(list: PromissoryNoteListFragment): List<String> {
        val rows = list.binding.recyclerView
        if (rows.visibility != View.VISIBLE) return emptyList()
        return (0 until rows.childCount).map { row(rows.getChildAt(it)).textView13.text.toString() }
    }

    private fun row(view: View): RowPromissoryNoteBinding = DataBindingUtil.getBinding(view)!!

    /** The screen on top of the nav host, once its view is up. */
    private inline fun <reified F : Fragment> screen(): F {
        idleUntil(F::class.java.simpleName) { (top() as? F)?.view != null }
        return top() as F
    }

    private fun top(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(ResourceIds.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * A registered customer issues a note to [recipient] on their own phone (the app's repositories),
     * pays its wage and finalizes it; returns its treasury id.
     */
    private fun noteFinalizedBy(username: String, phone: String, recipient: String): String = runBlocking {
        val network = AppNetwork(activity)
        val login = (network.auth.login(LoginRequest2(username, PASSWORD)) as ApiResult.Success).data as LoginResponse2
        check(network.auth.requestToken(TokenRequest(login.otpUniqueId, smsCode(phone))) is ApiResult.Success)
        val notes = PromissoryRepositoryImpl(
            PromissoryModule().providePromissoryService(network.mainRetrofit), activity, DataStoreModule.provideDataStore(activity),
        )
        val published = (notes.publish(
            PublishRequest(SessionManager.instance.firstDepositIban!!, recipient, RecipientType.REAL, "09350000000",
                "Ali Rezaei", "Tehran", 20_000_000L, null, "", true, "Tehran"),
        ) as ApiResult.Success).data
        backend.markPaid(published.paymentData.token)
        val rrn = (notes.getPromissoryNotes() as ApiResult.Success).data.rrn
        (notes.publishFinalize(PublishFinalizeRequest(published.id, rrn)) as ApiResult.Success).data.promissoryId
    }

    companion object {
        const val OTHER_NATIONAL_CODE = "0098765432"
        const val OTHER_PHONE = "09351234567"
        const val OTHER_USERNAME = "Reza.Karimi"
    }
}
