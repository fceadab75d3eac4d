package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class QueueItemFactory {

  /**
   * Both factories use the Default style and differ only in level: Error here, Success below.
   */
  public static final StateMessage createErrorMessage(String message) {
    return new StateMessage(new UiMessage(message, new DialogStyle.Default(), new MessageLevel.Error()));
  }

  public static final StateMessage createSuccessMessage(String message) {
    return new StateMessage(new UiMessage(message, new DialogStyle.Default(), new MessageLevel.Success()));
  }

  /**
   * Comparing queue item with all items in queue
   */
  public static final boolean containsDuplicate(StateMessage message, DialogQueue queue) {
    Intrinsics.checkNotNullParameter(message, "<this>");
    Intrinsics.checkNotNullParameter(queue, "queue");
    // Returns true at the first item sharing the text, the style or the level, not all three;
    // an empty queue gives false.
    for (StateMessage item : (List<StateMessage>) queue.getItems()) {
      if (Intrinsics.areEqual(item.getMessage().getTitle(), message.getMessage().getTitle())) return true;
      if (Intrinsics.areEqual(item.getMessage().getStyle(), message.getMessage().getStyle())) return true;
      if (Intrinsics.areEqual(item.getMessage().getLevel(), message.getMessage().getLevel())) return true;
    }
    return false;
  }
}
