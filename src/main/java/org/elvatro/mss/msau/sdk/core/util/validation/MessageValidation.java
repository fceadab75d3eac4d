/*
 * Validators for incoming socket request DTOs. Each public method first runs validateGeneric,
 * which checks that a message ID is present and that the request UUID equals the registered
 * user's. It then applies checks specific to that request type, in a fixed order. The first failed
 * check throws a MessageValidationException carrying an ErrorCode and a message. A normal return
 * means every check passed.
 */
package org.elvatro.mss.msau.sdk.core.util.validation;

import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;
import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.DataCodingScheme;
import org.elvatro.mss.msau.sdk.network.dto.common.crypto.SignMechanism;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDecryptReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketDeleteKeyReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketForceLogoutReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGenerateKeyPairReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetAllPublicReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetKeyIdReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketGetPublicKeyReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketImportCertReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketLogReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketShowMessageReq;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketSignReq;

import unnamed.StringUtils2;

public class MessageValidation {

    /**
     * Carries the ErrorCode that callers can read back for their reply, alongside the
     * human-readable message.
     */
    public static class MessageValidationException extends Exception {
        private final ErrorCode errorCode;

        public MessageValidationException(final ErrorCode errorCode, final String msg) {
            super(msg);
            this.errorCode = errorCode;
        }

        public ErrorCode getErrorCode() {
            return errorCode;
        }
    }

    /**
     * Enum valueOf throws on an unknown name and on null, and both are caught as false. It never
     * returns null, so any name that does not throw counts as valid.
     */
    private static boolean isValidDCS(String value) {
        boolean valid = false;
        try {
            if (DataCodingScheme.valueOf(value) != null) {
                valid = true;
            }
        } catch (Exception e) {

        }
        return valid;
    }

    /**
     * Same valueOf approach as isValidDCS, applied to SignMechanism names.
     */
    private static boolean isValidSignMechanism(String value) {
        boolean valid = false;
        try {
            if (SignMechanism.valueOf(value) != null) {
                valid = true;
            }
        } catch (Exception e) {

        }
        return valid;
    }

    /**
     * Reads the registered user's preference, so a registered user must exist. The message ID is
     * checked first. A UUID mismatch is reported with the BAD_MSISDN code.
     */
    private static void validateGeneric(SocketCommonReq commonDTO) throws MessageValidationException {
        IUserPreference userPreference = UserManager.getInstance().getRegisteredUserPreference();
        if (StringUtils2.isEmpty(commonDTO.getMessageId())) {
            throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Message ID is missing.");
        }
        if (!StringUtils2.isEqual(commonDTO.getUuid(), userPreference.getUUID())) {
            throw new MessageValidationException(ErrorCode.BAD_MSISDN, "MSISDN is not valid");
        }
    }

    /**
     * Runs the checks in this order: generic, then DCS, then encrypted data, key ID, and finally
     * display message.
     */
    public static void validateDecryptReq(final SocketDecryptReq decryptDTO) throws MessageValidationException {
        validateGeneric(decryptDTO);
        if (!isValidDCS(decryptDTO.getDcs())) throw new MessageValidationException(ErrorCode.BAD_DCS, "DCS is not acceptable");
        if (StringUtils2.isEmpty(decryptDTO.getEncryptedData())) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Encrypted data cannot left blank");
        if (decryptDTO.getKeyId() == null) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Key ID cannot left blank");
        if (StringUtils2.isEmpty(decryptDTO.getDisplayMessage())) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Display message is empty and not acceptable");
    }

    /**
     * The display message and DCS are required only when a PIN is required. The key ID is always
     * required.
     */
    public static void validateDeleteKey(final SocketDeleteKeyReq deleteKeyDTO) throws MessageValidationException {
        validateGeneric(deleteKeyDTO);
        if (deleteKeyDTO.getIsPinRequired() && StringUtils2.isEmpty(deleteKeyDTO.getDisplayMessage())) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Display message is empty when pin is required and not acceptable");
        if (deleteKeyDTO.getIsPinRequired() && !isValidDCS(deleteKeyDTO.getDcs())) throw new MessageValidationException(ErrorCode.BAD_DCS, "DCS is not acceptable");
        if (deleteKeyDTO.getKeyId() == null) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Key ID cannot left blank");
    }

