/*
 * Picks the callable member descriptor with the highest visibility from a collection. The earliest
 * one wins when visibilities tie or cannot be compared.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class DescriptorSelector {
   public static final CallableMemberDescriptor selectMostVisible(Collection descriptors) {
      Intrinsics.g(descriptors, "descriptors");
      descriptors.isEmpty();
      CallableMemberDescriptor selected = null;
      for (CallableMemberDescriptor candidate : (Collection<CallableMemberDescriptor>) descriptors) {
         // The first candidate is always taken, and a later one replaces it only when the
         // comparison is negative.
         if (selected != null) {
            Integer comparison = VisibilityUtils.compare(selected.getVisibility(), candidate.getVisibility());
            // keep the current choice unless the candidate is more visible
            if (comparison == null || comparison.intValue() >= 0) {
               continue;
            }
         }
         selected = candidate;
      }
      Intrinsics.d(selected);
      return selected;
   }
}
