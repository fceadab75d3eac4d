package co.calrato.mobile.plus.presentation.modules.shared

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.calrato.mobile.plus.datasource.pref.AppDataStore
import co.calrato.mobile.plus.domain.models.promissory_note.GeneralTempPromissory
import co.calrato.mobile.plus.domain.models.promissory_note.PromissoryRecipient
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * A mutable holder for one promissory-note flow. Every field is a String where "" means unset,
 * except isEdited and recipientType, which defaults to "I".
 */
@HiltViewModel
class SharedDataViewModel @Inject constructor(
    val state: SavedStateHandle,
    val appDataStore: AppDataStore,
    private val gson: Gson
):ViewModel(){
    var uuid:String=""
    var isEdited:Boolean = false
    var promissoryId:String=""
    var paymentPlace:String=""
    var amount:String=""
    var paymentType:String=""
    var verificationCode:String=""
    var requestId:String=""
    var paymentRefNumber:String=""
    var recipientNN:String=""
    var recipientType:String="I"
    var recipientCellphone:String=""
    var recipientFullName:String=""
    var dueDate:String=""
    var description:String=""
    var inquiredPromissory:String=""
    var unSignedPdfGuarantee:String=""
    var requestIdGuarantee:String=""
    var signedByOrganizationGuarantee:String=""
    var pdfFileName:String=""
    var signedByOrganizationAndCustomerGuarantee:String=""
    var multiSignedPdfGuarantee:String=""
    var promissoryForGuarantee:String=""
    var unSignedPdf:String=""
    var signedByOrganization:String=""
    var signedPdf:String=""
    var signedByOrganizationAndCustomer:String=""
    var multiSignedPdf:String=""
    var finalPromissoryId:String=""
    var inquiryId:String=""
    var requestDate:String=""
    var branchCode:String=""
    var customerCode:String=""
    var status:String=""
    var recipientEmail:String=""
    var recipientPhone:String=""
    var recipientTitle:String=""
    var guaranteeAmount:String=""
    var guaranteeNumber:String=""
    var guaranteeDate:String=""
    // Loan contract flow: the role chosen on the dashboard (a ContractRole name), the inquired
    // contract's tracking code, its PDF to review and the PDF signed.
    var contractRole:String=""
    private var loanTrackingCode:String=""
    private var loanFile:String=""
    private var signedLoanFile:String=""

    /**
     * Resets the fields listed below to their declared defaults. recipientType goes back to "I",
     * not "", matching its initial value.
     */
    fun clear(){
        uuid = ""
        isEdited = false
        promissoryId=""
        paymentPlace=""
        amount=""
        requestId=""
        verificationCode = ""
        paymentType = ""
        paymentRefNumber=""
        recipientNN=""
        recipientType="I"
        recipientCellphone=""
        recipientFullName=""
        dueDate=""
        description=""
        inquiredPromissory=""
        unSignedPdfGuarantee=""
        requestIdGuarantee=""
        signedByOrganizationGuarantee=""
        pdfFileName=""
        signedByOrganizationAndCustomerGuarantee=""
        multiSignedPdfGuarantee=""
        promissoryForGuarantee=""
        unSignedPdf=""
        signedByOrganization=""
        signedPdf=""
        signedByOrganizationAndCustomer=""
        multiSignedPdf=""
        finalPromissoryId=""
        inquiryId=""
        requestDate=""
        branchCode=""
        customerCode=""
        status=""
        recipientEmail=""
        recipientPhone=""
    }

    /**
     * Overwrites only the fields copied below. Others, such as isEdited, verificationCode,
     * paymentType and pdfFileName, keep whatever they held, so calling clear() first gives a state
     * built only from generalTempPromissory.
     */
    fun loadFrom(generalTempPromissory: GeneralTempPromissory){
        uuid = generalTempPromissory.uuid
        promissoryId=generalTempPromissory.promissoryId
        paymentPlace=generalTempPromissory.paymentPlace
        amount=generalTempPromissory.amount
        requestId=generalTempPromissory.requestId
        paymentRefNumber=generalTempPromissory.paymentRefNumber
        recipientNN=generalTempPromissory.recipientNN
        recipientType=generalTempPromissory.recipientType
        recipientCellphone=generalTempPromissory.recipientCellphone
        recipientFullName=generalTempPromissory.recipientFullName
        dueDate=generalTempPromissory.dueDate
        description=generalTempPromissory.description
        inquiredPromissory=generalTempPromissory.inquiredPromissory
        unSignedPdfGuarantee=generalTempPromissory.unSignedPdfGuarantee
        requestIdGuarantee=generalTempPromissory.requestIdGuarantee
        requestIdGuarantee=generalTempPromissory.requestIdGuarantee
        signedByOrganizationGuarantee=generalTempPromissory.signedByOrganizationGuarantee
        signedByOrganizationAndCustomerGuarantee=generalTempPromissory.signedByOrganizationAndCustomerGuarantee
        multiSignedPdfGuarantee=generalTempPromissory.multiSignedPdfGuarantee
        promissoryForGuarantee=generalTempPromissory.promissoryForGuarantee
        unSignedPdf=generalTempPromissory.unSignedPdf
        signedByOrganization=generalTempPromissory.signedByOrganization
        signedByOrganizationAndCustomer=generalTempPromissory.signedByOrganizationAndCustomer
        multiSignedPdf=generalTempPromissory.multiSignedPdf
        finalPromissoryId=generalTempPromissory.finalPromissoryId
    }

    /**
     * Arguments are positional, so this order (type, NN, cellphone, full name, due date,
     * description) must match the PromissoryRecipient constructor. Each call builds a new instance
     * from the current field values, so later edits to these fields are not reflected in earlier
     * results.
     */
    fun getRecipient(): PromissoryRecipient =
        PromissoryRecipient(recipientType,recipientNN,recipientCellphone,recipientFullName,dueDate,description)

    fun setLoanRole(role:String){
        contractRole = role
    }

    fun updateLoanFile(contractPdfBase64:String){
        loanFile = contractPdfBase64
    }

    fun updateContractNumber(trackingCode:String){
        loanTrackingCode = trackingCode
    }

    fun getContractPdf():String = loanFile

    fun getContractTrackingCode():String = loanTrackingCode

    fun setLoanFile(signedPdfBase64:String){
        signedLoanFile = signedPdfBase64
    }

    fun getContractPdfBase64():String = signedLoanFile
}
