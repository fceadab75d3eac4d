/*
 * Reply listing integer key ids under the ALL_PUBLIC_KEYS type, along with the given message id.
 */
package org.elvatro.mss.msau.sdk.network.dto.socket;

import java.util.ArrayList;
import java.util.List;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public class SocketGetAllPublicRes extends SocketCommonRes {

    private List<Integer> keyIDList = new ArrayList<>();

    public SocketGetAllPublicRes(List<Integer> keyIDList, String messageId) {

        super(SocketMessageType.ALL_PUBLIC_KEYS, messageId);

        // Replaces the field initializer's empty list with the caller's list as given, so a null
        // argument leaves the field null.
        this.keyIDList = keyIDList;
    }

    public List<Integer> getKeyIDList() {
        return keyIDList;
    }

    public SocketGetAllPublicRes setKeyIDList(List<Integer> keyIDList) {
        this.keyIDList = keyIDList;
        return this;
    }
}
