/*
 * Reads and writes Gson JSON through the streams the device context opens for a file name, and
 * writes raw bytes as a temporary PDF. A lazily created shared instance serves the JSON methods,
 * while saveTempFile is static and needs no instance.
 */
package org.elvatro.mss.msau.sdk.core.util.IO;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.elvatro.mss.msau.sdk.context.Factory;

import java.io.InputStreamReader;
import kotlin.io.TextStreamsKt;

public class FileIO {

    private static FileIO instance;

    public static FileIO getInstance() {
        if (null == instance) {
            instance = new FileIO();
        }
        return instance;
    }

    public static File saveTempFile(byte[] bytes) {
        // Files go into a pdfs folder under the device temp folder; the mkdir result is not
        // checked, so a failed create shows up as an IOException below and a null return.
        File tempFolder = Factory.getInstance().createDeviceContextInstance().getTempFolder();
        File tempPdfFolder = new File(tempFolder, "pdfs");
        if (!tempPdfFolder.exists()) {
            tempPdfFolder.mkdir();
        }
        try {
            File newFile =
                    new File(
                            tempPdfFolder,
                            String.format(Locale.ENGLISH, "temp_%X.pdf", System.currentTimeMillis()));
            FileOutputStream fos = new FileOutputStream(newFile, false);
            fos.write(bytes);
            fos.close();
            return newFile;
        } catch (IOException e) {
            Factory.getLogger().error("save temp file error", e);
        }
        return null;
    }

    /**
     * The whole file as UTF-8 text; the stream is closed whether or not reading throws.
     */
    private String readText(String fileName) throws IOException {
        try (InputStream inputStream = Factory.getInstance().createDeviceContextInstance().getContextInputStream(fileName);
             InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            return TextStreamsKt.readText(reader);
        }
    }

    public <E> E readJson(String fileName, Class<E> jsonClass) throws IOException {

        String jsonText = readText(fileName);
        Gson gson = new Gson();
        return gson.fromJson(jsonText, jsonClass);

    }

    public void writeJson(String fileName, Object jsonObject) throws IOException {

        OutputStream outputStream = Factory.getInstance().createDeviceContextInstance().getContextOuputStream(fileName);

        // Null fields are written as explicit nulls and the output is indented.
        Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
        outputStream.write(gson.toJson(jsonObject).getBytes(StandardCharsets.UTF_8));
        outputStream.flush();
        outputStream.close();

    }

    /**
     * This overload takes a Type so callers can read generic types, whose type arguments a Class
     * cannot carry.
     */
    public <E> E readJson(String fileName, Type jsonType) throws IOException {
        String jsonText = readText(fileName);
        Gson gson = new Gson();
        return gson.fromJson(jsonText, jsonType);
    }

}
