/*
 * Splits a string on '.' one piece per call, and position -1 marks that no pieces remain.
 */
package unnamed;

public class DotTokenizer {
    public String input;
    public int position;

    public DotTokenizer(String str) {
        this.input = str;
        this.position = 0;
    }

    public boolean hasMore() {
        return this.position != -1;
    }

    public String next() {
        int i = this.position;
        if (i == -1) {
            return null;
        }
        // Character 46 is '.'. For example, "a.b" yields "a" and then "b", and "a." yields "a" and
        // then an empty string.
        int dotIndex = this.input.indexOf(46, i);
        if (dotIndex == -1) {
            String lastPart = this.input.substring(this.position);
            this.position = -1;
            return lastPart;
        }
        String part = this.input.substring(this.position, dotIndex);
        this.position = dotIndex + 1;
        return part;
    }
}
