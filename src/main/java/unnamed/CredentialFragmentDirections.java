/*
 * Gives the single navigation action from the credential screen to the personal-info screen. It
 * carries no arguments, only its ResourceIds action id.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation directions leading out of the registration's credential screen.
 */
public abstract class CredentialFragmentDirections {

    public static NavDirections actionCredentialFragmentToPersonalInfoFragment() {
        return new ActionOnlyNavDirections(ResourceIds.action_credentialFragment_to_personalInfoFragment);
    }
}
