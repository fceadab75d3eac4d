/*
 * Reply to a decrypt request, carrying the decrypted data together with the message id passed to
 * the constructor.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketDecryptRes extends SocketCommonRes {

    private String decryptedData;

    public SocketDecryptRes(String decryptedData, String messageId) {

        super(SocketMessageType.DECRYPT, messageId);
        this.decryptedData = decryptedData;
    }

    public String getDecryptedData() {
        return decryptedData;
    }

    public SocketDecryptRes setDecryptedData(String decryptedData) {
        this.decryptedData = decryptedData;
        return this;
    }

    @Override
    public String toString() {
        // Prints only the decrypted data and leaves out the base-class fields such as the message
        // id.
        return "SocketDecryptRes{" + "decryptedData='" + decryptedData + '\'' + '}';
    }
}
