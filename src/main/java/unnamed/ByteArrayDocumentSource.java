/*
 * Opens a PDF held in memory: createDocument passes the stored bytes and the password straight to
 * Pdfium.
 */
package unnamed;

import android.content.Context;

import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public class ByteArrayDocumentSource
  implements DocumentSource
{
  /**
   * The constructor stores the caller's array itself, not a copy.
   */
  public byte[] data;
  
  public ByteArrayDocumentSource(byte[] data)
  {
    this.data = data;
  }
  
  @Override
  public PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException
  {
    return core.newDocument(data, password);
  }
}
