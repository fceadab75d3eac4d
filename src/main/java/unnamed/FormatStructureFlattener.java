/*
 * Flattens a tree of datetime format structures into a list of the directives held by its leaf
 * nodes. flattenStructure delegates to flattenStructureToList, which opens a list builder and lets
 * collectLeaves fill it by depth-first recursion. It then builds the finished list. Leaves are
 * appended in the order they are reached, so part order, and the main format coming before its
 * alternatives, decide the result.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;

public abstract class FormatStructureFlattener {
    public static final List flattenStructure(FormatStructure structure) {
        return flattenStructureToList(structure);
    }

    public static final List flattenStructureToList(FormatStructure structure) {
        List list = ListBuilderKt.createListBuilder();
        collectLeaves(list, structure);
        return ListBuilderKt.build(list);
    }

    public static final void collectLeaves(List leaves, FormatStructure structure) {
        // For example, a concatenation of leaf A and an optional wrapping leaf B yields [A, B].
        if (structure instanceof LeafStructure) {
            leaves.add(((LeafStructure) structure).getDirective());
        } else if (structure instanceof ConcatenatedStructure) {
            Iterator iterator = ((ConcatenatedStructure) structure).getParts().iterator();
            while (iterator.hasNext()) {
                NonConcatenatedFormatStructure element = (NonConcatenatedFormatStructure) iterator.next();
                collectLeaves(leaves, element);
            }
        } else if (!(structure instanceof EmptyStructure)) {
            if (structure instanceof WrappedStructure) {
                collectLeaves(leaves, ((WrappedStructure) structure).getInnerFormat());
            } else if (structure instanceof CompositeStructure) {
                // The main format is walked before any of its alternatives.
                collectLeaves(leaves, ((CompositeStructure) structure).getMainFormat());
                Iterator iterator = ((CompositeStructure) structure).getAlternatives().iterator();
                while (iterator.hasNext()) {
                    FormatStructure element = (FormatStructure) iterator.next();
                    collectLeaves(leaves, element);
                }
            } else if (structure instanceof OptionalStructure) {
                // An optional part's directives are collected just like required ones.
                collectLeaves(leaves, ((OptionalStructure) structure).getOptionalFormat());
            }
        }
    }
}
