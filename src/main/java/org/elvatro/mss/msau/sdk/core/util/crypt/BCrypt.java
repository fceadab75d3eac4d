/*
 * gensalt draws 16 random bytes and writes them in the bcrypt salt form. hashpw parses that form
 * back into version, cost and the raw bytes, then passes them to OpenBSDBCrypt.generate. Both
 * methods depend on translate, which swaps characters position by position between the standard
 * and bcrypt base64 alphabets. The code treats the two encodings as differing only in alphabet.
 */
package org.elvatro.mss.msau.sdk.core.util.crypt;

import java.security.SecureRandom;
import java.util.Base64;

import org.spongycastle.crypto.generators.OpenBSDBCrypt;

/**
 * OpenBSD bcrypt through spongycastle. A salt is the 29-character head of a hash,
 * "$2a$10$" and 22 characters of bcrypt's base64.
 */
public final class BCrypt {

    private static final String STANDARD = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    private static final String BCRYPT = "./ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private BCrypt() {
    }

    public static String gensalt(String prefix, int logRounds) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        // Example: prefix "$2a" and logRounds 10 give "$2a$10$" followed by 22 characters, because
        // 16 bytes encode to 22 base64 characters without padding. %02d turns a cost of 4 into
        // "04".
        return String.format("%s$%02d$%s", prefix, logRounds, translate(Base64.getEncoder().withoutPadding().encodeToString(salt), STANDARD, BCRYPT));
    }

    public static String hashpw(char[] password, String salt) {
        // The offsets follow the 29-character head: characters 1 to 2 are the version, 4 to 5 the
        // cost, and 7 to 28 the salt. Any text after character 29 is ignored, so a full hash also
        // works as the salt argument.
        String version = salt.substring(1, 3);
        int cost = Integer.parseInt(salt.substring(4, 6));
        byte[] saltBytes = Base64.getDecoder().decode(translate(salt.substring(7, 29), BCRYPT, STANDARD));
        return OpenBSDBCrypt.generate(version, password, saltBytes, cost);
    }

    private static String translate(String text, String from, String to) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // Each character is replaced by the character at the same position in the other
            // alphabet.
            out.append(to.charAt(from.indexOf(c)));
        }
        return out.toString();
    }
}
