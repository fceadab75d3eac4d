/*
 * Lookup table from SocketMessageType ordinals to small case numbers 1 to 9, one per listed
 * message type. The array is sized to the enum's runtime constant count. Any constant not assigned
 * below stays 0.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.network.dto.common.SocketMessageType;

public abstract class SocketMessageSwitchMap {

    /**
     * For example, if SIGN has ordinal 3, index 3 holds 2. The table is indexed by ordinal, so
     * reordering the enum is safe, because the static block reads ordinals when the class loads.
     */
    public static final int[] $SwitchMap$org$elvatro$mss$msau$sdk$network$dto$common$SocketMessageType = new int[SocketMessageType.values().length];

    static {
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$network$dto$common$SocketMessageType[SocketMessageType.PUBLIC_KEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$network$dto$common$SocketMessageType[SocketMessageType.SIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$network$dto$common$SocketMessageType[SocketMessageType.DELETE_KEY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$network$dto$common$SocketMessageType[SocketMessageType.DECRYPT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$network$dto$common$SocketMessageType[SocketMessageType.GENERATE_KEY_PAIR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$network$dto$common$SocketMessageType[SocketMessageType.KEY_ID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$network$dto$common$SocketMessageType[SocketMessageType.SHOW_MESSAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$network$dto$common$SocketMessageType[SocketMessageType.APDU.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$elvatro$mss$msau$sdk$network$dto$common$SocketMessageType[SocketMessageType.LOG_DETAILS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
