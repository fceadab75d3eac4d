package org.elvatro.mss.msau.sdk.core.user.security;

import org.elvatro.mss.msau.sdk.model.domain.UserCredentialsType;

/**
 * The Interface IDeviceCredentialsProvider.
 */
public interface IDeviceCredentialsProvider {

  /**
   * Authenticate by device.
   *
   * @param title the title
   * @param message the message
   * @return the user pin input result
   */
  public UserPinInputResult authenticateByDevice(String title, String message);

  /**
   * Enable credential.
   *
   * @param techName the tech name
   * @return the char[]
   */
  public char[] enableCredential(UserCredentialsType techName);

  /**
   * Checks if is supported.
   *
   * @param techName the tech name
   * @return true, if is supported
   */
  public boolean isSupported(UserCredentialsType techName);
}
