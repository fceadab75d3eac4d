/*
 * Turns a list of parser operation trees into one normalised tree and formats parse errors.
 * toOperationTree folds the list from the end, using mergeTrees to graft the accumulated tree
 * under every leaf of the tree before it, then distributeOperations rewrites the result: runs of
 * OperationGroup operations merge into one group, ParserOperationMarker operations move into new
 * leaves at the bottom of each path, and children without operations are replaced by their own
 * children. buildErrorMessage and formatErrors render ParseError lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlinx.datetime.internal.format.parser.ParserOperation;

public abstract class ParserTreeKt {
    public static final String formatErrors(List list) {
        return buildErrorMessage(list);
    }

    public static final OperationNode toOperationTree(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        OperationNode head = new OperationNode(CollectionsUtils.emptyList(), CollectionsUtils.emptyList());
        if (!list.isEmpty()) {
            // Walking backwards makes [T1, T2] become mergeTrees(T1, mergeTrees(T2, empty)), so
            // trees keep their list order along each path; an empty list leaves only the empty
            // head.
            ListIterator listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                OperationNode current = (OperationNode) listIterator.previous();
                head = mergeTrees(current, head);
            }
        }
        // Normalisation starts with no inherited markers.
        return distributeOperations(head, CollectionsUtils.emptyList());
    }

    /**
     * Appends second under every leaf of first. E.g. first = [A] with children [B] and [C], second
     * = [D] with no children, gives [A] with children [B, D] and [C, D].
     */
    public static final OperationNode mergeTrees(OperationNode first, OperationNode second) {
        OperationNode merged;
        // At a leaf the operations are concatenated and second's children are adopted as they are.
        if (first.getChildren().isEmpty()) {
            merged = new OperationNode(ListUtils2.plus(first.getOperations(), second.getOperations()), second.getChildren());
        } else {
            Iterable children = first.getChildren();
            Collection mergedChildren = new ArrayList(CollectionSizes.collectionSizeOrDefault(children, 10));
            for (Object child : children) {
                mergedChildren.add(mergeTrees((OperationNode) child, second));
            }
            merged = new OperationNode(first.getOperations(), (List) mergedChildren);
        }
        return merged;
    }

    public static final OperationNode distributeOperations(OperationNode node, List commonOps) {
        List newOperations = new ArrayList();
        List newCommonOps = ListUtils2.toMutableList(commonOps);
        // Operations of consecutive OperationGroup entries not yet emitted; null means none
        // pending. Groups a, b followed by a plain op P become Group(a + b), P.
        List unique = null;
        for (ParserOperation op : (List<ParserOperation>) node.getOperations()) {
            if (op instanceof OperationGroup) {
                if (unique != null) {
                    unique.addAll(((OperationGroup) op).getOperations());
                } else {
                    unique = ListUtils2.toMutableList(((OperationGroup) op).getOperations());
                }
            } else if (op instanceof ParserOperationMarker) {
                newCommonOps.add(op);
            } else {
                if (unique != null) {
                    newOperations.add(new OperationGroup(unique));
                    unique = null;
                }
                newOperations.add(op);
            }
        }
        List newChildren = new ArrayList();
        for (OperationNode child : (Iterable<OperationNode>) node.getChildren()) {
            // Each child inherits the markers gathered so far, including this node's own.
            OperationNode distributed = distributeOperations(child, newCommonOps);
            Collection flattened;
            if (distributed.getOperations().isEmpty()) {
                // a child without operations of its own is replaced by its children
                flattened = distributed.getChildren();
                if (flattened.isEmpty()) {
                    flattened = ListBuilderKt.singletonList2(distributed);
                }
            } else {
                flattened = ListBuilderKt.singletonList2(distributed);
            }
            CollectionAddAll.addAll(newChildren, flattened);
        }
        // A node without children gets a leaf holding every inherited marker, which is how markers
        // reach the bottom of each path; that leaf may have no operations.
        if (newChildren.isEmpty()) {
            newChildren = ListBuilderKt.singletonList2(new OperationNode(newCommonOps, CollectionsUtils.emptyList()));
        }
        OperationNode result;
        if (unique == null) {
            result = new OperationNode(newOperations, newChildren);
        } else {
            // A group still pending at the end is pushed down when any child begins with a group,
            // so it can join those leading groups; otherwise it is appended here.
            boolean childStartsWithGroup = false;
            for (OperationNode child : (List<OperationNode>) newChildren) {
                Object firstOperation = ListUtils2.firstOrNull(child.getOperations());
                if (firstOperation instanceof OperationGroup) {
                    childStartsWithGroup = true;
                    break;
                }
            }
            if (childStartsWithGroup) {
                // the pending group is pushed down into every child
                ArrayList updatedChildren = new ArrayList(CollectionSizes.collectionSizeOrDefault(newChildren, 10));
                for (OperationNode child : (List<OperationNode>) newChildren) {
                    OperationNode updatedChild;
                    ParserOperation firstInChild = (ParserOperation) ListUtils2.firstOrNull(child.getOperations());
                    if (firstInChild instanceof OperationGroup) {
                        // Pending operations come first, then the child's own group, e.g. pending
                        // [x] and child Group(y), Q give Group(x, y), Q.
                        updatedChild = new OperationNode(ListUtils2.plus(ListBuilderKt.singletonList2(new OperationGroup(ListUtils2.plus(unique, ((OperationGroup) firstInChild).getOperations()))), ListUtils2.drop(child.getOperations(), 1)), child.getChildren());
                    } else if (firstInChild == null) {
                        updatedChild = new OperationNode(ListBuilderKt.singletonList2(new OperationGroup(unique)), child.getChildren());
                    } else {
                        updatedChild = new OperationNode(ListUtils2.plus(ListBuilderKt.singletonList2(new OperationGroup(unique)), child.getOperations()), child.getChildren());
                    }
                    updatedChildren.add(updatedChild);
                }
                return new OperationNode(newOperations, updatedChildren);
            }
            // No child starts with a group, so the pending group becomes this node's last
            // operation.
            newOperations.add(new OperationGroup(unique));
            result = new OperationNode(newOperations, newChildren);
        }
        return result;
    }

    /**
     * A single error renders as "Position N: message"; any other count, an empty list included, is
     * joined with prefix "Errors: " and ", " separators, each item formatted by
     * PositionErrorFormatter.
     */
    public static final String buildErrorMessage(List errors) {
        if (errors.size() == 1) {
            return "Position " + ((ParseError) errors.get(0)).getPosition() + ": " + ((String) ((ParseError) errors.get(0)).getMessage().invoke());
        }
        // The 33 characters per error only set the builder's starting capacity.
        String string = ((StringBuilder) ListUtils2.joinTo$default(errors, new StringBuilder(errors.size() * 33), ", ", "Errors: ", null, 0, null, PositionErrorFormatter.instance, 56, null)).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
