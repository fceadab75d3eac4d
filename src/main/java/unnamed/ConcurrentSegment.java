/*
 * Packs two counts for a linked segment into one atomically updated int: references to it in bits
 * 16 and up, cleaned slots in the low bits. The segment counts as removed when the packed value
 * equals getSegmentSize, meaning no references and every slot cleaned, and it is not the tail;
 * subclasses supply that size.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.NotCompleted;

public abstract class ConcurrentSegment extends SegmentBase implements NotCompleted {
  public final long segmentId;
  private volatile int cleanedAndPointers$volatile;
  public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers$volatile");

  public ConcurrentSegment(long id, ConcurrentSegment prev, int pointers) {
    super(prev);
    this.segmentId = id;
    // pointers are counted in the bits from 16 up, cleaned slots in the lower bits
    this.cleanedAndPointers$volatile = pointers << 16;
  }

  public abstract int getSegmentSize();

  public abstract void onCancellation(int i, Throwable cause, CoroutineContext context);

  public static final AtomicIntegerFieldUpdater getCleanedAndPointersUpdater() {
    return cleanedAndPointersUpdater;
  }

  @Override
  public boolean isRemoved() {
    return cleanedAndPointersUpdater.get(this) == this.getSegmentSize() && !this.isTail();
  }

  public final boolean decrementPointers() {
    // Subtracting 65536 drops one reference; with size 32, one reference and 32 cleaned slots the
    // value goes from 65568 to 32, so true is returned.
    return cleanedAndPointersUpdater.addAndGet(this, -65536) == this.getSegmentSize() && !this.isTail();
  }

  public final void incrementPointers() {
    // Adds one to the low bits and unlinks the segment when the value then equals the size.
    if (cleanedAndPointersUpdater.incrementAndGet(this) == this.getSegmentSize()) {
      this.remove();
    }
  }

  public final boolean tryIncrementPointers() {
    AtomicIntegerFieldUpdater updater = cleanedAndPointersUpdater;

    while (true) {
      int cur = updater.get(this);
      // Refuses once the removed state is reached; otherwise retries the compare-and-set until one
      // reference is added.
      if (cur == this.getSegmentSize() && !this.isTail()) {
        return false;
      }

      if (updater.compareAndSet(this, cur, cur + 65536)) {
        return true;
      }
    }
  }
}
