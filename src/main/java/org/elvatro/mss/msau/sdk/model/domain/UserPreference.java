/*
 * Serializable store of one user's profile, key list, credentials type and session tokens. Profile
 * fields persist through serialization, while both JWT envelopes and TAG are transient and must be
 * supplied again after loading. Key entries are added and removed only through dedicated methods,
 * and readers get a copy of the list.
 */
package org.elvatro.mss.msau.sdk.model.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.elvatro.mss.msau.sdk.model.crypto.KeyInfo;
import org.elvatro.mss.msau.sdk.network.dto.auth.JwtEnvelop;

public class UserPreference implements Serializable, IUserPreference {

    /**
     * Because this field is transient, a deserialized copy holds no API token, and
     * getApiBearerToken returns null until setApiJwtEnvelop runs again.
     */
    private transient JwtEnvelop apiJwtEnvelop;

    /**
     * Java deserialization does not run this class's field initializers, so TAG is null on a
     * deserialized copy.
     */
    private transient String TAG = this.getClass().getName();

    private String email;

    private String firstNameLatin;

    private String lastNameLatin;

    private String nationalCardSerial;

    private String nationalId;

    private String phoneNum;

    private String physicalSignatureBase64BmpImage;

    /**
     * New instances start at 3.0, while a deserialized copy keeps whatever value was written.
     */
    private double version = 3.0;

    private String FCSTokenId;

    private long remoteConfigUpdated = 0L;

    /**
     * This final list never leaves the object. Changes go through addKeyInfo and removeKeyInfo,
     * and the getter hands out a copy.
     */
    private final List<KeyInfo> keyInfoList = new ArrayList<>();

    /**
     * -1 marks an unknown birth-date part, and the setters store any int without a range check.
     */
    private int birthYear = -1;
    private int birthMonth = -1;
    private int birthDayOfMonth = -1;


    /**
     * Until changed, a user is treated as using an app PIN credential.
     */
    private UserCredentialsType userCredentialsType = UserCredentialsType.APP_PINCODE_CREDENTIAL;

    private String userName;

    private transient JwtEnvelop socketJwtEnvelop;

    public void addKeyInfo(KeyInfo keyInfo) {
        keyInfoList.add(keyInfo);
    }

    /**
     * Prefixes the token with "Bearer ", so token abc gives "Bearer abc". It returns null when the
     * envelope or its token is missing.
     */
    public String getApiBearerToken() {
        if (apiJwtEnvelop == null || apiJwtEnvelop.getAccess_token() == null)
            return null;
        return "Bearer " + apiJwtEnvelop.getAccess_token();
    }

    /**
     * user birth day of month
     *
     * @return birth day of month (1..31) or (-1 = null)
     */
    @Override
    public int getBirthDayOfMonth() {
        return birthDayOfMonth;
    }

    /**
     * user birth month
     *
     * @return birth month (1..12) or (-1 = null)
     */
    @Override
    public int getBirthMonth() {
        return birthMonth;
    }

    /**
     * user birth year
     *
     * @return birth year or (-1 = null)
     */
    @Override
    public int getBirthYear() {
        return birthYear;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public String getFCSTokenId() {
        return FCSTokenId;
    }

    @Override
    public String getFirstNameLatin() {
        return firstNameLatin;
    }

    @Override
    public List<KeyInfo> getKeyInfoList() {
        // Shallow copy: callers may change the returned list freely, but the KeyInfo objects
        // inside are shared.
        return new ArrayList<>(keyInfoList);
    }

    @Override
    public String getLastNameLatin() {
        return lastNameLatin;
    }

    @Override
    public String getNationalCardSerial() {
        return nationalCardSerial;
    }

    @Override
    public String getNationalId() {
        return nationalId;
    }

    @Override
    public String getPhoneNum() {
        return phoneNum;
    }

    @Override
    public String getPhysicalSignatureBase64BmpImage() {
        return physicalSignatureBase64BmpImage;
    }

    public long getRemoteConfigUpdated() {
        return remoteConfigUpdated;
    }

    /**
     * Unlike the API token, the socket token is returned without a prefix, and it is null when
     * absent.
     */
    public String getSocketJwt() {
        if (socketJwtEnvelop == null || socketJwtEnvelop.getAccess_token() == null)
            return null;
        return socketJwtEnvelop.getAccess_token();
    }

    @Override
    public String getUUID() {
        // The user name doubles as the UUID, so getUUID and getUserName always agree.
        return userName;
    }

    @Override
    public UserCredentialsType getUserCredentialsType() {
        return userCredentialsType;
    }

    public String getUserName() {
        return userName;
    }

    public double getVersion() {
        return version;
    }

    public void removeKeyInfo(KeyInfo keyInfo) {
        // Removes the first element equal to the argument by KeyInfo's equals, and does nothing if
        // none matches.
        keyInfoList.remove(keyInfo);
    }

    public void setApiJwtEnvelop(JwtEnvelop apiJwtEnvelop) {
        this.apiJwtEnvelop = apiJwtEnvelop;
    }

    public void setBirthDayOfMonth(int birthDayOfMonth) {
        this.birthDayOfMonth = birthDayOfMonth;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFCSTokenId(String FCSTokenId) {
        this.FCSTokenId = FCSTokenId;
    }

    public void setFirstNameLatin(String firstNameLatin) {
        this.firstNameLatin = firstNameLatin;
    }

    public void setLastNameLatin(String lastNameLatin) {
        this.lastNameLatin = lastNameLatin;
    }

    public void setNationalCardSerial(String nationalCardSerial) {
        this.nationalCardSerial = nationalCardSerial;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPhysicalSignatureBase64BmpImage(String physicalSignatureBase64BmpImage) {
        this.physicalSignatureBase64BmpImage = physicalSignatureBase64BmpImage;
    }

    /**
     * This is the only setter that returns this, so calls to it can be chained.
     */
    public UserPreference setRemoteConfigUpdated(long remoteConfigUpdated) {
        this.remoteConfigUpdated = remoteConfigUpdated;
        return this;
    }

    public void setSocketJwtEnvelop(JwtEnvelop socketJwtEnvelop) {
        this.socketJwtEnvelop = socketJwtEnvelop;
    }

    public void setUserCredentialsType(UserCredentialsType userCredentialsType) {
        this.userCredentialsType = userCredentialsType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(double version) {
        this.version = version;
    }
}
