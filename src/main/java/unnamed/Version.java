/*
 * Represents a three-part version number whose major, minor and patch parts are packed into one
 * int code. Ordering, equality and hashing all use that code, while toString prints the three
 * parts.
 */
package unnamed;

public final class Version implements Comparable {

    public static final Companion Companion = new Companion(null);

    public static final Version DEFAULT;

    public final int code;
    public final int major;

    public final int minor;

    public final int patch;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    static {
        DEFAULT = CurrentVersionValue.get();
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.code = encode(major, minor, patch);
    }

    public int compareCode(Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Codes are at most 16777215, so the difference cannot overflow and its sign gives the
        // order.
        return this.code - other.code;
    }

    public final int encode(int major, int minor, int patch) {
        // Each component must fit in one byte, from 0 to 255; any other value throws, and the
        // message names the rejected triple.
        if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256) {
            StringBuilder sb = new StringBuilder();
            sb.append("Version components are out of range: ");
            sb.append(major);
            sb.append('.');
            sb.append(minor);
            sb.append('.');
            sb.append(patch);
            throw new IllegalArgumentException(sb.toString().toString());
        }
        // Example: 1.2.3 gives 65536 + 512 + 3 = 66051, so comparing codes orders by major, then
        // minor, then patch.
        return (major << 16) + (minor << 8) + patch;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        return compareCode((Version) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        int i = 0;
        // Any argument that is not a Version, null included, becomes null here and compares
        // unequal.
        Version version = (Version) (obj instanceof Version ? obj : null);
        if (version == null) {
            return false;
        }
        if (this.code == version.code) {
            i = 1;
        }
        return i != 0;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public Version(int major, int minor) {
        // The two-part form sets patch to 0, so 1.2 equals 1.2.0.
        this(major, minor, 0);
    }
}
