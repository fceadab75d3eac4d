/*
 * Carries the data for a remote issue-certificate request: the CA name, user and transaction ids,
 * identity and birth-date details, eKYC and payment tracking codes, contact emails and phone
 * number. It is a plain bean with no validation. Each setter stores the value as given and each
 * getter returns it unchanged, so any range or format rules for these values are enforced outside
 * this class.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA;

import java.util.List;

public class RemoteIssueCertReq {

    private String caName;
    private String mssUserId;
    private String issueTransactionId;
    private String cardSerialNum;
    private String nationalId;
    /**
     * The birth-date parts are boxed, so they stay null until their setters run; the setters take
     * int, so once set a part can never be cleared back to null.
     */
    private Integer birthYear;
    private Integer birthMonth;
    private Integer birthDayOfMonth;
    private String firstNameLatin;
    private String lastNameLatin;
    private String ekycTrackingCode;
    /**
     * setEmails keeps the caller's list itself, not a copy, and getEmails hands back that same
     * list, so changes made through either reference show up in this request.
     */
    private List<String> emails;
    /**
     * Held as a String, so leading zeros or a plus sign in the msisdn are kept exactly as entered.
     */
    private String phoneNum;
    private String paymentTrackingCode;

    /**
     * @return Birthdate day of month
     */
    public int getBirthDayOfMonth() {
        // Unboxes the Integer field, so this throws NullPointerException if setBirthDayOfMonth has
        // not been called; getBirthMonth and getBirthYear behave the same way.
        return birthDayOfMonth;
    }

    /**
     * @return Birthdate month
     */
    public int getBirthMonth() {
        return birthMonth;
    }

    /**
     * @return Birthdate year
     */
    public int getBirthYear() {
        return birthYear;
    }

    /**
     * @return <code>caName</code> the CA entity name.
     */
    public String getCaName() {
        return caName;
    }

    /**
     * @return Card serial number
     */
    public String getCardSerialNum() {
        return cardSerialNum;
    }

    /**
     * @return eKYC tracking code
     */
    public String getEkycTrackingCode() {
        return ekycTrackingCode;
    }

    /**
     * @return MSS user emails
     */
    public List<String> getEmails() {
        return emails;
    }

    /**
     * @return First name(Latin Alphabetics)
     */
    public String getFirstNameLatin() {
        return firstNameLatin;
    }

    /**
     * @return <code>issueTransactionId</code> Issue cert transaction id.
     */
    public String getIssueTransactionId() {
        return issueTransactionId;
    }

    /**
     * @return last name(Latin Alphabetics)
     */
    public String getLastNameLatin() {
        return lastNameLatin;
    }

    /**
     * @return <code>mssUserId</code> MSS user identity number.
     */
    public String getMssUserId() {
        return mssUserId;
    }

    /**
     * @return National code of user
     */
    public String getNationalId() {
        return nationalId;
    }

    /**
     * @return Payment tracking code.
     */
    public String getPaymentTrackingCode() {
        return paymentTrackingCode;
    }

    /**
     * @return MSS user phone number(msisdn)
     */
    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Sets Birthdate day of month
     *
     * @param birthDayOfMonth birthdate day of month
     */
    public void setBirthDayOfMonth(int birthDayOfMonth) {
        // Autoboxes the int with no range check, so a day of 0 or 32 is stored as is; month and
        // year are handled the same way.
        this.birthDayOfMonth = birthDayOfMonth;
    }

    /**
     * Sets Birthdate month
     *
     * @param birthMonth birthdate month
     */
    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    /**
     * Sets Birthdate year
     *
     * @param birthYear birthdate year
     */
    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    /**
     * Sets <code>caName</code> the CA entity name.
     *
     * @param caName the CA entity name
     */
    public void setCaName(String caName) {
        this.caName = caName;
    }

    /**
     * Sets card serial number
     *
     * @param cardSerialNum card serial number
     */
    public void setCardSerialNum(String cardSerialNum) {
        this.cardSerialNum = cardSerialNum;
    }

    /**
     * Sets eKYC tracking code
     *
     * @param ekycTrackingCode ekyc tracking code
     */
    public void setEkycTrackingCode(String ekycTrackingCode) {
        this.ekycTrackingCode = ekycTrackingCode;
    }

    /**
     * Sets user emails
     *
     * @param emails user emails
     */
    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    /**
     * Sets the first name of MSS user
     *
     * @param firstNameLatin The first name
     */
    public void setFirstNameLatin(String firstNameLatin) {
        this.firstNameLatin = firstNameLatin;
    }

    /**
     * Sets <code>issueTransactionId</code> Issue cert transaction id.
     *
     * @param issueTransactionId The issue cert transaction id.
     */
    public void setIssueTransactionId(String issueTransactionId) {
        this.issueTransactionId = issueTransactionId;
    }

    /**
     * Sets Last name of user
     *
     * @param lastNameLatin last name of user
     */
    public void setLastNameLatin(String lastNameLatin) {
        this.lastNameLatin = lastNameLatin;
    }

    /**
     * Sets <code>mssUserId</code> MSS user identity number.
     *
     * @param mssUserId MSS user identity number
     */
    public void setMssUserId(String mssUserId) {
        this.mssUserId = mssUserId;
    }

    /**
     * Sets national code of user
     *
     * @param nationalId national code of user
     */
    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    /**
     * Sets payment tracking code.
     *
     * @param paymentTrackingCode payment tracking code
     */
    public void setPaymentTrackingCode(String paymentTrackingCode) {
        this.paymentTrackingCode = paymentTrackingCode;
    }

    /**
     * Sets MSS user phone number(msisdn)
     *
     * @param phoneNum MSS user phone number(msisdn)
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

}
