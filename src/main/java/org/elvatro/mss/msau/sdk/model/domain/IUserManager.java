package org.elvatro.mss.msau.sdk.model.domain;

import org.elvatro.mss.msau.sdk.extra.IUserAuthenticationObserver;
import org.elvatro.mss.msau.sdk.extra.IUserOperationObserver;

/**
 * Base user contract. IMSAUUserManager extends it with registration, PIN and OTP operations.
 */
public interface IUserManager {

    /**
     * Adds an observer to subscribe for user operations events.
     *
     * <br>
     *
     * @param observer the instance of the {@link IUserOperationObserver} that will be notified for user operations
     * @return <code>true</code> if the observer was successfully added
     */
    boolean addUserOperationObserver(IUserOperationObserver observer);

    /**
     * Retrieve the user's preference.
     *
     * <br>
     *
     * @return {@link IUserPreference} containing the user required information
     */
    IUserPreference getRegisteredUserPreference();

    /**
     * Retrieves the network query interface.
     *
     * <br>
     *
     * @return {@link IUserRepo} to fetch and update user states and data
     */
    IUserRepo getUserRepo();

    /**
     * Returns a boolean indicating whether the user is currently logged in.
     *
     * <br>
     *
     * @return {@code true} if user is logged in client platform, otherwise {@code false}
     */
    boolean isUserLoggedIn();

    /**
     * Returns a boolean indicating whether the user is already registered on the current MSAU `userName`.
     *
     * <br>
     *
     * @return {@code true} if user is already registered on current MSAU `userName`, otherwise {@code false}
     */
    boolean isUserRegistered();

    /**
     * Removes an observer from the subscribers for user operation events.
     *
     * <br>
     *
     * @param userOperationObserver the instance of the {@link IUserOperationObserver} previously registered for user operations
     * @return <code>true</code> if the observer was successfully removed
     */
    boolean removeUserOperationObserver(IUserOperationObserver userOperationObserver);

     /**
      * Shows an authentication prompt built from the given title, message, confirm text and
      * iconDrawable. The outcome is reported to observer.
      */
     void requestAuthenticateDialog(String title, String message, String confirmTxt, int iconDrawable, IUserAuthenticationObserver observer);
}
