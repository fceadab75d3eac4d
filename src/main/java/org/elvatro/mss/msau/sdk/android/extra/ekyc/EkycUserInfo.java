/*
 * Serializable view of the user data an EKYC provider may receive. The phone number is stored
 * directly, while the birth date parts, Latin names, signature image, national card serial and
 * national id are read from the wrapped IssueCertInfo each time a getter is called.
 */
package org.elvatro.mss.msau.sdk.android.extra.ekyc;

import java.io.Serializable;

import org.elvatro.mss.msau.sdk.model.crypto.IssueCertInfo;

/**
 * A class which defines which information of user can be provided to an EKYC provider.
 */
public class EkycUserInfo implements Serializable
{
    private final String phoneNum;
    private final IssueCertInfo issueCertInfo;

    /**
     * Neither argument is checked; a null issueCertInfo is accepted here but makes every getter
     * except getPhoneNum throw NullPointerException.
     */
    public EkycUserInfo (IssueCertInfo issueCertInfo, String phoneNum)
    {
        this.issueCertInfo = issueCertInfo;
        this.phoneNum = phoneNum;
    }

    public int getBirthDayOfMonth ()
    {
        return issueCertInfo.getBirthDayOfMonth ();
    }

    public int getBirthMonth ()
    {
        return issueCertInfo.getBirthMonth ();
    }

    public int getBirthYear ()
    {
        return issueCertInfo.getBirthYear ();
    }

    public String getFirstNameLatin ()
    {
        return issueCertInfo.getFirstNameLatin ();
    }

    public byte[] getHumanSignatureBitmapImage ()
    {
        return issueCertInfo.getHumanSignatureBitmapImage ();
    }

    public String getLastNameLatin ()
    {
        return issueCertInfo.getLastNameLatin ();
    }

    public String getNationalCardSerial ()
    {
        return issueCertInfo.getNationalCardSerial ();
    }

    public String getNationalId ()
    {
        return issueCertInfo.getNationalId ();
    }

    public String getPhoneNum ()
    {
        return phoneNum;
    }
}
