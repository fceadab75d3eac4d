package unnamed;

import java.util.List;

public abstract class QueueItemFactory {

  /**
   * Both factories use the Default source and differ only in strategy: Primary here, Secondary
   * below.
   */
  public static final StateMessage createWithFirstStrategy(String message) {
    return new StateMessage(new MessageContent(message, new MessageSource.Default(), new MessageStrategy.Primary()));
  }

  public static final StateMessage createWithSecondStrategy(String message) {
    return new StateMessage(new MessageContent(message, new MessageSource.Default(), new MessageStrategy.Secondary()));
  }

  /**
   * Comparing queue item with all items in queue
   */
  public static final boolean containsDuplicate(StateMessage message, DialogQueue queue) {
    Intrinsics.checkNotNullParameter(message, "<this>");
    Intrinsics.checkNotNullParameter(queue, "queue");
    // Returns true at the first item sharing the text, the source or the strategy, not all three;
    // an empty queue gives false.
    for (StateMessage item : (List<StateMessage>) queue.getItems()) {
      if (Intrinsics.areEqual(item.getContent().getText(), message.getContent().getText())) return true;
      if (Intrinsics.areEqual(item.getContent().getSource(), message.getContent().getSource())) return true;
      if (Intrinsics.areEqual(item.getContent().getStrategy(), message.getContent().getStrategy())) return true;
    }
    return false;
  }
}
