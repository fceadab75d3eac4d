/*
 * Callback that lets a list row report which certificate the user selected.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.keshavarzi.certificates;

import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;

public interface KeshavarziCertificatesAdapter$ClickListener {
    void onCertificateSelected(ICertInfo certInfo);
}
