/*
 * Full-screen screen that opens the PDF passed as a File in the "DOC_FILE" intent extra. It shows
 * the file in MssPdfView with page scrolling and zoom on, and wires buttons for minimizing and for
 * the next and previous page. If the extra is absent, or setup throws, it shows an error toast and
 * finishes. Viewer callbacks go to a listener that ignores them.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;

import java.io.File;

import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.PdfViewBinding;
import org.elvatro.UiConfiguration;

public class PdfFullScreenActivity extends BaseActivity {

    public PdfViewBinding binding;
    public UiConfiguration palette;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = PdfViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The button tint comes from the session UI configuration held by the SDK's shared factory
        // instance.
        AndroidFactory ctx = (AndroidFactory) AndroidFactory.getInstance();
        this.palette = ctx.sdkConfig.session;

        // buttonBackgroundColor is used as a color resource id and resolved into a ColorStateList.
        this.binding.minimize.setImageTintList(ContextCompat.getColorStateList(this, this.palette.buttonBackgroundColor));
        binding.minimize.setOnClickListener(this::onCancelClick);
        binding.nexPage.setOnClickListener(view -> binding.pdfView.nextPage());
        binding.previousPage.setOnClickListener(view -> binding.pdfView.previousPage());

        try {
            // A value under DOC_FILE that is not a File fails the cast outside the inner try, so
            // the outer catch shows the load error and finishes.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("DOC_FILE")) {
                File pdfFile = (File) getIntent().getExtras().getSerializable("DOC_FILE");
                try {
                    binding.pdfView.enableZoom();
                    // A null or missing file raises nothing here, because setPdfFile just returns,
                    // so the screen stays open with an empty viewer.
                    binding.pdfView.setPdfFile(pdfFile, ScrollMode.PAGE, new PdfFullScreenListener(this));
                } catch (Exception e) {
                    Toast.makeText(this, org.elvatro.mss.msau.sdk.android.R.string.msau_socket_request_sign_doc_open_document_error, Toast.LENGTH_LONG).show();
                    finish();
                }
            } else {
                Toast.makeText(this, getString(org.elvatro.mss.msau.sdk.android.R.string.load_pdf_error_msau), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception ignored) {
            Toast.makeText(this, getString(org.elvatro.mss.msau.sdk.android.R.string.load_pdf_error_msau), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The logged-out check runs on every resume, not only when the screen is created.
        BaseActivity.redirectIfLoggedOut(this);
    }

    /**
     * Supplied so setPdfFile has a bridge object; each of its three callbacks does nothing.
     */
    static class PdfFullScreenListener implements MssPdfView.PdfListener {
        private final PdfFullScreenActivity activity;

        PdfFullScreenListener(PdfFullScreenActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageChanged(int currentPage, int totalPages) {
        }

        @Override
        public void onPageDimensions(int width, int height) {
        }

        @Override
        public void onPagesCountReady(int pagesCount) {
        }
    }
}
