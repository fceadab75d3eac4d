/*
 * Implements IUserPreference by forwarding each getter to a wrapped UserPreference, with no
 * caching, conversion or defaults. Every call reads the delegate at call time, so later changes to
 * the wrapped object show through.
 */
package unnamed;

import java.util.List;

import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.model.domain.UserCredentialsType;
import org.elvatro.mss.msau.sdk.model.domain.UserPreference;

public class UserPreferenceDelegate implements IUserPreference {

    /**
     * Set once by the constructor without a null check, so a null delegate makes every getter
     * throw NullPointerException.
     */
    public final UserPreference delegate;

    public UserPreferenceDelegate(UserPreference delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getBirthDayOfMonth() {
        return delegate.getBirthDayOfMonth();
    }

    @Override
    public int getBirthMonth() {
        return delegate.getBirthMonth();
    }

    @Override
    public int getBirthYear() {
        return delegate.getBirthYear();
    }

    @Override
    public String getEmail() {
        return delegate.getEmail();
    }

    @Override
    public String getFirstNameLatin() {
        return delegate.getFirstNameLatin();
    }

    @Override
    public List getKeyInfoList() {
        // Whatever list the delegate returns is passed on unchanged, and this class adds no copy.
        return delegate.getKeyInfoList();
    }

    @Override
    public String getLastNameLatin() {
        return delegate.getLastNameLatin();
    }

    @Override
    public String getNationalCardSerial() {
        return delegate.getNationalCardSerial();
    }

    @Override
    public String getNationalId() {
        return delegate.getNationalId();
    }

    @Override
    public String getPhoneNum() {
        return delegate.getPhoneNum();
    }

    @Override
    public String getPhysicalSignatureBase64BmpImage() {
        // The signature image string is passed through as is; nothing is decoded here.
        return delegate.getPhysicalSignatureBase64BmpImage();
    }

    @Override
    public String getUUID() {
        return delegate.getUUID();
    }

    @Override
    public UserCredentialsType getUserCredentialsType() {
        return delegate.getUserCredentialsType();
    }
}
