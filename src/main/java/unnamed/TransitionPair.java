/*
 * Holds two track-and-paint pairs in immutable fields. The constructor takes both tracks first and
 * then both paints, which differs from the order in which the fields are declared.
 */
package unnamed;

public class TransitionPair {
    public final TransitionTrack firstTrack;
    public final TransitionPaint firstPaint;
    public final TransitionTrack secondTrack;
    public final TransitionPaint secondPaint;

    public TransitionPair(TransitionTrack firstTrack, TransitionTrack secondTrack, TransitionPaint firstPaint, TransitionPaint secondPaint) {
        this.firstTrack = firstTrack;
        this.secondTrack = secondTrack;
        this.firstPaint = firstPaint;
        this.secondPaint = secondPaint;
    }
}
