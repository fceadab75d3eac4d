/*
 * Wraps one X.509 certificate with a key ID and reads values from it on demand: key identifiers,
 * CRL and OCSP URLs, subject and issuer name attributes, the serial number and the validity dates.
 * The certificate is fixed at construction, either given directly or parsed from a Base64 string.
 * The validation status is a separate mutable field that stays null until setCertValidationStatus
 * is called. Most getters catch and log parsing failures and return null rather than throwing, and
 * compareTo orders instances by notBefore date.
 */
package org.elvatro.mss.msau.sdk.model.crypto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.StringKey;
import org.elvatro.mss.msau.sdk.core.util.text.TextUtils;
import org.elvatro.mss.msau.sdk.model.domain.ICertInfo;
import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1InputStream;
import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.ASN1TaggedObject;
import org.spongycastle.asn1.DERIA5String;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x500.style.BCStyle;
import org.spongycastle.asn1.x500.style.IETFUtils;
import org.spongycastle.asn1.x509.AccessDescription;
import org.spongycastle.asn1.x509.AuthorityKeyIdentifier;
import org.spongycastle.asn1.x509.CRLDistPoint;
import org.spongycastle.asn1.x509.DistributionPoint;
import org.spongycastle.asn1.x509.DistributionPointName;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.asn1.x509.SubjectKeyIdentifier;
import org.spongycastle.cert.jcajce.JcaX509CertificateHolder;
import org.spongycastle.cert.jcajce.JcaX509ExtensionUtils;

import unnamed.Base64Utils;

/**
 * Keeps the most important information about a certificate and parses names and
 * extensions from it.
 */
public class CertInfo implements ICertInfo<CertInfo> {

  /**
   * Each status carries the StringKey of its display title; getUIString resolves it through a
   * freshly created string producer on every call, so nothing is cached here.
   */
  public enum CertValidationStatus {
    NOT_YET_VALID(StringKey.msau_cert_validation_status_not_yet_valid),
    EXPIRED(StringKey.msau_cert_validation_status_expired),
    REVOKED(StringKey.msau_cert_validation_status_revoked),
    GOOD(StringKey.msau_cert_validation_status_valid),
    SUSPENDED(StringKey.msau_cert_validation_status_suspend),
    UNKNOWN(StringKey.msau_cert_validation_status_unknown);

    private final StringKey UICertStatusTitleString;

    CertValidationStatus(StringKey UICertStatusTitleString) {
      this.UICertStatusTitleString = UICertStatusTitleString;
    }

    public String getUIString() {
      return Factory.getInstance().createStringProducerInstance()
        .getLocalString(UICertStatusTitleString);
    }

  }

  /**
   * Built from the runtime class, so a subclass logs under its own name; used as the tag for every
   * error logged in this class.
   */
  private String TAG = getClass().getName();
  private final String keyID;

  private final X509Certificate certificate;
  private CertValidationStatus certValidationStatus;

  public CertInfo(String keyID, X509Certificate certificate) {
    this.keyID = keyID;
    this.certificate = certificate;
  }

