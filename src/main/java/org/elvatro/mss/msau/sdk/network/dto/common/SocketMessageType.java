package org.elvatro.mss.msau.sdk.network.dto.common;

/**
 * The trailing comments name the command each type stands for. UNKNOWN is declared first, so it
 * holds ordinal 0 and no other type can take that slot.
 */
public enum SocketMessageType {
    UNKNOWN,
    HANDSHAKE, // bind
    PUSH_SYNCH, // handshake_token
    PUSH_HANDSHAKE, // ACK Notif
    HEARTBEAT, // just field
    GENERATE_KEY_PAIR, // #1 - generate-key-pair
    ALL_PUBLIC_KEYS, // #2 - all-public-keys
    PUBLIC_KEY, // #3, #17 - get-public-key, get-encrypted-public-key
    KEY_ID, // #4 - get-key-id
    SHOW_MESSAGE, // #5 #17 - show-message, show-enc-message
    DELETE_KEY, // #6 - delete-key
    IMPORT_KEY, // #7 - import-key
    SIGN, // #8 - sign
    DECRYPT, // #9 - decrypt
    LOG_DETAILS, // #10 - log-details
    FORCE_LOGOUT, // #11 - force-logout
    IMPORT_CERT, // #12 - import-cert
    ECHO, // #13 - echo
    APDU, // #14 - apdu
    ALL_KEYS_SPECS, // #15 - all_keys_specs
    CLIENT_STATUS, // #16 - client-status

    DELETE_REQUEST // #? - force delete request from phone
}
