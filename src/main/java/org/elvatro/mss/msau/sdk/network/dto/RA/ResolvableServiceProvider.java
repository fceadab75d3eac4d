/*
 * Adds a resolve URL and a canBeResolved flag to SimpleServiceProvider, both stored as given.
 * Nothing checks that the URL is present when the flag is true, and the flag defaults to false.
 */
package org.elvatro.mss.msau.sdk.network.dto.RA;

public class ResolvableServiceProvider extends SimpleServiceProvider {

    private String resolveUrl;
    private boolean canBeResolved;

    public String getResolveUrl() {
        return resolveUrl;
    }

    public boolean isCanBeResolved() {
        return canBeResolved;
    }

    public void setCanBeResolved(boolean canBeResolved) {
        this.canBeResolved = canBeResolved;
    }

    public void setResolveUrl(String resolveUrl) {
        this.resolveUrl = resolveUrl;
    }

}
