/*
 * Asynchronous result of a socket request: success carries the typed response, and error carries
 * an error code with a description.
 */
package org.elvatro.mss.msau.sdk.network.socket;

import org.elvatro.mss.msau.sdk.network.dto.common.ErrorCode;
import org.elvatro.mss.msau.sdk.network.dto.socket.SocketCommonRes;

public interface SocketCallback<T extends SocketCommonRes> {

    void error(ErrorCode errorCode, String description);

    void success(T response);

}
