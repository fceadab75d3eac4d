/*
 * Lists the four states an account can be in: logged out, logged in, deleted, registration
 * cancelled.
 */
package org.elvatro;

public enum AccountState {
  LOGGED_OUT,
  LOGGED_IN,
  ACCOUNT_DELETED,
  REGISTRATION_CANCELLED
}
