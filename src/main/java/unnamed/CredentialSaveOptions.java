/*
 * Immutable option set for a Play services API. A builder supplies the force-save-dialog flag and
 * the log session id. toBundle writes these with the consumer package under fixed string keys.
 * equals and hashCode compare instances by those values.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

public final class CredentialSaveOptions implements Api.ApiOptions.Optional {
    public static final CredentialSaveOptions DEFAULT;
    public final String consumerPackage;
    public final boolean forceSaveDialog;
    public final String logSessionId;

    static {
        CredentialSaveOptionsBuilder builder = new CredentialSaveOptionsBuilder();
        DEFAULT = new CredentialSaveOptions(builder);
    }

    public CredentialSaveOptions(CredentialSaveOptionsBuilder builder) {
        this.consumerPackage = null;
        this.forceSaveDialog = builder.forceSaveDialog;
        this.logSessionId = builder.logSessionId;
    }

    public final Bundle toBundle() {
        // Each field goes under its own fixed string key; a null string is stored as a null entry
        // under its key rather than left out.
        Bundle bundle = new Bundle();
        bundle.putString("consumer_package", this.consumerPackage);
        bundle.putBoolean("force_save_dialog", this.forceSaveDialog);
        bundle.putString("log_session_id", this.logSessionId);
        return bundle;
    }

    public final boolean getForceSaveDialog() {
        return this.forceSaveDialog;
    }

    public final String getLogSessionId() {
        return this.logSessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CredentialSaveOptions)) {
            return false;
        }
        CredentialSaveOptions credentialSaveOptions = (CredentialSaveOptions) obj;
        String otherConsumerPackage = credentialSaveOptions.consumerPackage;
        return ObjectHelper.equal(null, null) && this.forceSaveDialog == credentialSaveOptions.forceSaveDialog && ObjectHelper.equal(this.logSessionId, credentialSaveOptions.logSessionId);
    }

    @Override
    public final int hashCode() {
        // Hashes forceSaveDialog and logSessionId, the same per-instance fields that equals
        // compares, so equal instances produce the same hash.
        return ObjectHelper.hash(null, this.forceSaveDialog, this.logSessionId);
    }
}
