/*
 * Keeps a list of translators, checks it for null once at construction, and returns that same list
 * reference from getTranslators.
 */
package unnamed;

import java.util.List;

public final class TranslatorHolder {
    public final List translators;

    public TranslatorHolder(List translators) {
        Intrinsics.checkNotNullParameter(translators, "translators");
        this.translators = translators;
    }

    public final List getTranslators() {
        return this.translators;
    }
}
