/*
 * Models one segment of a channel's cell storage, in which each cell owns two neighbouring slots
 * of a single AtomicReferenceArray: the element at index 2i and the state at index 2i + 1. The
 * get, set, compare-and-set and get-and-set helpers all work through that mapping, so every read
 * and update of a cell's state is atomic. When a waiter parked in a cell is cancelled,
 * onCancellation swaps the cell's state to an interrupted marker, drops the element and, for a
 * cancelled sender, hands the element to the channel's undelivered-element callback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.channels.a;

/** Channel segment. */
public final class ChannelSegment extends ConcurrentSegment {
    public final a channel;
    public final AtomicReferenceArray states;

    @Override
    public int getSegmentSize() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    /**
     * The index encodes which side was cancelled: values from SEGMENT_SIZE upward mean a sender.
     * For example, SEGMENT_SIZE + 3 refers to cell 3 as a sender, while plain 3 means a receiver
     * in cell 3.
     */
    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        int i = ChannelSymbols.SEGMENT_SIZE;
        boolean isSendWaiter;
        if (index >= i) {
            isSendWaiter = true;
        } else {
            isSendWaiter = false;
        }
        if (isSendWaiter) {
            index -= i;
        }
        Object element = getElement(index);
        // Retries until the state is settled, because other threads may change it between the read
        // and the compare-and-set.
        while (true) {
            Object state = getState(index);
            if (!(state instanceof Waiter) && !(state instanceof ExpandBufferWaiter)) {
                // The cell was already interrupted, so only the element is cleared and the
                // undelivered callback fired; onSlotRemoved is not called a second time.
                if (state != ChannelSymbols.getInterruptedSend() && state != ChannelSymbols.getInterruptedReceive()) {
                    // A resume by a receiver or by buffer expansion is still in progress, so the
                    // loop spins until that state resolves.
                    if (state != ChannelSymbols.getResumingByBufferExpansion() && state != ChannelSymbols.getResumingByReceiver()) {
                        // The element was already taken or buffered, so the cancellation leaves
                        // the cell alone.
                        if (state == ChannelSymbols.getDoneReceiving() || state == ChannelSymbols.BUFFERED) {
                            return;
                        }
                        if (state == ChannelSymbols.getChannelClosed()) {
                            return;
                        }
                        throw new IllegalStateException(("unexpected state: " + state).toString());
                    }
                } else {
                    cleanElement(index);
                    if (isSendWaiter) {
                        Function1 onUndeliveredElement = channel().b;
                        if (onUndeliveredElement != null) {
                            UndeliveredElements.callUndeliveredElement(onUndeliveredElement, element, context);
                        }
                    }
                    return;
                }
            } else {
                // Only the thread whose compare-and-set wins cleans the cell; a failed swap goes
                // back to re-reading the state.
                if (casState(index, state, isSendWaiter ? ChannelSymbols.getInterruptedSend() : ChannelSymbols.getInterruptedReceive())) {
                    cleanElement(index);
                    // Passes true only for a cancelled receiver, which is the case that reports
                    // the cell to the channel.
                    onSlotRemoved(index, !isSendWaiter);
                    if (isSendWaiter) {
                        Function1 onUndeliveredElement2 = channel().b;
                        if (onUndeliveredElement2 != null) {
                            UndeliveredElements.callUndeliveredElement(onUndeliveredElement2, element, context);
                        }
                    }
                    return;
                }
            }
        }
    }

    public final AtomicReferenceArray statesArray() {
        return this.states;
    }

    public final a channel() {
        a channel = this.channel;
        // Throws if the segment was built with a null channel.
        Intrinsics.checkNotNull(channel);
        return channel;
    }

    public final Object getState(int i) {
        return statesArray().get((i * 2) + 1);
    }

    public final void setState(int i, Object value) {
        statesArray().set((i * 2) + 1, value);
    }

    public final boolean casState(int i, Object expected, Object update) {
        return statesArray().compareAndSet((i * 2) + 1, expected, update);
    }

    public final Object getAndSetState(int i, Object value) {
        return statesArray().getAndSet((i * 2) + 1, value);
    }

    public final Object getElement(int i) {
        return statesArray().get(i * 2);
    }

    public final void setElement(int i, Object value) {
        statesArray().set(i * 2, value);
    }

    public final void setElementAt(int i, Object value) {
        setElement(i, value);
    }

    public final Object retrieveElement(int i) {
        Object element = getElement(i);
        cleanElement(i);
        return element;
    }

    public final void cleanElement(int i) {
        setElement(i, null);
    }

    /**
     * The channel is given the cell's global position, id * SEGMENT_SIZE + index; for example
     * segment 2, cell 5 gives 2 * SEGMENT_SIZE + 5.
     */
    public final void onSlotRemoved(int index, boolean removedFromChannel) {
        if (removedFromChannel) {
            channel().g1((this.id * ChannelSymbols.SEGMENT_SIZE) + index);
        }
        incrementPointers();
    }

    public ChannelSegment(long id, ChannelSegment channelSegment, a channel, int i) {
        super(id, channelSegment, i);
        this.channel = channel;
        // Twice the segment size, because each cell needs one slot for its element and one for its
        // state.
        this.states = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }
}
