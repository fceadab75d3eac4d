/*
 * Maps a StringKey plus optional arguments to a localized string.
 */
package org.elvatro.mss.msau.sdk.context;

public interface IStringProducer {
     String getLocalString(StringKey key, Object... args);


}
