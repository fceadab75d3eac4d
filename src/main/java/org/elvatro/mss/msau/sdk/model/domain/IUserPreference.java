/*
 * Read-only view of a user's profile: names, national identifiers, contact details, birth date
 * parts, signature image, key list, id and credentials type.
 */
package org.elvatro.mss.msau.sdk.model.domain;

import java.util.List;

import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;

public interface IUserPreference {

    /**
     * These are fixed sample profile values declared in an interface. They are therefore
     * implicitly public static final and shared by every implementation.
     */
    String MOCK_USER_NATIONAL_ID = "1111111111";
    String MOCK_USER_SERIAL_CARD_NUM = "1G11111111";
    String MOCK_USER_FIRST_NAME_FA = "\u06a9\u0627\u0631\u0628\u0631";
    String MOCK_USER_LAST_NAME_FA = "\u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632\u06cc\u200c\u0634\u062f\u0647";
    String MOCK_USER_FIRST_NAME_EN = "User";
    String MOCK_USER_LAST_NAME_EN = "Simulated";
    String MOCK_USER_EMAIL = "sample@example.com";

    int getBirthDayOfMonth();

    int getBirthMonth();

    int getBirthYear();

    String getEmail();

    String getFirstNameLatin();

    List<KeyInfo> getKeyInfoList();

    String getLastNameLatin();

    String getNationalCardSerial();

    String getNationalId();

    String getPhoneNum();

    String getPhysicalSignatureBase64BmpImage();

    String getUUID();

    UserCredentialsType getUserCredentialsType();
}
