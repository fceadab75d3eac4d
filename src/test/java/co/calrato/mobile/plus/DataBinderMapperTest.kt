package co.calrato.mobile.plus

import android.app.Application
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CustomviewLoadingBinding
import unnamed.FragmentInquiryPostalCodeBinding
import unnamed.InputFieldBinding3

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme))

    @Test
    fun dataBindingUtilFindsTheAppsBindingsAndPassesTheSdksLayoutsOn() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_inquiry_postal_code, null, false)
        assertTrue(binding is FragmentInquiryPostalCodeBinding)
        binding as FragmentInquiryPostalCodeBinding
        // The include and the input's own layout are bound through the same lookup.
        assertTrue(binding.loadingBinding is CustomviewLoadingBinding)
        assertTrue(binding.postalCodeInput.binding is InputFieldBinding3)
        // The SDK's screens use view bindings: its mapper, in the chain, maps none of its layouts.
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_spinner_msau, null, false))
    }
}
