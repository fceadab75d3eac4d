/*
 * Collects entries in a singly linked list behind a sentinel head node and renders them as
 * name{key=value, ...}. add and addErrorCode each append at the tail and return the builder, so
 * calls chain and entries print in insertion order. toString walks from the first real node and
 * needs no state beyond the list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Builds a compact {@code name{key=value, ...}} description kept as a linked list of entries;
 * array values are printed with their contents.
 */
public final class ObjectDescriptionBuilder {

    /**
     * The sentinel is never printed; tail starts here, so the first append links directly after
     * it.
     */
    public final Node head = new Node(null);

    public Node tail = head;
    public final String name;

    public ObjectDescriptionBuilder(final String name, BuilderOptions options) {
        Objects.requireNonNull(name);
        this.name = name;
    }

    public final ObjectDescriptionBuilder addErrorCode(String key, int errorCode) {
        // The code is stored as its decimal string under the fixed key errorCode.
        final Node node = new EmptyTypeHolder(null);
        node.value = String.valueOf(errorCode);
        node.key = "errorCode";

        tail.next = node;
        tail = node;

        return this;
    }

    public final ObjectDescriptionBuilder add(String key, Object object) {
        final Node node = new Node(null);
        node.value = object;
        node.key = key;

        tail.next = node;
        tail = node;

        return this;
    }

    @Override
    public final String toString() {
        final StringBuilder result = new StringBuilder(32);
        // The delimiter is empty before the first entry and ", " afterwards, so there is no
        // leading comma; an empty list renders name{}.
        String lastDelimiter = "";

        result.append(name);
        result.append('{');

        Node current = head.next;
        while (current != null) {
            final Object obj = current.value;
            final boolean isEmptyNode = current instanceof EmptyTypeHolder;

            result.append(lastDelimiter);

            lastDelimiter = ", ";
            // An entry with a null key prints only its value, and a null value prints as null.
            if (current.key != null) {
                result.append(current.key);
                result.append('=');
            }

            if (obj != null && obj.getClass().isArray()) {
                // Wrapping the array lets deepToString print nested contents; for example int[]{1,
                // 2} yields "[[1, 2]]", and cutting the first and last characters leaves "[1, 2]".
                Object[] ar = new Object[1];
                ar[0] = obj;
                final String value = Arrays.deepToString(ar);

                result.append(value, 1, value.length() - 1);
            } else {
                result.append(obj);
            }

            current = current.next;
        }
        result.append('}');

        return result.toString();
    }
}
