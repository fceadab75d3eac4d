/*
 * Fetches a certificate file and its detached signature over HTTPS, checks the signature against
 * an RSA public key bundled as a classpath resource, and on success stores the certificate's bare
 * Base64 body as the device context's TLS certificate list. downloadAndVerify drives the flow: it
 * calls loadPublicKeyFromAssets, then downloadToByteArray for the signature and then for the
 * certificate, and each download opens its connection through getHttpsURLConnection. Every failure
 * along the way is logged and reported as false, so callers see only the boolean.
 */
package org.elvatro.mss.msau.sdk.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.elvatro.mss.msau.sdk.context.Factory;

import unnamed.Base64Utils;

public class SecureVerifier {

    private static final String TAG = "SecureVerifier";

    public static boolean downloadAndVerify(String downloadCertUrl, String downloadCertSig) {
        try {
            PublicKey publicKey = loadPublicKeyFromAssets();
            byte[] signatureBytes = downloadToByteArray(downloadCertSig);
            byte[] certFileBytes = downloadToByteArray(downloadCertUrl);

            // The signature covers the raw downloaded bytes, PEM marker lines and whitespace
            // included, so the file has to be verified before it is reshaped below.
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey);
            signature.update(certFileBytes);

            if (signature.verify(signatureBytes)) {
                // Reduces the PEM text to its bare Base64 body by dropping the BEGIN and END
                // markers and all whitespace, including line breaks inside the body.
                String certFileContent = new String(certFileBytes, StandardCharsets.UTF_8).
                        trim().
                        replace("-----BEGIN CERTIFICATE-----", "").
                        replace("-----END CERTIFICATE-----", "").
                        replaceAll("\\s", "");
                // setTlsCerts receives a one-element array that holds only this certificate.
                String[] certContent = new String[1];
                certContent[0] = certFileContent;
                Factory.getInstance().createDeviceContextInstance().getConfigPathInfo().setTlsCerts(certContent);
                return true;
            } else {
                // A signature mismatch returns false and leaves the stored certificates untouched.
                return false;
            }
        } catch (Exception e) {
            // Key-loading, download and crypto failures all end here: each is logged and turned
            // into false.
            Factory.getLogger().error(TAG, e);
            return false;
        }
    }

    /**
     * Reads the whole response body into memory in 1024-byte chunks; the finally block disconnects
     * the connection whether reading succeeds or throws.
     */
    private static byte[] downloadToByteArray(String fileUrl) throws IOException {
        URL url = new URL(fileUrl);
        HttpsURLConnection connection = getHttpsURLConnection(url);
        connection.setRequestMethod("GET");
        connection.connect();

        try (InputStream in = connection.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    public static HttpsURLConnection getHttpsURLConnection(URL url) {
        try {
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }

                        public void checkClientTrusted(X509Certificate[] certs, String authType) {
                        }

                        public void checkServerTrusted(X509Certificate[] certs, String authType) {
                        }
                    }
            };
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            connection.setHostnameVerifier((hostname, session) -> true);

            connection.setSSLSocketFactory(sslContext.getSocketFactory());
            return connection;
        } catch (Exception e) {
            // Any failure while opening or configuring the connection is logged here, and the
            // caller gets null instead of an exception.
            Factory.getLogger().error(TAG, e);
            return null;
        }
    }

    /**
     * Reads the PEM key through the current thread's context class loader, strips its markers and
     * whitespace, Base64-decodes it, and builds the key from the resulting X.509
     * SubjectPublicKeyInfo encoding.
     */
    private static PublicKey loadPublicKeyFromAssets() throws Exception {
        InputStream inputStream = Thread.currentThread()
                .getContextClassLoader()
                .getResourceAsStream("trusted_certs/elvatro_public_key.pem");
        byte[] buffer = new byte[inputStream.available()];
        inputStream.read(buffer);
        inputStream.close();

        String pem = new String(buffer)
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replaceAll("\\s", "");

        byte[] encoded = Base64Utils.decode(pem);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encoded);
        // The key type is fixed to RSA to match the SHA256withRSA check in downloadAndVerify.
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

}
