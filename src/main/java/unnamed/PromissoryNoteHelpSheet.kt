/*
 * Bottom sheet dialog that shows which promissory-note prerequisites are already met. Callers set
 * the flags and the certificate status through the setters. refreshStatusViews then copies that
 * state onto the bound views, and onViewCreated calls it once. State set after the view exists
 * only shows up if refreshStatusViews is called again. Rows whose flag is false keep their look
 * from the layout.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import co.calrato.mobile.plus.R
import co.calrato.mobile.plus.domain.models.promissory_note.DigitalSignatureStatus
import org.elvatro.mss.msau.sdk.model.crypto.CertInfo

class PromissoryNoteHelpSheet :
    BaseBottomSheetDialogFragment<PromissoryNoteHelpBinding>(){

    /**
     * The five flags all start false, so until a setter runs no row is marked as met.
     */
    private var customerEnabled: Boolean = false
    private var sanaEnabled: Boolean = false
    private var securityEnabled: Boolean = false
    private var digitalSignatureEnabled: Boolean = false
    private var digitalAuthenticationEnabled: Boolean = false
    /**
     * Nullable, so a null status from setDigitalSignatureStatus leaves the certificate status text
     * untouched; the default is UNKNOWN.
     */
    private var certStatus : CertInfo.CertValidationStatus? = CertInfo.CertValidationStatus.UNKNOWN

    override val layoutId = R.layout.fragment_promissory_note_help

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, so the custom bottom-sheet theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs a showing dialog with a window; if the fragment is used without one, the !!
        // operators throw.
        with(dialog!!.window!!) {
            attributes.windowAnimations = R.style.BottomSheetDialogAnimation
        }
        // Called after the base setup so that binding is available when the views are styled.
        refreshStatusViews()
    }

    fun setDigitalAuthenticationEnabled(isEnable: Boolean){
        this.digitalAuthenticationEnabled = isEnable
    }

    /**
     * Sets both the signature flag and the certificate status from one object, so the two values
     * always match the same status.
     */
    fun setDigitalSignatureStatus(digitalSignatureStatus: DigitalSignatureStatus){
        this.digitalSignatureEnabled = digitalSignatureStatus.hasSignature
        this.certStatus = digitalSignatureStatus.signatureStatus
    }

    fun setSanaEnabled(isEnable: Boolean){
        this.sanaEnabled = isEnable
    }

    fun setSecurityEnabled(isEnable: Boolean){
        this.securityEnabled = isEnable
    }

    fun setCustomerEnabled(isEnable: Boolean){
        this.customerEnabled = isEnable
    }

    /**
     * Only ever styles rows as met and never resets them. If a flag later turns false, a second
     * call leaves the earlier green tint and color in place.
     */
    fun refreshStatusViews(){

        // An enabled row gets the theme's secondary text color and a green_500 icon tint; the
        // other rows below repeat this pattern.
        if (customerEnabled) {
            binding.txtCustomer.bindTextColor(
                context = requireContext(),
                colorAttr = requireContext().resolveThemeAttribute(R.attr.textColorSecondary)
            )

            binding.ivCustomer.tintDrawable(
                context = requireContext(),
                colorRes = R.color.green_500
            )
        }

        if (sanaEnabled) {
            binding.txtSana.bindTextColor(
                context = requireContext(),
                colorAttr = requireContext().resolveThemeAttribute(R.attr.textColorSecondary)
            )
            binding.ivSana.tintDrawable(
                context = requireContext(),
                colorRes = R.color.green_500
            )
        }

        if (securityEnabled) {
            binding.txtSecurity.bindTextColor(
                context = requireContext(),
                colorAttr = requireContext().resolveThemeAttribute(R.attr.textColorSecondary)
            )
            binding.ivSecurity.tintDrawable(
                context = requireContext(),
                colorRes = R.color.green_500
            )
        }

        if (digitalSignatureEnabled) {
            binding.txtDigitalSignature.bindTextColor(
                context = requireContext(),
                colorAttr = requireContext().resolveThemeAttribute(R.attr.textColorSecondary)
            )
            // The certificate status is only shown when a signature exists. Only GOOD tints the
            // signature icon green, so with any other status the icon keeps its layout tint.
            val status = when(certStatus){
                CertInfo.CertValidationStatus.GOOD -> {
                    // The template joins the parts into " (label)". For example, a label L gives "
                    // (L)", which fits right after the signature row's text.
                    binding.txtCertStatus.text = "${""}${" ("}${getString(R.string.cert_good)}${")"}"
                    binding.txtCertStatus.setTextColor(
                        ContextCompat.getColor(requireContext(),R.color.green_500))

                    binding.ivDigitalSignature.tintDrawable(
                        context = requireContext(),
                        colorRes = R.color.green_500
                    )
                }
                CertInfo.CertValidationStatus.NOT_YET_VALID -> {
                    binding.txtCertStatus.text = "${""}${" ("}${getString(R.string.cert_not_yet_valid)}${")"}"
                    binding.txtCertStatus.setTextColor(
                        ContextCompat.getColor(requireContext(),R.color.yellow_700))
                }
                CertInfo.CertValidationStatus.EXPIRED -> {
                    binding.txtCertStatus.text = "${""}${" ("}${getString(R.string.cert_expired)}${")"}"
                    binding.txtCertStatus.setTextColor(
                        ContextCompat.getColor(requireContext(),R.color.red_700))
                }
                CertInfo.CertValidationStatus.REVOKED -> {
                    binding.txtCertStatus.text = "${""}${" ("}${getString(R.string.cert_revoke)}${")"}"
                    binding.txtCertStatus.setTextColor(
                        ContextCompat.getColor(requireContext(),R.color.red_700))
                }
                CertInfo.CertValidationStatus.SUSPENDED -> {
                    binding.txtCertStatus.text = "${""}${" ("}${getString(R.string.cert_suspended)}${")"}"
                    binding.txtCertStatus.setTextColor(
                        ContextCompat.getColor(requireContext(),R.color.yellow_700))
                }
                // UNKNOWN sets only the text and keeps whatever text color the view already has.
                CertInfo.CertValidationStatus.UNKNOWN -> {
                    binding.txtCertStatus.text = "${""}${" ("}${getString(R.string.cert_unknown)}${")"}"
                }
                null -> {}
            }
        }

        if (digitalAuthenticationEnabled) {
            binding.txtDigitalAuthentication.bindTextColor(
                context = requireContext(),
                colorAttr = requireContext().resolveThemeAttribute(R.attr.textColorSecondary)
            )
            binding.ivDigitalAuthentication.tintDrawable(
                context = requireContext(),
                colorRes = R.color.green_500
            )
        }

        // The accept button always dismisses the sheet, and it is wired up again on each refresh.
        binding.acceptButton.setText(getString(CommonStringRes.accept))
        binding.acceptButton.setOnClickListener { dismiss() }
    }
}
