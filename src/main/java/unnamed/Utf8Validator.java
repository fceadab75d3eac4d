/*
 * Checks that byte ranges are well-formed UTF-8 and supports input split into chunks. validate
 * skips leading ASCII and hands off to validateNonAscii, which checks each multi-byte sequence for
 * bad continuation bytes, overlong forms, surrogates and code points past the Unicode range; when
 * input ends inside a sequence, incompleteState packs the bytes seen into an int.
 * continueValidation takes that int with the next chunk, finishes the pending sequence and resumes
 * validate. Bytes are signed, so continuation bytes are the values from -128 to -65.
 */
package unnamed;

/**
 * UTF-8 validation. A return value of 0 means complete and valid, -1 means malformed,
 * and any other value encodes the bytes of an unfinished sequence so validation can continue.
 */
public abstract class Utf8Validator {
    /**
     * Leads above -12 cannot start a valid sequence and give -1; otherwise the negative lead
     * itself is the state.
     */
    public static int incompleteState(int leadByte) {
        if (leadByte > -12) {
            return -1;
        }
        return leadByte;
    }

    /**
     * The second byte is XORed in at bits 8..15 against the sign-extended lead, so
     * continueValidation recovers it as (byte) ~(state >> 8): lead -32 with -96 gives 24544, and
     * ~(24544 >> 8) as a byte is -96; for a lone lead the same expression yields 0, meaning not
     * yet seen.
     */
    public static int incompleteState(int leadByte, int byte1) {
        if (leadByte > -12 || byte1 > -65) {
            return -1;
        }
        return leadByte ^ (byte1 << 8);
    }

    public static int incompleteState(int leadByte, int byte1, int byte2) {
        if (leadByte > -12 || byte1 > -65 || byte2 > -65) {
            return -1;
        }
        return (leadByte ^ (byte1 << 8)) ^ (byte2 << 16);
    }

    public static int incompleteState(byte[] bytes, int index, int limit) {
        int leadByte = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return incompleteState(leadByte);
            case 1:
                return incompleteState(leadByte, bytes[index]);
            case 2:
                return incompleteState(leadByte, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return isValidUtf8(bytes, 0, bytes.length);
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return validate(bytes, index, limit) == 0;
    }

    /**
     * A zero state goes straight to validate; otherwise the missing bytes of the pending sequence
     * come from the front of this chunk, and an empty chunk returns the state unchanged.
     */
    public static int continueValidation(int state, byte[] bytes, int index, int limit) {
        if (state != 0) {
            if (index >= limit) {
                return state;
            }
            byte leadByte = (byte) state;
            if (leadByte < -32) {
                // Pending two-byte sequence: leads below -62 are overlong, and their rejection was
                // deferred when the previous chunk ended.
                if (leadByte < -62 || bytes[index] > -65) {
                    return -1;
                }
                index++;
            } else if (leadByte < -16) {
                byte byte2 = (byte) (~(state >> 8));
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return incompleteState(leadByte, byte2);
                    }
                }
                if (byte2 > -65 || ((leadByte == -32 && byte2 < -96) || (leadByte == -19 && byte2 >= -96))) {
                    return -1;
                }
                if (bytes[index] > -65) {
                    return -1;
                }
                index++;
            } else {
                int byte2 = (byte) (~(state >> 8));
                int byte3;
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return incompleteState(leadByte, byte2);
                    }
                    byte3 = 0;
                } else {
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = bytes[index++];
                    if (index >= limit) {
                        return incompleteState(leadByte, byte2, byte3);
                    }
                }
                // One test covers the four-byte lead and second-byte range: after lead -16 a
                // second byte of -113 gives -1 >> 30, non-zero, so it is rejected; after lead -12
                // a second byte of -112 gives (4 << 28) >> 30 = 1, also rejected.
                if (byte2 > -65 || ((leadByte << 28) + (byte2 + 112)) >> 30 != 0 || byte3 > -65) {
                    return -1;
                }
                if (bytes[index++] > -65) {
                    return -1;
                }
            }
        }
        return validate(bytes, index, limit);
    }

    public static int validate(byte[] bytes, int index, int limit) {
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        return index >= limit ? 0 : validateNonAscii(bytes, index, limit);
    }

    public static int validateNonAscii(byte[] bytes, int index, int limit) {
        while (index < limit) {
            int byte1 = bytes[index++];
            if (byte1 >= 0) {
                continue;
            }
            if (byte1 < -32) {
                if (index >= limit) {
                    // A two-byte lead at the very end becomes the state by itself; its range check
                    // happens in continueValidation.
                    return byte1;
                }
                if (byte1 < -62 || bytes[index++] > -65) {
                    return -1;
                }
            } else if (byte1 < -16) {
                if (index >= limit - 1) {
                    return incompleteState(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                // After lead -32 the second byte must be at least -96, ruling out overlong forms,
                // and after lead -19 below -96, ruling out surrogates.
                if (byte2 > -65 || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96) || bytes[index++] > -65) {
                    return -1;
                }
            } else {
                if (index >= limit - 2) {
                    return incompleteState(bytes, index, limit);
                }
                int byte22 = bytes[index++];
                if (byte22 > -65 || ((byte1 << 28) + (byte22 + 112)) >> 30 != 0 || bytes[index++] > -65 || bytes[index++] > -65) {
                    return -1;
                }
            }
        }
        return 0;
    }
}
