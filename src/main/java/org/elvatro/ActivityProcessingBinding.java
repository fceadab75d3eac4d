/*
 * Holds typed references to the views of the issue progress layout. It has only a constructor and
 * getRoot, so the code creating it must find every view and pass it in. Five TextViews, each
 * paired with a RelativeLayout row, are named for personal information, payment, key pair
 * generation, certificate creation and signing certificate information. The header is itself a
 * binding for another layout, and paymentOperationStep is a constraint Group.
 */
package org.elvatro;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the certificate issue progress screen (activity_processing_msau).
 */
public final class ActivityProcessingBinding implements ViewBinding {
    /**
     * The view returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView confirmPersonalInformation;

    @NonNull
    public final RelativeLayout confirmPersonalInformationRl;

    @NonNull
    public final TextView createCertificateAtTheIssuingCenter;

    @NonNull
    public final RelativeLayout createCertificateAtTheIssuingCenterRl;

    /**
     * A binding rather than a view, so its own views are reached through its fields.
     */
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final TextView keyPairGeneration;

    @NonNull
    public final RelativeLayout keyPairGenerationRl;

    @NonNull
    public final TextView paymentOperation;

    @NonNull
    public final RelativeLayout paymentOperationRl;

    /**
     * Setting this Group's visibility applies to every view it references, so the payment step can
     * be shown or hidden as one unit.
     */
    @NonNull
    public final Group paymentOperationStep;

    @NonNull
    public final TextView signingCertificateInformation;

    @NonNull
    public final RelativeLayout signingCertificateInformationRl;

    /**
     * Stores each view as given and performs no lookup or null check. Whoever calls it must supply
     * views from the same inflated layout.
     */
    public ActivityProcessingBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView confirmPersonalInformation, @NonNull RelativeLayout confirmPersonalInformationRl, @NonNull TextView createCertificateAtTheIssuingCenter, @NonNull RelativeLayout createCertificateAtTheIssuingCenterRl, @NonNull HeaderBinding header, @NonNull TextView keyPairGeneration, @NonNull RelativeLayout keyPairGenerationRl, @NonNull TextView paymentOperation, @NonNull RelativeLayout paymentOperationRl, @NonNull Group paymentOperationStep, @NonNull TextView signingCertificateInformation, @NonNull RelativeLayout signingCertificateInformationRl) {
        this.rootLayout = rootLayout;
        this.confirmPersonalInformation = confirmPersonalInformation;
        this.confirmPersonalInformationRl = confirmPersonalInformationRl;
        this.createCertificateAtTheIssuingCenter = createCertificateAtTheIssuingCenter;
        this.createCertificateAtTheIssuingCenterRl = createCertificateAtTheIssuingCenterRl;
        this.header = header;
        this.keyPairGeneration = keyPairGeneration;
        this.keyPairGenerationRl = keyPairGenerationRl;
        this.paymentOperation = paymentOperation;
        this.paymentOperationRl = paymentOperationRl;
        this.paymentOperationStep = paymentOperationStep;
        this.signingCertificateInformation = signingCertificateInformation;
        this.signingCertificateInformationRl = signingCertificateInformationRl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
