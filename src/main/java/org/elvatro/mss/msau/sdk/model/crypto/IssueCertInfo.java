/*
 * Serializable holder of string, date-part and image fields that are set and read one by one.
 * Nothing is checked, derived or required, so any field may still be null when read.
 */
package org.elvatro.mss.msau.sdk.model.crypto;

import java.io.Serializable;

/**
 * All fields are non-transient, so serializing an instance writes every value, including the
 * signature image bytes and identity numbers.
 */
public class IssueCertInfo implements Serializable {

  private String caName;

  private String paymentTrackingCode;

  private String nationalCardSerial;

  private String nationalId;

  private String firstNameLatin;

  private String lastNameLatin;

  private String ekycTrackingCode;

  /**
   * The three birth fields start at -1 rather than Java's default 0, so they read -1 until the
   * matching setter runs; the setters accept any int, with no range check on month or day.
   */
  private int birthYear = -1;

  private int birthMonth = -1;

  private int birthDayOfMonth = -1;

  private String email;

  /**
   * The setter stores the array reference itself, so later changes to the caller's array show
   * through getHumanSignatureBitmapImage and serialization.
   */
  private byte[] humanSignatureBitmapImage;

  /**
   * Stays null unless setToBeResumedIssueTransactionId is called; the class itself never reads it.
   */
  private String toBeResumedIssueTransactionId;

 public void setEmail(String email) {
    this.email = email;
  }

  public String getEmail() {
    return email;
  }

  public void setBirthYear(int birthYear) {
    this.birthYear = birthYear;
  }

  public int getBirthYear() {
    return birthYear;
  }

  public void setBirthMonth(int birthMonth) {
    this.birthMonth = birthMonth;
  }

  public int getBirthMonth() {
    return birthMonth;
  }

  public void setBirthDayOfMonth(int birthDayOfMonth) {
    this.birthDayOfMonth = birthDayOfMonth;
  }

  public int getBirthDayOfMonth() {
    return birthDayOfMonth;
  }

  public void setEkycTrackingCode(String ekycTrackingCode) {
    this.ekycTrackingCode = ekycTrackingCode;
  }

  public String getEkycTrackingCode() {
    return ekycTrackingCode;
  }

  public void setToBeResumedIssueTransactionId(String toBeResumedIssueTransactionId) {
    this.toBeResumedIssueTransactionId = toBeResumedIssueTransactionId;
  }

  public String getToBeResumedIssueTransactionId() {
    return toBeResumedIssueTransactionId;
  }

  public void setFirstNameLatin(String firstNameLatin) {
    this.firstNameLatin = firstNameLatin;
  }

  public void setCaName(String caName) {
    this.caName = caName;
  }

  public void setPaymentTrackingCode(String paymentTrackingCode) {
    this.paymentTrackingCode = paymentTrackingCode;
  }

  public void setNationalCardSerial(String nationalCardSerial) {
    this.nationalCardSerial = nationalCardSerial;
  }

  public void setNationalId(String nationalId) {
    this.nationalId = nationalId;
  }

  public void setLastNameLatin(String lastNameLatin) {
    this.lastNameLatin = lastNameLatin;
  }

  public void setHumanSignatureBitmapImage(byte[] humanSignatureBitmapImage) {
    this.humanSignatureBitmapImage = humanSignatureBitmapImage;
  }

  public String getCaName() {
    return caName;
  }

  public String getPaymentTrackingCode() {
    return paymentTrackingCode;
  }

  public String getNationalCardSerial() {
    return nationalCardSerial;
  }

  public String getNationalId() {
    return nationalId;
  }

  public String getFirstNameLatin() {
    return firstNameLatin;
  }

  public String getLastNameLatin() {
    return lastNameLatin;
  }

  public byte[] getHumanSignatureBitmapImage() {
    return humanSignatureBitmapImage;
  }

}
