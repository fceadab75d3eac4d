/*
 * Wraps an IUserManager and forwards each of its methods to it unchanged, returning whatever the
 * wrapped manager returns, so a subclass can override single calls and keep the rest.
 */
package unnamed;

import org.elvatro.mss.msau.sdk.extra.IUserAuthenticationObserver;
import org.elvatro.mss.msau.sdk.extra.IUserOperationObserver;
import org.elvatro.mss.msau.sdk.model.domain.IUserManager;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.model.domain.IUserRepo;

public class UserManagerDelegate implements IUserManager {

    public final IUserManager delegate;

    /**
     * The delegate is stored without a null check, so a null delegate fails only at the first
     * forwarded call, with NullPointerException.
     */
    public UserManagerDelegate(IUserManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public IUserRepo getUserRepo() {
        return delegate.getUserRepo();
    }

    @Override
    public boolean isUserLoggedIn() {
        return delegate.isUserLoggedIn();
    }

    @Override
    public boolean isUserRegistered() {
        return delegate.isUserRegistered();
    }

    @Override
    public IUserPreference getRegisteredUserPreference() {
        return delegate.getRegisteredUserPreference();
    }

    @Override
    public boolean addUserOperationObserver(IUserOperationObserver observer) {
        // Observer registration and removal live entirely in the delegate, and their boolean
        // results are passed back as they are.
        return delegate.addUserOperationObserver(observer);
    }

    @Override
    public boolean removeUserOperationObserver(IUserOperationObserver observer) {
        return delegate.removeUserOperationObserver(observer);
    }

    @Override
    public void requestAuthenticateDialog(
            String promptLog, String promptMsg, String message,
            int requestCode, IUserAuthenticationObserver observer
    ) {
        delegate.requestAuthenticateDialog(promptLog, promptMsg, message, requestCode, observer);
    }
}
