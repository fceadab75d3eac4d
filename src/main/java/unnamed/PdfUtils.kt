/*
 * Creates the folder when needed, decodes the Base64 text and writes the file; any exception,
 * including bad Base64, gives null.
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.util.Base64
import android.util.Log
import java.io.File

/**
 * Writes a Base64 PDF into a folder of the shared Downloads directory (the app asks for storage
 * access first); null when it cannot be written.
 */
object PdfUtils {
    fun createPdfFile(base64: String, folderName: String, fileName: String, context: Context): File? = try {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName)
        // mkdirs returns false when the folder already exists, so its result is not checked; a
        // folder that could not be made fails the write, which the catch below handles.
        folder.mkdirs()
        File(folder, fileName).apply { writeBytes(Base64.decode(base64, Base64.DEFAULT)) }
    } catch (e: Exception) {
        Log.e("PdfUtils", "createPdfFile: ${context.packageName} could not write $fileName", e)
        null
    }
}
