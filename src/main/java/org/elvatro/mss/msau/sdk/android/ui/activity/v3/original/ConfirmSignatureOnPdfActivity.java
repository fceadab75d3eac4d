/*
 * Shows a PDF document and lets the user place a handwritten signature image on it before
 * confirming. onCreate builds the view binding, decodes the registered user's signature from
 * Base64, reads the document file and an optional fixed location from the intent extras, and
 * routes the PDF viewer callbacks through configurePdfView. With a fixed location,
 * updateSignaturePosition places and sizes the signature box from relative coordinates and no
 * touch listener is attached; otherwise a SignatureTouchListener is attached to the box.
 * updateSignaturePosition depends on the viewer's measured size, so page changes, onResume and
 * several delayed refreshes run it again. On confirm the activity returns RESULT_OK and, if the
 * checkbox is ticked, a HumanSignatureSpec with page and box geometry.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import org.elvatro.ActivityConfirmSignatureOnPdfMsauBinding;
import org.elvatro.BaseActivity;
import org.elvatro.DialogConfig;
import org.elvatro.HumanSignatureSpec;
import org.elvatro.PageSpinnerAdapter;
import org.elvatro.PdfLayoutChangeListener;
import org.elvatro.SignatureImageLayoutListener;
import org.elvatro.SignatureTouchListener;
import org.elvatro.UserServiceImpl;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.SdkAndroidComponents;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.SdkContext;
import org.elvatro.mss.msau.sdk.core.user.UserService;
import org.elvatro.mss.msau.sdk.network.dto.common.PhysicalSignImageLocation;

import unnamed.PageFitPolicy;
import unnamed.PageSize;

public class ConfirmSignatureOnPdfActivity extends BaseActivity {



    /**
     * Decoded from the user's stored Base64 image in onCreate; stays null when nothing is stored,
     * which makes hasSignatureImage false.
     */
    public Bitmap signatureBitmap;
    public ActivityConfirmSignatureOnPdfMsauBinding binding;
    /**
     * Added to the box position when the result is built; this class never writes it, but the
     * listeners given this activity can reach it as a public field.
     */
    public final PointF dragOffset = new PointF();
    public File docFile;
    public DialogConfig theme;
    private static final int START_INDEX = 0;

    /**
     * Read from the intent extras; null when the extra is absent, which leaves the box draggable
     * and the checkbox enabled.
     */
    public PhysicalSignImageLocation fixedLocation;
    public boolean ready = false;

    /**
     * Both the SDK setting and a decoded bitmap are required; every sizing path calls
     * fitSignatureSize, which needs the bitmap.
     */
    public final boolean hasSignatureImage() {
        return ((SdkAndroidComponents) SdkContext.instance).settings.physicalSignEnabled && signatureBitmap != null;
    }

    public final boolean hasFixedLocation() {
        return fixedLocation != null;
    }

    /**
     * Does nothing without both a fixed location and a signature image. Otherwise it sizes the box
     * to fit the bitmap within a limit, shrinks it further if centring it at the relative centre
     * would cross an edge of the viewer, then centres it there.
     */
    public final void updateSignaturePosition() {
        if (hasFixedLocation() && hasSignatureImage()) {

            int currentImageSizeX = binding.pdfView.getWidth();
            int currentImageSizeY = binding.pdfView.getHeight();

            double maxSignatureSizeX;
            double maxSignatureSizeY;
            // A negative maximum in either dimension falls back to a tenth of the viewer size,
            // e.g. 1000x1500 gives a 100x150 limit.
            if (fixedLocation.getMaxHeight() < 0 || fixedLocation.getMaxWidth() < 0) {
                var size = fitSignatureSize(currentImageSizeX / 10, currentImageSizeY / 10);
                maxSignatureSizeX = size.x;
                maxSignatureSizeY = size.y;
                System.out.println();
            } else {
                // The maximums are fractions of the viewer: maxWidth scales the width and
                // maxHeight the height, despite the local names. For a 1000x1500 viewer with 0.3
                // and 0.1 the limit is 300x150.
                int imgHeight = (int) (currentImageSizeX * fixedLocation.getMaxWidth());
                int imgWidth = (int) (currentImageSizeY * fixedLocation.getMaxHeight());
                var size = fitSignatureSize(imgHeight, imgWidth);
                maxSignatureSizeX = size.x;
                maxSignatureSizeY = size.y;
            }


            // Positive value means the right edge overflows by that much; if not, the left
            // overflow is computed instead, which is negative when the box fits. E.g. width 1000,
            // centre 0.9, box 300: 900+150-1000 = 50 pixels past the right edge.
            double imageX = currentImageSizeX * fixedLocation.getCenterX() + maxSignatureSizeX / 2 - currentImageSizeX;
            if(imageX < 0){
                imageX = maxSignatureSizeX / 2 - currentImageSizeX * fixedLocation.getCenterX();
            }

            // Same overflow test as for X, applied to the bottom and then the top edge.
            double imageY = currentImageSizeY * fixedLocation.getCenterY() + maxSignatureSizeY / 2 - currentImageSizeY;
            if(imageY < 0){
                imageY = maxSignatureSizeY / 2 - currentImageSizeY * fixedLocation.getCenterY();
            }

            // Only an overflow on some edge triggers shrinking; a negative overflow leaves the
            // size alone.
            if(imageX > 0 || imageY > 0){
                double ratioX = imageX / maxSignatureSizeX;
                double ratioY = imageY / maxSignatureSizeY;
                // The box shrinks around its fixed centre, so each edge moves in by only half the
                // removed size; doubling the ratio makes that half cover the overflow. In the
                // example, ratio 2*(50/300) gives 300x100 to 200x66, with the right edge landing
                // at 1000.
                var ratio = 2 * Math.max(ratioX, ratioY);
                maxSignatureSizeX -=  Math.ceil(ratio * maxSignatureSizeX);
                maxSignatureSizeY -=  Math.ceil(ratio * maxSignatureSizeY);
            }

            // Centres the box on the relative centre point, rounded to whole pixels.
            float signatureX = Math.round(currentImageSizeX * fixedLocation.getCenterX() - maxSignatureSizeX / 2);
            float signatureY = Math.round(currentImageSizeY * fixedLocation.getCenterY() - maxSignatureSizeY / 2);

            binding.signaturePosition.setX(signatureX);
            binding.signaturePosition.setY(signatureY);

            // Writes the computed size into the existing layout params; requestLayout is needed
            // for the new size to be applied.
            binding.signaturePosition.getLayoutParams().width = (int) maxSignatureSizeX;
            binding.signaturePosition.getLayoutParams().height = (int) maxSignatureSizeY;
            binding.signaturePosition.requestLayout();
        }

    }

    // Finds a required child view or fails with the resource name of the missing one
    private static <T extends View> T requireChildView(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assembled by hand from required child views, so a layout missing any of
        // these ids fails here with its resource name.
        View rootView = getLayoutInflater().inflate(R.layout.activity_confirm_signature_on_pdf_msau, null, false);
        MaterialCheckBox addSignatureCheckBox = requireChildView(rootView, R.id.add_signature_check_box);
        MaterialCardView cardView2 = requireChildView(rootView, R.id.cardView2);
        CustomButton confirm = requireChildView(rootView, R.id.confirm);
        ImageView fullScreen = requireChildView(rootView, R.id.full_screen);
        MsauTextView header = requireChildView(rootView, R.id.header);
        ImageView nexPage = requireChildView(rootView, R.id.nex_page);
        View overlapLayer = requireChildView(rootView, R.id.overlap_layer);
        Spinner page = requireChildView(rootView, R.id.page);
        PDFView pdfView = requireChildView(rootView, R.id.pdfView);
        ImageView previousPage = requireChildView(rootView, R.id.previous_page);
        ImageView rectanglePosition = requireChildView(rootView, R.id.rectangle_position);
        RelativeLayout signaturePosition = requireChildView(rootView, R.id.signature_position);
        ImageView signaturePositionImg = requireChildView(rootView, R.id.signature_position_img);
        TimerTextView timerTextView2 = requireChildView(rootView, R.id.timerTextView2);
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        binding = new ActivityConfirmSignatureOnPdfMsauBinding(rootLayout, addSignatureCheckBox, cardView2, confirm,
                fullScreen, header, nexPage, overlapLayer, page, pdfView, previousPage, rectanglePosition,
                signaturePosition, signaturePositionImg, timerTextView2);
        setContentView(rootLayout);
        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // getSerializable yields null when the extra is missing, which switches the screen into
        // drag mode.
        fixedLocation = (PhysicalSignImageLocation) getIntent().getExtras().getSerializable("HUMAN_SIGNATURE_FIXED_LOCATION");

        // Retrieve signature image for positioning
        String signatureBase64 = ((UserServiceImpl) UserService.getInstance()).repository.getRegisteredUserPreference().getPhysicalSignatureBase64BmpImage();
        // A null or empty stored string produces no bitmap rather than decoding empty data.
        byte[] decodedSignature = (signatureBase64 == null || signatureBase64.isEmpty())
                ? null : Base64.decode(signatureBase64, Base64.DEFAULT);
        BitmapFactory.Options loadOptions = new BitmapFactory.Options();
        // inScaled false keeps the decoded image at its stored pixel size instead of scaling by
        // screen density; inMutable asks for a bitmap that can be modified.
        loadOptions.inScaled = false;
        loadOptions.inMutable = true;
        signatureBitmap = decodedSignature == null ? null
                : BitmapFactory.decodeByteArray(decodedSignature, 0, decodedSignature.length, loadOptions);

        theme = ((SdkAndroidComponents) SdkContext.instance).settings.theme;
        binding.root.setBackgroundColor(getResources().getColor(theme.backgroundColor));
        binding.overlapLayer.setBackgroundTintList(ContextCompat.getColorStateList(this, theme.overlayColor));

        // Must be set before configurePdfView, which passes it to the viewer.
        docFile = (File) getIntent().getExtras().getSerializable("DOC_FILE");

        // Registered before setChecked so that the following setChecked calls update the box
        // visibility through onCheckedChanged.
        binding.addSignatureCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked));

        binding.addSignatureCheckBox.setChecked(true);
        binding.rectanglePosition.setImageTintList(ContextCompat.getColorStateList(this, theme.accentColor));
        binding.fullScreen.setImageTintList(ContextCompat.getColorStateList(this, theme.accentColor));
        binding.fullScreen.setOnClickListener(v -> openFullScreen(v));


        // Both listeners receive this activity and can use its public fields and methods.
        binding.signaturePositionImg.getViewTreeObserver().addOnGlobalLayoutListener(new SignatureImageLayoutListener(this));
        binding.pdfView.addOnLayoutChangeListener(new PdfLayoutChangeListener(this));
        // With a fixed location the box is placed only by updateSignaturePosition, so no touch
        // listener is attached.
        if (!hasFixedLocation()) {
            binding.signaturePosition.setOnTouchListener(new SignatureTouchListener(ConfirmSignatureOnPdfActivity.this));
        }

        configurePdfView();

        binding.nexPage.setOnClickListener(v -> onNextClick(v));
        binding.previousPage.setOnClickListener(v -> onPreviousClick(v));
        binding.confirm.setOnClickListener(v -> onConfirmClick(v));

        if (hasSignatureImage()) {
            binding.signaturePositionImg.setImageBitmap(signatureBitmap);
            // A fixed location forces the signature on: the checkbox stays ticked and disabled,
            // and the placement rectangle is hidden.
            binding.addSignatureCheckBox.setEnabled(!hasFixedLocation());
            binding.addSignatureCheckBox.setChecked(true);
            binding.rectanglePosition.setVisibility(hasFixedLocation() ? View.GONE : View.VISIBLE);

        } else {
            // Without an image the checkbox is locked off and the box is hidden explicitly as well
            // as through the listener.
            binding.addSignatureCheckBox.setEnabled(false);
            binding.addSignatureCheckBox.setChecked(false);
            binding.signaturePosition.setVisibility(View.GONE);
        }

        // updateSignaturePosition reads the viewer's width and height, which are zero before
        // layout, so the box is recomputed at 500, 1000 and 3000 ms after creation as sizes
        // settle.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshPage(ConfirmSignatureOnPdfActivity.this);
            }
        }, 500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshPage(ConfirmSignatureOnPdfActivity.this);
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshPage(ConfirmSignatureOnPdfActivity.this);
            }
        }, 3000);
    }

    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.signaturePosition.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * The result is always RESULT_OK; the signature spec extra is added only when the checkbox is
     * ticked.
     */
    private void onConfirmClick(View v) {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        // Recomputes the box first so the sizes and positions read below match the current layout.
        updateSignaturePosition();
        if (binding.addSignatureCheckBox.isChecked()) {
            // Page dimensions come from the PageSize that w returns for the current page index,
            // truncated to int.
            PageSize size = binding.pdfView.w(binding.pdfView.getCurrentPage());
            HumanSignatureSpec humanSignatureSpec = new HumanSignatureSpec();
            humanSignatureSpec.pageWidth = (int) (size.getWidth());
            humanSignatureSpec.pageHeight = (int) (size.getHeight());
            humanSignatureSpec.width = binding.signaturePositionImg.getWidth();
            humanSignatureSpec.height = binding.signaturePositionImg.getHeight();
            // Coordinates are the box's view position plus dragOffset, truncated to int.
            humanSignatureSpec.x = (int) (dragOffset.x + binding.signaturePosition.getX());
            humanSignatureSpec.y = (int) (dragOffset.y + binding.signaturePosition.getY());

            intent.putExtra("HUMAN_SIGNATURE_SPEC", humanSignatureSpec);
        }

        finish();
    }

    /**
     * Passes the same document file on to the full-screen activity.
     */
    private void openFullScreen(View v) {
        Intent intent = new Intent(ConfirmSignatureOnPdfActivity.this, PdfFullScreenActivity.class);
        intent.putExtra("DOC_FILE", docFile);
        startActivity(intent);
    }

    /**
     * Passes the current page index minus one to G; the first-page limit is shown only by the gray
     * tint set in onPageChanged.
     */
    private void onPreviousClick(View v) {
        binding.pdfView.G(binding.pdfView.getCurrentPage() - 1);
    }


    private void onNextClick(View v) {
        binding.pdfView.G(binding.pdfView.getCurrentPage() + 1);
    }

    /**
     * Static so the delayed Runnables in onCreate can call it with the activity; it passes the
     * current page index to G, asks for a new layout and recomputes the box.
     */
    public static void refreshPage(ConfirmSignatureOnPdfActivity context) {
        context.binding.pdfView.G(context.binding.pdfView.getCurrentPage());
        context.binding.signaturePosition.requestLayout();
        context.updateSignaturePosition();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Update the visual position of the signature when the screen is resumed
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                updateSignaturePosition();
            }
        }, 500);
    }

    /**
     * Scales the bitmap size down uniformly to fit within the given limits and never enlarges it.
     * Example: a 600x200 bitmap into 300x150 gives ratios 0.5 and 0.25, uses 0.5, and returns
     * 300x100. Requires a non-null signatureBitmap.
     */
    public final Point fitSignatureSize(int maxSignatureSizeX, int maxSignatureSizeY) {
        int signatureSizeX = signatureBitmap.getWidth();
        int signatureSizeY = signatureBitmap.getHeight();

        double diffX = signatureSizeX - maxSignatureSizeX;
        double diffY = signatureSizeY - maxSignatureSizeY;
        // A bitmap already within both limits is returned at its own size.
        if (diffX > 0 || diffY > 0) {
            double ratioX = diffX / signatureSizeX;
            double ratioY = diffY / signatureSizeY;
            var ratio = Math.max(ratioX, ratioY);
            // Rounding the removed amount up keeps the result from exceeding the limit by a pixel.
            signatureSizeX -= Math.ceil(ratio * signatureSizeX);
            signatureSizeY -= Math.ceil(ratio * signatureSizeY);

        }
        return new Point(signatureSizeX, signatureSizeY);
    }

    /**
     * Shows an error and closes without calling setResult, so the caller receives RESULT_CANCELED.
     */
    private void onDocumentLoadError(Throwable t) {
        Toast.makeText(this, R.string.msau_socket_request_sign_doc_open_document_error, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Recomputes the box for the new page and keeps the spinner in step with the viewer.
     */
    private void onPageChanged(int pageIndex, int pageCount) {
        updateSignaturePosition();
        binding.page.setSelection(pageIndex);

        // The previous arrow is grayed on the first page and the next arrow on the last; for a
        // single-page document both are gray.
        if (pageIndex == 0) {
            binding.previousPage.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_msau));
        } else {
            binding.previousPage.setImageTintList(ContextCompat.getColorStateList(this, theme.accentColor));
        }
        if (pageIndex == pageCount - 1) {
            binding.nexPage.setImageTintList(ContextCompat.getColorStateList(this, R.color.gray_msau));
        } else {
            binding.nexPage.setImageTintList(ContextCompat.getColorStateList(this, theme.accentColor));
        }
    }

    private void onPageError(int pageIndex, Throwable t) {
        // Locale.ENGLISH keeps the page number formatted with Western digits whatever the device
        // locale.
        Toast.makeText(this, String.format(Locale.ENGLISH, getString(R.string.msau_socket_request_sign_doc_page_error), pageIndex), Toast.LENGTH_LONG).show();
    }

    /**
     * Runs with the page count: it sizes the card to the current page's PageSize and fills the
     * spinner.
     */
    private void setupPageSpinner(int pageCount) {
        PageSize size = binding.pdfView.w(binding.pdfView.getCurrentPage());
        var layoutParams = binding.cardView2.getLayoutParams();
        layoutParams.width = (int) size.getWidth();
        layoutParams.height = (int) size.getHeight();
        binding.cardView2.setLayoutParams(layoutParams);

        // Labels are 1-based, e.g. a count of 3 gives labels for pages 1, 2 and 3, while the
        // spinner positions stay 0-based.
        String[] pages = new String[pageCount];
        for (int index = 0; index < pages.length; index++) {
            pages[index] = getString(R.string.page_msau_, String.valueOf(index + 1));
        }

        PageSpinnerAdapter adapter = new PageSpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, Arrays.asList(pages));
        binding.page.setAdapter(adapter);
        // A selected spinner position is passed directly to G as a page index.
        binding.page.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.pdfView.G(position);
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Expects binding and docFile to be set, as onCreate does before calling it.
     */
    public final void configurePdfView() {
        // Starts from page index 0 and routes the viewer callbacks: h to setupPageSpinner, i to
        // onPageChanged, g to onDocumentLoadError and j to onPageError.
        binding.pdfView.v(docFile)
                .d(false)
                .m(false)
                .b(START_INDEX)
                .c(true)
                .h(pageCount -> setupPageSpinner(pageCount))
                .i((i, pageCount) -> onPageChanged(i, pageCount))
                .g(t -> onDocumentLoadError(t))
                .j((i, t) -> onPageError(i, t))
                .a(false)
                .k(PageFitPolicy.BOTH)
                .e(true)
                .f();
    }
}
