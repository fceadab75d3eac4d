/*
 * Models the settings screen's single navigation target as an abstract base with one nested final
 * subclass holding a shared INSTANCE.
 */
package co.calrato.mobile.plus.presentation.modules.more.settings;

public abstract class SettingsDestination {
    public SettingsDestination() {
    }

    public static final class SettingsOptionOne extends SettingsDestination {
        public static final SettingsOptionOne INSTANCE = new SettingsOptionOne();

        public SettingsOptionOne() {
            super();
        }
    }
}
