/*
 * Defines the SDK's checked exception, which always carries an MSAUExceptionType, so callers can
 * branch on the type rather than on the message text.
 */
package org.elvatro.mss.msau.sdk.core.util.exception;

import java.util.IllegalFormatException;

import org.elvatro.mss.msau.sdk.context.Factory;

/**
 * The SDK's checked failure. Its message is the local string of its type, formatted with the given
 * arguments, unless a message is given.
 */
public class MSAUSDKException extends Exception {

    private final MSAUExceptionType exceptionType;

    /**
     * The args fill the placeholders of the local string. The message is built before the type is
     * stored.
     */
    public MSAUSDKException(MSAUExceptionType exceptionType, Object... args) {
        super(localMessage(exceptionType, args));
        this.exceptionType = exceptionType;
    }

    /**
     * Never consults the string producer, so it works the same before a Factory is registered.
     */
    public MSAUSDKException(String message, MSAUExceptionType exceptionType) {
        super(message);
        this.exceptionType = exceptionType;
    }

    /**
     * Static because it runs inside the super call, before the instance exists.
     */
    private static String localMessage(MSAUExceptionType exceptionType, Object... args) {
        // Before a factory is registered there is no string producer; the type name stands in.
        if (Factory.getInstance() == null) {
            return exceptionType.name();
        }
        try {
            return Factory.getInstance().createStringProducerInstance().getLocalString(exceptionType.getStringKey(), args);
        } catch (IllegalFormatException e) {
            // A template that wants arguments this failure did not bring.
            return exceptionType.name();
        }
    }

    public MSAUExceptionType getExceptionType() {
        return exceptionType;
    }
}
