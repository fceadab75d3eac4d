/*
 * Maps a certificate-issue response DTO to a CertificateInfo that holds only its certificate.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileMapper {
    public static final CertificateInfo toProfile(IssueCertResponseDto issueCertResponseDto) {
        Intrinsics.checkNotNullParameter(issueCertResponseDto, "<this>");
        return new CertificateInfo(issueCertResponseDto.getCertificate());
    }
}
