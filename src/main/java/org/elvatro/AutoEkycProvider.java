/*
 * Adapts a RAAutoEkycProvider description to the embedded eKYC provider base class: the id goes to
 * the base constructor, and getName returns the description's getNameFa value.
 */
package org.elvatro;

import org.elvatro.mss.msau.sdk.android.extra.ekyc.provider.AbstractMssEmbeddedEkycProvider;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.RAAutoEkycProvider;

public final class AutoEkycProvider extends AbstractMssEmbeddedEkycProvider {

    public final RAAutoEkycProvider provider;

    public AutoEkycProvider(String id, RAAutoEkycProvider provider) {
        super(id);
        this.provider = provider;
    }

    @Override
    public final String getName() {
        return provider.getNameFa();
    }

}
