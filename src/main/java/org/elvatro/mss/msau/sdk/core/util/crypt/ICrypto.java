/*
 * Three operations under one key, each taking the data plus optional algorithm parameters.
 * SymmetricCrypto implements them with AES-GCM and HMAC-SHA256.
 */
package org.elvatro.mss.msau.sdk.core.util.crypt;

import java.security.spec.AlgorithmParameterSpec;

/**
 * A user's symmetric key. A null spec lets the implementation pick its own parameters.
 */
public interface ICrypto {

    byte[] encrypt(byte[] data, AlgorithmParameterSpec spec);

    byte[] decrypt(byte[] data, AlgorithmParameterSpec spec);

    byte[] sign(byte[] data, AlgorithmParameterSpec spec);
}
