/*
 * Represents a dotted name by wrapping an UnsafeFqName and sending every query on the name to it.
 * The only extra state is a transient parent cache, filled either when child builds a name or
 * lazily on the first parent() call. Equality and hashing use only the wrapped unsafe form and
 * never look at the cached parent.
 */
package unnamed;

import java.util.List;

public final class FqName {
    public static final FqNameCompanion Companion = new FqNameCompanion(null);
    public static final FqName ROOT = new FqName("");

    public final UnsafeFqName unsafe;
    /**
     * Transient, so it is not serialized, and null until it is seeded or first computed. It is
     * only a cache of the parent name.
     */
    public transient FqName parent;

    public FqName(String fqName) {
        Checks.checkParameterNotNull(fqName, "fqName");
        this.unsafe = new UnsafeFqName(fqName, this);
    }

    public final String asString() {
        return this.unsafe.asString();
    }

    public final FqName child(Event name) {
        Checks.checkParameterNotNull(name, "name");
        // Seeds the child's parent cache with this instance, so child(x).parent() returns this
        // without building a new name.
        return new FqName(this.unsafe.child(name), this);
    }

    public final List<Event> pathSegments() {
        return this.unsafe.pathSegments();
    }

    public final UnsafeFqName toUnsafe() {
        return this.unsafe;
    }

    @Override
    public String toString() {
        return this.unsafe.toString();
    }

    /**
     * Leaves parent null, so the first parent() call derives and stores it.
     */
    public FqName(UnsafeFqName fqName) {
        Checks.checkParameterNotNull(fqName, "fqName");
        this.unsafe = fqName;
    }

    public final Event firstSegment() {
        return this.unsafe.firstSegment();
    }

    public final Event shortName() {
        return this.unsafe.shortName();
    }

    public final boolean startsWith(Event segment) {
        Checks.checkParameterNotNull(segment, "segment");
        return this.unsafe.startsWith(segment);
    }

    public final boolean isRoot() {
        return this.unsafe.isRoot();
    }

    /**
     * Asking the root for its parent throws IllegalStateException. Any other name computes its
     * parent once and reuses it afterwards.
     */
    public final FqName parent() {
        FqName fqName = this.parent;
        if (fqName == null) {
            if (isRoot()) {
                throw new IllegalStateException("root");
            }
            fqName = new FqName(this.unsafe.parent());
            this.parent = fqName;
        }
        return fqName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FqName)) {
            return false;
        }
        if (!Checks.areEqual(this.unsafe, ((FqName) obj).unsafe)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.unsafe.hashCode();
    }

    public FqName(UnsafeFqName unsafeFqName, FqName fqName) {
        this.unsafe = unsafeFqName;
        this.parent = fqName;
    }

    public static final class FqNameCompanion {
        public FqNameCompanion(ConstructorMarker marker) {
            this();
        }

        public final FqName topLevel(Event shortName) {
            Checks.checkParameterNotNull(shortName, "shortName");
            return new FqName(UnsafeFqName.Companion.topLevel(shortName));
        }

        public FqNameCompanion() {
        }
    }
}
