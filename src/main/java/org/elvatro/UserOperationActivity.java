package org.elvatro;

/**
 * Base activity that refreshes its state when a key is deleted or a certificate is issued.
 */
public abstract class UserOperationActivity extends BaseActivity {

    public static final int NO_STATE;
    /**
     * Created with this activity as owner; it calls refreshState after key deletion or certificate
     * issuance.
     */
    public final OperationRefreshObserver observer = new OperationRefreshObserver(this);

    static {
        NO_STATE = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseActivity.redirectIfLoggedOut(this);
    }

    public abstract void refreshState();

}
