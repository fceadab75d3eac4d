/*
 * Factory for ICrypto objects, either the authentication one or one chosen by alias and integer
 * key type.
 */
package org.elvatro.mss.msau.sdk.extra;

import org.elvatro.mss.msau.sdk.core.util.crypt.ICrypto;

public interface IUserCryptoCreator {
    ICrypto createAuthenticationCrypto();

    ICrypto createCrypto(String alias, int keyType);
}
