/*
 * Captures a target and an int code at construction and, when run, passes both to
 * ActionTarget.handleCode.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final ActionTarget target;
    public final int code;

    public ActionRunnable(ActionTarget target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        ActionTarget.handleCode(target, code);
    }
}