  /**
   * Decodes the Base64 text and parses it with the JDK's X.509 CertificateFactory; malformed
   * certificate bytes surface as CertificateException to the caller, which
   * KeyInfo.getRelatedCertInfo catches and turns into null.
   */
  public CertInfo(String keyID, String certBase64) throws CertificateException {
    this.keyID = keyID;
    byte[] decoded = Base64Utils.decode(certBase64);
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decoded);
    CertificateFactory certificateFactory = CertificateFactory.getInstance("x509");
    this.certificate = (X509Certificate) certificateFactory.generateCertificate(byteArrayInputStream);
  }

  /**
   * Reparses a distinguished-name string into an X500Name and returns the value of the first CN
   * attribute; a name with several CN entries yields only the first.
   */
  private String getCN(String text) {
    X500Name x500Name = new X500Name(text);
    return IETFUtils.valueToString(x500Name.getRDNs(BCStyle.CN)[0].getFirst().getValue());
  }

  @Override
  public byte[] extractAki() throws CertificateEncodingException {
    // getExtensionValue returns the extension wrapped in an outer OCTET STRING, so the octets are
    // unwrapped before AuthorityKeyIdentifier can parse them; extractSki below does the same for
    // the subject key identifier.
    byte[] extractValue = certificate
      .getExtensionValue(Extension.authorityKeyIdentifier.getId());

    ASN1OctetString asn1OctetString = ASN1OctetString.getInstance(extractValue);
    AuthorityKeyIdentifier authorityKeyIdentifier = AuthorityKeyIdentifier
      .getInstance(asn1OctetString.getOctets());

    return authorityKeyIdentifier.getKeyIdentifier();
  }

  public byte[] extractSki() throws CertificateEncodingException {
    byte[] extractValue = certificate
      .getExtensionValue(Extension.subjectKeyIdentifier.getId());

    ASN1OctetString asn1OctetString = ASN1OctetString.getInstance(extractValue);
    SubjectKeyIdentifier subjectKeyId = SubjectKeyIdentifier
      .getInstance(asn1OctetString.getOctets());

    return subjectKeyId.getKeyIdentifier();
  }

  /**
   * Returns the first URI found across all full-name distribution points, in certificate order, or
   * null when there is none. Any failure, including an absent extension, is caught as Throwable
   * and logged, so this method does not throw.
   */
  public String getCRLUrl() {

    List<String> ldapCDPURLs = new ArrayList<>();

    try {
      //  get crldistributionpoint from certificate
      byte[] crldpExt = certificate
        .getExtensionValue(Extension.cRLDistributionPoints.getId());

      // The raw extension bytes are a DER OCTET STRING; this first read unwraps it, and the second
      // stream below parses the CRLDistPoint structure inside.
      ByteArrayInputStream baisCrlDp = new ByteArrayInputStream(crldpExt);
      ASN1InputStream is1 = new ASN1InputStream(baisCrlDp);
      DEROctetString asn1OctetStringValue = (DEROctetString) is1.readObject();
      is1.close();

      byte[] crldpExtOctets = asn1OctetStringValue.getOctets();
      ByteArrayInputStream baisCrlDpOctets = new ByteArrayInputStream(crldpExtOctets);
      ASN1InputStream is2 = new ASN1InputStream(baisCrlDpOctets);

      CRLDistPoint distPoints = CRLDistPoint.getInstance(is2.readObject());
      is2.close();

      DistributionPoint[] distPointArr = distPoints.getDistributionPoints();
      for (DistributionPoint distPoint : distPointArr) {
        DistributionPointName distPointName = distPoint.getDistributionPoint();
        // type 0: full name
        if (distPointName != null && distPointName.getType() == 0) {
          GeneralNames generalNames = GeneralNames.getInstance(distPointName.getName());
          GeneralName[] generalNamesArr = generalNames.getNames();
          for (int i = 0; i < generalNamesArr.length; i++) {
            // we're not generically interested in any name, but URI's (tag 6)
            if (generalNamesArr[i].getTagNo() == 6) {
              String url = DERIA5String.getInstance(generalNamesArr[i].getName()).getString();
              ldapCDPURLs.add(url);
            }
          }
        }
      }
    } catch (Throwable th) {
      Factory.getLogger().error(TAG, th);
    }
    return ldapCDPURLs.isEmpty() ? null : ldapCDPURLs.get(0);
  }

  @Override
  public String getCertSerialNum() {
    // Renders the serial in lowercase hexadecimal without leading zeros; for example serial 255
    // gives "ff" and 4096 gives "1000".
    return certificate.getSerialNumber().toString(16);
  }

  @Override
  public CertValidationStatus getCertValidationStatus() {
    return certValidationStatus;
  }

  public byte[] getEncoded() throws CertificateEncodingException {
    return certificate.getEncoded();
  }

  /**
   * Getter for encoded certificate.
   *
   * @return Base64(encoded certificate)
   */
  @Override
  public String getEncodedBase64() {
    try {
      // Encodes the DER form of the certificate; an encoding failure is logged and turns into null
      // instead of an exception.
      byte[] encoded = certificate.getEncoded();
      return Base64Utils.encode(encoded);
    } catch (CertificateEncodingException e) {
      Factory.getLogger().error(TAG, e);
      return null;
    }
  }

  @Override
  public String getGivenName() {
    try {
      // The JCA holder exposes the subject as an X500Name so attributes can be looked up by type;
      // only the first GIVENNAME value is returned, and getSurName below does the same for
      // SURNAME.
      JcaX509CertificateHolder encodedCertificate = new JcaX509CertificateHolder(certificate);
      X500Name x500Name = encodedCertificate.getSubject();
      return IETFUtils.valueToString(x500Name.getRDNs(BCStyle.GIVENNAME)[0].getFirst().getValue());
    } catch (CertificateEncodingException e) {
      Factory.getLogger().error(TAG, e);
      return null;
    }
  }

  @Override
  public String getIssuedCN() {
    // Takes the subject's RFC 2253 string from the JDK principal and reparses it in getCN, unlike
    // the name getters that go through JcaX509CertificateHolder.
    return getCN(certificate.getSubjectX500Principal().getName());
  }

  public String getIssuedSerialNum() {
    try {
      // Reads the SERIALNUMBER attribute of the subject name, which is distinct from the
      // certificate serial returned by getCertSerialNum.
      JcaX509CertificateHolder encodedCertificate = new JcaX509CertificateHolder(certificate);
      X500Name x500Name = encodedCertificate.getSubject();
      return IETFUtils.valueToString(x500Name.getRDNs(BCStyle.SERIALNUMBER)[0].getFirst().getValue());
    } catch (CertificateEncodingException e) {
      Factory.getLogger().error(TAG, e);
      return null;
    }
  }

  @Override
  public String getIssuerCN() {
    return getCN(certificate.getIssuerX500Principal().getName());
  }

  @Override
  public String getKeyID() {
    return keyID;
  }

  /**
   * Walks the extension: it finds the first OCSP access description, then the first tagged element inside
   * it. Only tag 6 yields a value. Every Exception is caught and logged, so despite the throws
   * clause only Errors escape, and null is the result.
   */
  public String getOCSPUrl() throws Exception {
    byte[] byteVal = certificate.getExtensionValue(Extension.authorityInfoAccess.getId());

    try {
      // parseExtensionValue removes the outer OCTET STRING wrapper, leaving the sequence of access
      // descriptions.
      ASN1Primitive element = JcaX509ExtensionUtils.parseExtensionValue(byteVal);
      if (element instanceof ASN1Sequence) {
        ASN1Sequence seq = (ASN1Sequence) element;
        ASN1Encodable encodable = null;
        // If no element matches, encodable stays null, so the instanceof test after the loop
        // fails and null is returned.
        for (int i = 0; i < seq.size(); i++) {
          ASN1Encodable candidate = seq.getObjectAt(i);
          // Each access description is a sequence whose first element is the method OID; only the
          // OCSP method is accepted, and the first match wins.
          if (candidate instanceof ASN1Sequence
            && AccessDescription.id_ad_ocsp.equals(((ASN1Sequence) candidate).getObjectAt(0))) {
            encodable = candidate;
            break;
          }
        }

        if (encodable instanceof ASN1Sequence) {
          ASN1Sequence accessDescription1 = (ASN1Sequence) encodable;

          // Scans the chosen description for its first tagged element, the access location; if
          // none is tagged, encodable ends as the last element and the test below fails.
          for (int i = 0; i < accessDescription1.size(); i++) {
            encodable = accessDescription1.getObjectAt(i);
            if (encodable instanceof ASN1TaggedObject) {
              break;
            }
          }
          if (encodable instanceof ASN1TaggedObject) {
            ASN1TaggedObject taggedOctets = (ASN1TaggedObject) encodable;
            byte[] bytes = taggedOctets.getEncoded();
            int identifier = taggedOctets.getTagNo();
            // tag 6 is a URI; bytes[1] holds its length, the text starts at index 2
            if (identifier == 6) {
              byte[] encoded = new byte[bytes[1]];
              System.arraycopy(bytes, 2, encoded, 0, encoded.length);
              return new String(encoded);
            }
          }
        }
      }
    } catch (IOException e) {
      Factory.getLogger().error(TAG, e);
    } catch (Exception ex) {
      Factory.getLogger().error(TAG, ex);
    }
    return null;
  }

  public PublicKey getPublicKey() {
    return certificate.getPublicKey();
  }

  @Override
  public String getSurName() {
    try {
      JcaX509CertificateHolder encodedCertificate = new JcaX509CertificateHolder(certificate);
      X500Name x500Name = encodedCertificate.getSubject();
      return IETFUtils.valueToString(x500Name.getRDNs(BCStyle.SURNAME)[0].getFirst().getValue());
    } catch (CertificateEncodingException e) {
      Factory.getLogger().error(TAG, e);
      return null;
    }
  }

  @Override
  public String getValidateFromShamsi() {
    // Formats the start of the validity period through TextUtils.getShamsiDateString;
    // getValidateToShamsi does the same with the end date.
    Date notBefore = certificate.getNotBefore();
    return TextUtils.getInstance().getShamsiDateString(notBefore);
  }

  @Override
  public String getValidateToShamsi() {
    Date notAfter = certificate.getNotAfter();

    return TextUtils.getInstance().getShamsiDateString(notAfter);
  }

  public void setCertValidationStatus(CertValidationStatus certValidationStatus) {
    this.certValidationStatus = certValidationStatus;
  }

  @Override
  public int compareTo(CertInfo o) {
    // Compares notBefore dates, so an ascending sort starts from the earliest-issued certificate;
    // two certificates with equal start dates compare as 0 whatever their other fields.
    return this.certificate.getNotBefore().compareTo(o.certificate.getNotBefore());
  }

}
