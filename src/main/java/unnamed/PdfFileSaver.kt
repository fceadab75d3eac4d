/*
 * Decodes the Base64 text and writes it into the cache on the IO dispatcher, returning the file.
 */
package unnamed

import android.content.Context
import android.util.Base64
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps a downloaded PDF in the app's cache as "<filename>.pdf", where the FileProvider serves it.
 */
object PdfFileSaver {
    suspend fun save(context: Context, base64: String, filename: String): File = withContext(Dispatchers.IO) {
        // A second save with the same filename replaces the first file.
        File(context.applicationContext.cacheDir, "$filename.pdf").apply {
            writeBytes(Base64.decode(base64, Base64.DEFAULT))
        }
    }
}
