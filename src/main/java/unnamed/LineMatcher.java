/*
 * Holds text with start and end offsets and tests whether another string equals it, ignoring case,
 * also accepting the text minus one trailing carriage return.
 */
package unnamed;

public class LineMatcher
{
  public static String LINE_BREAK = "\r";
  public final String text;
  public final float endOffset;
  public final float startOffset;
  
  public LineMatcher(String text, float startOffset, float endOffset)
  {
    this.text = text;
    this.endOffset = endOffset;
    this.startOffset = startOffset;
  }
  
  public boolean matches(String other)
  {
    if (text.equalsIgnoreCase(other)) {
      return true;
    }
    // Also compare without a trailing carriage return
    if (text.endsWith(LINE_BREAK))
    {
      String str = text;
      // For example, text "Total\r" matches "TOTAL".
      if (str.substring(0, str.length() - 1).equalsIgnoreCase(other)) {
        return true;
      }
    }
    return false;
  }
}
