// Stand-in of a certification authority, for tests and the start commands: a CA key pair and its
// self-signed certificate, made on first use, that signs the certificates the stand-in RAs issue
// (the app backend's RaDesk and the signing SDK's RA). Issued certificates name the CA's key
// (authority key identifier) and are valid for a year from now.
package stubs.backend;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.BasicConstraints;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

public final class CertificateAuthority {

    private final X500Name name;
    private final SecureRandom random = new SecureRandom();
    private KeyPair key;
    private X509Certificate certificate;

    public CertificateAuthority(String distinguishedName) {
        this.name = new X500Name(distinguishedName);
    }

    /** The CA's own certificate (the issuer of every certificate it issues). */
    public synchronized X509Certificate certificate() {
        if (key == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                key = generator.generateKeyPair();
                SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(key.getPublic().getEncoded());
                X509v3CertificateBuilder builder = builder(name, info, 10)
                        .addExtension(Extension.basicConstraints, true, new BasicConstraints(true))
                        .addExtension(Extension.subjectKeyIdentifier, false,
                                new JcaX509ExtensionUtils().createSubjectKeyIdentifier(info));
                certificate = parse(sign(builder));
            } catch (GeneralSecurityException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return certificate;
    }

    /** The DER of a certificate for the subject and public key, signed by the CA. */
    public synchronized byte[] issue(X500Name subject, SubjectPublicKeyInfo publicKey) {
        X509Certificate issuer = certificate();
        try {
            X509v3CertificateBuilder builder = builder(subject, publicKey, 1)
                    .addExtension(Extension.authorityKeyIdentifier, false,
                            new JcaX509ExtensionUtils().createAuthorityKeyIdentifier(issuer))
                    .addExtension(Extension.subjectKeyIdentifier, false,
                            new JcaX509ExtensionUtils().createSubjectKeyIdentifier(publicKey));
            return sign(builder);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private X509v3CertificateBuilder builder(X500Name subject, SubjectPublicKeyInfo publicKey, int years) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        return new X509v3CertificateBuilder(name, new BigInteger(64, random),
                Date.from(now.minusMinutes(5).toInstant(ZoneOffset.UTC)),
                Date.from(now.plusYears(years).toInstant(ZoneOffset.UTC)), subject, publicKey);
    }

    private byte[] sign(X509v3CertificateBuilder builder) throws IOException {
        try {
            return builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate())).getEncoded();
        } catch (OperatorCreationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads DER certificate bytes. */
    public static X509Certificate parse(byte[] der) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
