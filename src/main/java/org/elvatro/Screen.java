/*
 * Nine named app screens; ordinals follow declaration order, with MAIN_MENU at 0.
 */
package org.elvatro;

public enum Screen {
    MAIN_MENU,
    ISSUE_CERT,
    DELETE_ACCOUNT,
    LOGIN,
    CERTS,
    EKYC,
    SETTINGS,
    PROFILE,
    CREDIT
}
