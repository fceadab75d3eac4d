/*
 * Immutable value that holds an ID card serial number plus a selfie image file and a selfie video
 * file, with equality, hashing and a string form based on all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class AuthorizationRequest {

    public final String idCardSerialNumber;

    public final File selfieImage;

    public final File selfieVideo;

    /**
     * All three arguments must be non-null, and checkNotNullParameter throws with the parameter's
     * name before any field is set.
     */
    public AuthorizationRequest(String idCardSerialNumber, File selfieImage, File selfieVideo) {
        Intrinsics.checkNotNullParameter(idCardSerialNumber, "idCardSerialNumber");
        Intrinsics.checkNotNullParameter(selfieImage, "selfieImage");
        Intrinsics.checkNotNullParameter(selfieVideo, "selfieVideo");
        this.idCardSerialNumber = idCardSerialNumber;
        this.selfieImage = selfieImage;
        this.selfieVideo = selfieVideo;
    }

    public final String getIdCardSerialNumber() {
        return this.idCardSerialNumber;
    }

    public final File getSelfieImage() {
        return this.selfieImage;
    }

    public final File getSelfieVideo() {
        return this.selfieVideo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizationRequest)) {
            return false;
        }
        AuthorizationRequest authorizationRequest = (AuthorizationRequest) obj;
        // The requests are equal only when all three fields match, and File equality compares
        // abstract paths, not file contents.
        return Intrinsics.areEqual(this.idCardSerialNumber, authorizationRequest.idCardSerialNumber) && Intrinsics.areEqual(this.selfieImage, authorizationRequest.selfieImage) && Intrinsics.areEqual(this.selfieVideo, authorizationRequest.selfieVideo);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as ((a*31)+b)*31+c and lets int overflow wrap. No null guard
        // is needed because the constructor rejects null fields.
        return (((this.idCardSerialNumber.hashCode() * 31) + this.selfieImage.hashCode()) * 31) + this.selfieVideo.hashCode();
    }

    @Override
    public String toString() {
        return "AuthorizationRequest(idCardSerialNumber=" + this.idCardSerialNumber + ", selfieImage=" + this.selfieImage + ", selfieVideo=" + this.selfieVideo + ')';
    }
}
