/*
 * Builds navigation requests that leave the list-selection screen: one carries no arguments, and
 * the other carries a required reference number. Both constructors are private, so callers obtain
 * the requests through the static factory methods. They then hand the result to a navigation
 * controller, which reads the action id and the argument bundle.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.list_selection;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import unnamed.ResourceIds;

public class ListSelectionFragmentDirections {
  private ListSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPromissoryNoteList() {
    // No arguments travel with this action, so a plain ActionOnlyNavDirections holding only the
    // action id is enough.
    return new ActionOnlyNavDirections(ResourceIds.action_listSelectionFragment_to_promissoryNoteListFragment);
  }

  @NonNull
  public static ToPromissoryDraftListAction toPromissoryDraftList(@NonNull String refNum) {
    return new ToPromissoryDraftListAction(refNum);
  }

  public static class ToPromissoryDraftListAction implements NavDirections {
    /**
     * Holds the single argument under the key refNum. The same key string is used by the
     * constructor, getArguments, getRefNum and equals, so renaming it means changing all of them.
     */
    private final HashMap arguments = new HashMap();

    private ToPromissoryDraftListAction(@NonNull String refNum) {
      // Null is rejected here, and this constructor is the only way to fill the map, so every
      // instance carries a non-null refNum.
      if (refNum == null) {
        throw new IllegalArgumentException("Argument \"refNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("refNum", refNum);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("refNum")) {
        String refNum = (String) arguments.get("refNum");
        __result.putString("refNum", refNum);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return ResourceIds.action_listSelectionFragment_to_PromissoryDraftListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRefNum() {
      return (String) arguments.get("refNum");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPromissoryDraftListAction that = (ToPromissoryDraftListAction) object;
      if (arguments.containsKey("refNum") != that.arguments.containsKey("refNum")) {
        return false;
      }
      // Compares the refNum values with null-safe equality, after the key-presence check above.
      if (getRefNum() != null ? !getRefNum().equals(that.getRefNum()) : that.getRefNum() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the refNum hash and the action id in the usual 31-multiplier form, over the same
      // values that equals compares.
      result = 31 * result + (getRefNum() != null ? getRefNum().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionListSelectionFragmentToPromissoryDraftListFragment(actionId=" + getActionId() + "){"
          + "refNum=" + getRefNum()
          + "}";
    }
  }
}
