/*
 * User preference that can also report whether a supplied password matches.
 */
package org.elvatro.mss.msau.sdk.model.domain;

public interface ICredentialUserPreference extends IUserPreference {

    boolean passwordMatch(char[] password);

}
