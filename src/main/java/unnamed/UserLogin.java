/*
 * An immutable value that pairs a username with a password, both required to be non-null. Equality
 * and hashing are built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserLogin {
    
    public final String username;
    
    public final String password;
    
    public UserLogin(final String username, final String password) {
        // A null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter((Object)username, "username");
        Intrinsics.checkNotNullParameter((Object)password, "password");
        this.username = username;
        this.password = password;
    }
    
    public final String getPassword() {
        return this.password;
    }
    
    public final String getUsername() {
        return this.username;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserLogin)) {
            return false;
        }
        final UserLogin other = (UserLogin)o;
        return Intrinsics.areEqual((Object)this.username, (Object)other.username) && Intrinsics.areEqual((Object)this.password, (Object)other.password);
    }
    
    @Override
    public int hashCode() {
        // Computes 31 times the username hash plus the password hash, so equal pairs always hash
        // equally. Swapping the two strings usually changes the hash.
        return this.username.hashCode() * 31 + this.password.hashCode();
    }
    
    @Override
    public String toString() {
        return "UserLogin(username=" + this.username + ", password=" + this.password + ')';
    }
}
