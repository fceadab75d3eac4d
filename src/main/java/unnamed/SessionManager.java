/*
 * Keeps the current user account and customer info in static volatile fields shared by the whole
 * process; setters store values and the getters throw NullPointerException while nothing is
 * stored. The first deposit IBAN is derived from userInfo on first access and cached, so later
 * setUserInfo calls do not change it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class SessionManager {
    public static volatile UserResponse2 userAccount;
    public static volatile CustomerInfo userInfo;
    public static final SessionManager instance = new SessionManager();
    /**
     * Kotlin lazy computes this once, on the first getFirstDepositIban call; a null result, e.g.
     * when userInfo is not yet set, is cached as well.
     */
    public static final Lazy firstDepositIbanLazy = LazyKt.lazy(() -> loadFirstDepositIban());

    public static final String loadFirstDepositIban() {
        List deposits;
        UserDeposit userDeposit;
        CustomerInfo customerInfo = userInfo;
        return (customerInfo == null || (deposits = customerInfo.getDeposits()) == null || (userDeposit = (UserDeposit) CollectionsKt.firstOrNull(deposits)) == null) ? null : userDeposit.getDepositIban();
    }

    public final UserResponse2 getUserAccount() {
        UserResponse2 userResponse2 = userAccount;
        // checkNotNull throws if setUserAccount has not been called yet.
        Intrinsics.checkNotNull(userResponse2);
        return userResponse2;
    }

    public final String getFirstDepositIban() {
        return (String) firstDepositIbanLazy.getValue();
    }

    public final CustomerInfo getUserInfo() {
        CustomerInfo customerInfo = userInfo;
        Intrinsics.checkNotNull(customerInfo);
        return customerInfo;
    }

    /**
     * Goes through getUserInfo, so it throws when userInfo is unset, whereas isCustomerEnabled
     * returns false in that case.
     */
    public final boolean hasSanaCode() {
        return getUserInfo().getHasSanaCode();
    }

    /**
     * True once the customer info is loaded and names a bank customer number.
     */
    public final boolean isCustomerEnabled() {
        CustomerInfo customerInfo = userInfo;
        return customerInfo != null && customerInfo.customerNumber != null && !customerInfo.customerNumber.isEmpty();
    }

    /**
     * Returns true without looking at the stored account or info.
     */
    public final boolean isLoggedIn() {
        return true;
    }

    public final void setUserAccount(UserResponse2 user) {
        Intrinsics.checkNotNullParameter(user, "user");
        userAccount = user;
    }

    public final void setUserInfo(CustomerInfo newUserInfo) {
        Intrinsics.checkNotNullParameter(newUserInfo, "userInfo");
        userInfo = newUserInfo;
    }
}
