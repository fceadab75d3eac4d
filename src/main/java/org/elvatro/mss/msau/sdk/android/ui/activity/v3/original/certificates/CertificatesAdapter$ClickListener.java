/*
 * Callback reporting which certificate a tapped list row selected; the certificate may be null.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.certificates;

import androidx.annotation.Nullable;

import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;

public interface CertificatesAdapter$ClickListener {
    void onCertificateClicked(@Nullable ICertInfo certInfo);
}
