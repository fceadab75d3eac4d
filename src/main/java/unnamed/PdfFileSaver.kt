package unnamed

import android.content.Context
import android.util.Base64
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes a base64 PDF from the server as `<filename>.pdf` in the app's cache directory, where the
 * screens look for it before asking again and from where they open it.
 */
object PdfFileSaver {
    suspend fun save(context: Context, base64: String, filename: String): File = withContext(Dispatchers.IO) {
        val file = File(context.applicationContext.cacheDir, "$filename.pdf")
        file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
        file
    }
}
