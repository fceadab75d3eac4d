package org.elvatro.mss.msau.sdk.android.extra.ekyc;

/**
 * A provider of EKYC.
 */
public interface IEkycProvider
{
    /**
     * The name of the provider.
     */
    String getName ();
}