    /**
     * A force-logout request has no fields of its own, so only the generic checks apply.
     */
    public static void validateForceLogout(final SocketForceLogoutReq socketCommand) throws MessageValidationException {
        validateGeneric(socketCommand);
    }

    /**
     * Only the generic checks apply here as well.
     */
    public static void validateGetAllPublicReq(final SocketGetAllPublicReq getAllPublicKeysReq) throws MessageValidationException {
        validateGeneric(getAllPublicKeysReq);
    }

    /**
     * Besides the generic checks, only a non-empty modulus is required.
     */
    public static void validateGetKeyId(final SocketGetKeyIdReq getKeyId) throws MessageValidationException {
        validateGeneric(getKeyId);
        if (StringUtils2.isEmpty(getKeyId.getModulus())) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "modulus is missing");
    }

    /**
     * Only the presence of a key ID is checked, not its value.
     */
    public static void validateGetPublicKey(final SocketGetPublicKeyReq getPublicKeyReq) throws MessageValidationException {
        validateGeneric(getPublicKeyReq);
        if (getPublicKeyReq.getKeyId() == null) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "KEY id is missing");
    }


    public static void validateImportCert(final SocketImportCertReq importCertDTO) throws MessageValidationException {
        validateGeneric(importCertDTO);
        // The empty check has to come first, because BASE64_REGEX accepts the empty string and
        // would let a blank certificate through as BAD_PARAM-free.
        if (StringUtils2.isEmpty(importCertDTO.getCertificateBase64())) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Cert base64 string is missing.");
        if (!InputValidation.isValidBase64(importCertDTO.getCertificateBase64())) throw new MessageValidationException(ErrorCode.BAD_PARAM, "Cert base64 string is not valid.");
        if (importCertDTO.getKeyId() == null) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Key id is missing.");
    }

    /**
     * Key type, display content type and display message are checked in that order. A missing
     * content type is reported as BAD_DCS.
     */
    public static void validateKeyGenerationMessage(final SocketGenerateKeyPairReq keyPairRequestDTO) throws MessageValidationException {
        validateGeneric(keyPairRequestDTO);
        if (keyPairRequestDTO.getKeyType() == null) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Key type is empty and not acceptable");
        if (keyPairRequestDTO.getDisplayMessageContentType() == null)
            throw new MessageValidationException(ErrorCode.BAD_DCS, "DCS is not acceptable");
        if (StringUtils2.isEmpty(keyPairRequestDTO.getDisplayMessage()))
            throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Display message is empty and not acceptable");
    }

    public static void validateLogDetails(final SocketLogReq logReq) throws MessageValidationException {
        validateGeneric(logReq);
        // The log request's own ID field must be present, in addition to the generic message ID.
        if (StringUtils2.isEmpty(logReq.getId())) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Log ID (original message ID) is missing.");
    }

    public static void validateShowMessage(final SocketShowMessageReq displayMessageRequestDTO) throws MessageValidationException {
        validateGeneric(displayMessageRequestDTO);
        // The DCS is checked before the display message, so a request bad on both reports BAD_DCS.
        if (!isValidDCS(displayMessageRequestDTO.getDcs())) throw new MessageValidationException(ErrorCode.BAD_DCS, "DCS is not acceptable");
        if (StringUtils2.isEmpty(displayMessageRequestDTO.getDisplayMessage()))
            throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Display message is empty and not acceptable");
    }

    /**
     * A null content type is reported as BAD_DCS. The DTBS is checked for emptiness before base64,
     * because the base64 pattern accepts the empty string. The sign mechanism is checked last, and
     * only for null.
     */
    public static void validateSignMessage(final SocketSignReq signDTO) throws MessageValidationException {
        validateGeneric(signDTO);
        if (signDTO.getDtbsContentType() == null) throw new MessageValidationException(ErrorCode.BAD_DCS, "DCS is not acceptable");
        if (signDTO.getKeyId() == null) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "KEY ID is missing.");
        if (StringUtils2.isEmpty(signDTO.getDtbs())) throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Data to be signed is missing.");
        if (!InputValidation.isValidBase64(signDTO.getDtbs())) throw new MessageValidationException(ErrorCode.BAD_PARAM, "DTBS must be valid base64 string");
        if (StringUtils2.isEmpty(signDTO.getDisplayMessage()))
            throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Display message is empty and not acceptable");
        if (signDTO.getSignMechanism() == null)
            throw new MessageValidationException(ErrorCode.MISSING_PARAM, "Sign mech is empty and not acceptable");
    }
}
