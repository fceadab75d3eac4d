/*
 * Navigation arguments holding one required string, promissoryId, stored in a HashMap under that
 * key. fromBundle builds a filled instance and fails fast when the key is missing or its value is
 * null. equals and hashCode compare whether the key is present and what its value is.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GuaranteeResultFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static GuaranteeResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GuaranteeResultFragmentArgs guaranteeResultFragmentArgs = new GuaranteeResultFragmentArgs();
        // The class loader is set before any value is read, so values unparcelled from the bundle
        // are resolved against this class's loader.
        bundle.setClassLoader(GuaranteeResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("promissoryId")) {
            String string = bundle.getString("promissoryId");
            if (string != null) {
                guaranteeResultFragmentArgs.arguments.put("promissoryId", string);
                return guaranteeResultFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"promissoryId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"promissoryId\" is missing and does not have an android:defaultValue");
    }

    public String getPromissoryId() {
        return (String) this.arguments.get("promissoryId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            GuaranteeResultFragmentArgs guaranteeResultFragmentArgs = (GuaranteeResultFragmentArgs) object;
            // An instance whose map lacks the key is unequal to one that holds it, even though
            // getPromissoryId returns null in both cases when the value is absent.
            if (this.arguments.containsKey("promissoryId") != guaranteeResultFragmentArgs.arguments.containsKey("promissoryId")) {
                return false;
            }
            return getPromissoryId() == null ? guaranteeResultFragmentArgs.getPromissoryId() == null : getPromissoryId().equals(guaranteeResultFragmentArgs.getPromissoryId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 + (getPromissoryId() != null ? getPromissoryId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GuaranteeResultFragmentArgs{promissoryId=" + getPromissoryId() + "}";
    }
}
