// Stand-in of the signing SDK's DSS wrapper, for tests and the start command: the PDFs that a SIGN
// request links to (displayMessage "documents/<id>/download"), and their new to-be-signed data once
// the signer's drawn signature is placed ("documents/<id>/tbs"): the SHA-256 of the PDF, the
// signature image and its box.
package stubs.msau;

import com.google.gson.JsonObject;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class DssWrapper {

    private final List<byte[]> documents = new ArrayList<>();

    /** Keeps the PDF; returns the displayMessage of a SIGN request that links to it. */
    synchronized String add(byte[] pdf) {
        documents.add(pdf.clone());
        return "documents/" + documents.size() + "/download";
    }

    synchronized Object answer(String path, RecordedRequest request) {
        String[] parts = path.split("/");
        if (parts.length != 3 || !parts[0].equals("documents")) throw Wire.notFound("no such path");
        byte[] pdf;
        try {
            pdf = documents.get(Integer.parseInt(parts[1]) - 1);
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            throw Wire.notFound("no such document");
        }
        if (parts[2].equals("download") && request.getMethod().equals("GET")) {
            return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(new Buffer().write(pdf));
        }
        if (parts[2].equals("tbs") && request.getMethod().equals("POST")) {
            JsonObject in = Wire.json(request);
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(pdf);
                digest.update(Wire.base64(Wire.text(in, "humanSignaturePngBase64")));
                for (String box : new String[] {"humanSignatureSquarePositionX", "humanSignatureSquarePositionY",
                        "humanSignatureSquareWidth", "humanSignatureSquareHeight", "pdfViewWidth", "pdfViewHeight"}) {
                    digest.update(ByteBuffer.allocate(4).putInt(in.has(box) ? in.get(box).getAsInt() : 0).array());
                }
                return Wire.plain(Wire.base64(digest.digest()));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        throw Wire.notFound("no such path");
    }
}
