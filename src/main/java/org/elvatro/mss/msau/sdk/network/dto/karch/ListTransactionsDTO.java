/*
 * Wraps a list of Transaction objects under content, which only a getter exposes; no method here
 * assigns it, so it stays null unless it is set by other means.
 */
package org.elvatro.mss.msau.sdk.network.dto.karch;

import java.io.Serializable;
import java.util.List;

import org.elvatro.mss.msau.sdk.network.dto.common.Transaction;

public class ListTransactionsDTO implements Serializable {

    private List<Transaction> content;

    public List<Transaction> getContent() {
        return content;
    }
}
