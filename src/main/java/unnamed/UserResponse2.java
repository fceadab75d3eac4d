/*
 * An immutable record of a user within an organisation: an id, an organisation number, names, a
 * national code and a list of roles. Equality, hashing and the text form cover all seven fields.
 * Only the two names and the national code have getters; the other fields are read directly as
 * public finals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserResponse2 {
    
    public final String userId;
    
    /**
     * This field is primitive, so it skips the null checks and is compared with ==.
     */
    public final long orgId;
    
    public final String userName;
    
    public final String firstName;
    
    public final String lastName;
    
    public final String nationalCode;
    
    /**
     * A raw List whose element type is not fixed here. Equality delegates to the list's own
     * equals.
     */
    public final List roles;
    
    public UserResponse2(final String userId, final long orgId, final String userName, final String firstName, final String lastName, final String nationalCode, final List roles) {
        // Each reference argument is checked before any assignment, so a single null rejects
        // construction.
        Intrinsics.checkNotNullParameter((Object)userId, "userId");
        Intrinsics.checkNotNullParameter((Object)userName, "userName");
        Intrinsics.checkNotNullParameter((Object)firstName, "firstName");
        Intrinsics.checkNotNullParameter((Object)lastName, "lastName");
        Intrinsics.checkNotNullParameter((Object)nationalCode, "nationalCode");
        Intrinsics.checkNotNullParameter((Object)roles, "roles");
        this.userId = userId;
        this.orgId = orgId;
        this.userName = userName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nationalCode = nationalCode;
        this.roles = roles;
    }
    
    public final String getFirstName() {
        return this.firstName;
    }
    
    public final String getLastName() {
        return this.lastName;
    }
    
    public final String getNationalCode() {
        return this.nationalCode;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserResponse2)) {
            return false;
        }
        final UserResponse2 other = (UserResponse2)o;
        // Fields are compared in declaration order, stopping at the first difference. Roles
        // compare by list equality, so the order of roles matters for standard lists.
        return Intrinsics.areEqual((Object)this.userId, (Object)other.userId) && this.orgId == other.orgId && Intrinsics.areEqual((Object)this.userName, (Object)other.userName) && Intrinsics.areEqual((Object)this.firstName, (Object)other.firstName) && Intrinsics.areEqual((Object)this.lastName, (Object)other.lastName) && Intrinsics.areEqual((Object)this.nationalCode, (Object)other.nationalCode) && Intrinsics.areEqual((Object)this.roles, (Object)other.roles);
    }
    
    @Override
    public int hashCode() {
        // A standard 31-multiplier chain over the same seven fields. Long.hashCode folds the two
        // halves of orgId into an int.
        return (((((this.userId.hashCode() * 31 + Long.hashCode(this.orgId)) * 31 + this.userName.hashCode()) * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.nationalCode.hashCode()) * 31 + this.roles.hashCode();
    }
    
    @Override
    public String toString() {
        // The output is labelled UserResponse and lists all seven fields in declaration order.
        return "UserResponse(userId=" + this.userId + ", orgId=" + this.orgId + ", userName=" + this.userName + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", nationalCode=" + this.nationalCode + ", roles=" + this.roles + ')';
    }
}
