package org.elvatro.mss.msau.sdk.core.user.security;

/**
 * The Interface IUserPincodeAuthenticationObserver.
 */
public interface IUserPincodeAuthenticationObserver {

  /**
   * On failed.
   *
   * @param response the response
   */
  void onFailed(UserResponse response);

  /**
   * On postponed.
   */
  void onPostponed();

  /**
   * On user success respond.
   *
   * @param pinCode the pin code
   * @param parameter the parameter
   */
  void onUserSuccessRespond(char[] pinCode, Object parameter);
}
