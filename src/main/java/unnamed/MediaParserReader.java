/*
 * Passes a read straight to MediaParser.InputReader.read and returns its count of bytes placed
 * into buffer starting at offset.
 */
package unnamed;

import android.media.MediaParser;

abstract public class MediaParserReader {

  public static int readFromMediaParser(MediaParser.InputReader mediaParserReader, byte[] buffer, int offset, int readLength) {
    return mediaParserReader.read(buffer, offset, readLength);
  }
}
