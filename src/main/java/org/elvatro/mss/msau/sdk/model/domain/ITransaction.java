/*
 * Serializable record of one past transaction: its id, message type, success flag, result, display
 * message with content type, creation date and key id.
 */
package org.elvatro.mss.msau.sdk.model.domain;

import java.io.Serializable;
import java.util.Date;

import org.elvatro.mss.msau.sdk.network.dto.common.ContentType;
import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public interface ITransaction extends Serializable {

    boolean isSuccess();

    SocketMessageType getType();

    String getTransactionId();

    String getResult();

    String getDisplayMessage();

    ContentType getDisplayMessageContentType();

    Date getCreationDate();

    int getKeyId();
}
