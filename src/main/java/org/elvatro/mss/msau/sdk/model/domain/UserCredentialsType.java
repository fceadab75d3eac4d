package org.elvatro.mss.msau.sdk.model.domain;

public enum UserCredentialsType {
    AUTO,                          // Credentials type will be determined automatically based on available security measures
    APP_PINCODE_CREDENTIAL,        // User has to enter an app-pin specifically set for this app
    DEVICE_SIMPLE_CREDENTIAL,      // User has to enter his/her device PIN or PASSWORD
    DEVICE_BIOMETRICS              // User has to scan his/her device [fingerprint/face] biometrics
}
