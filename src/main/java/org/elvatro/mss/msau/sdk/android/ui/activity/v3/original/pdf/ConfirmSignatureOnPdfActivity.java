/*
 * Shows a PDF page by page and lets the user place a signature image, or accept a fixed place for
 * it, before confirming. The signature bitmap is decoded from the registered user's stored Base64
 * image. An optional fixed location from the intent gives the box's center and maximum size as
 * fractions of the PDF view. updateSignatureLayout sizes the box with computeFittedSize and keeps
 * it inside the view; it reruns on layout changes and on delayed timers. Confirming returns the
 * box geometry in view pixels as the activity result.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf;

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
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;

import java.io.File;

import org.elvatro.ActivityConfirmSignatureOnPdfMsauBinding;
import org.elvatro.AndroidFactory;
import org.elvatro.BaseActivity;
import org.elvatro.ConfirmSignatureLayoutListener;
import org.elvatro.PdfSignatureTouchListener;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.network.dto.common.PhysicalSignImageLocation;
import org.elvatro.mss.msau.sdk.ui.PdfHumanSignatureSpec;

public class ConfirmSignatureOnPdfActivity extends BaseActivity {
    public ActivityConfirmSignatureOnPdfMsauBinding binding;
    public File docFile;
    /**
     * When set, the box is centered here and gets no touch listener; null lets the user place the
     * box.
     */
    public PhysicalSignImageLocation fixedLocation;
    /**
     * Null when the user has no stored image, which turns the signature box off.
     */
    public Bitmap physicalSignBitmap;
    public static final int STATE_INITIAL = 0;
    public UiConfiguration theme;
    /**
     * Added to the box position when the confirmed coordinates are built.
     */
    public final PointF signatureOffset = new PointF();
    public boolean touched = false;

    public final void setupListeners() {
        binding.signaturePositionImage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ConfirmSignatureLayoutListener(this));
        // Any layout change of the PDF view reruns the box sizing, since the box is measured
        // against the view's size.
        binding.pdfView.addOnLayoutChangeListener((v, ll, t, r, b, ol, ot, or, ob) -> updateSignatureLayout());
        // The touch listener on the box is attached only when there is no fixed location.
        if (fixedLocation != null)
            return;
        binding.signaturePosition.setOnTouchListener(new PdfSignatureTouchListener(this));
    }

    /**
     * Places and sizes the signature box around the center of {@link #fixedLocation},
     * shrinking it so that it stays inside the PDF view. Does nothing when there is
     * no fixed location, no signature bitmap, or single button signing is off.
     */
    public final void updateSignatureLayout() {
        if (!((AndroidFactory) Factory.getInstance()).sdkConfig.loading)
            return;
        // The code below dereferences fixedLocation and, through computeFittedSize, the bitmap, so
        // both guards are needed.
        if (fixedLocation == null)
            return;
        if (physicalSignBitmap == null)
            return;

        int viewWidth = binding.pdfView.getWidth();
        int viewHeight = binding.pdfView.getHeight();

        Point maxSignSize;
        // A negative maximum in either direction falls back to a tenth of the view in each
        // direction, e.g. 100 x 150 for a 1000 x 1500 view.
        if (fixedLocation.getMaxHeight() < 0 || fixedLocation.getMaxWidth() < 0) {
            Point defaultSignSize = computeFittedSize(viewWidth / 10, viewHeight / 10);
            maxSignSize = defaultSignSize;
            System.out.println();
        } else {
            // Otherwise the maxima are fractions of the view: 0.2 of a 1000 px wide view allows
            // 200 px.
            maxSignSize = computeFittedSize(
                    (int) (this.fixedLocation.getMaxWidth() * viewWidth),
                    (int) (this.fixedLocation.getMaxHeight() * viewHeight));
        }

        double fittedWidth = maxSignSize.x;
        double fittedHeight = maxSignSize.y;

        // Despite the name, this is the box's right edge. Example: view width 1000, centerX 0.95
        // and width 200 give 1050, so the right overflow is 50.
        double maxLeft = viewWidth * fixedLocation.getCenterX() + fittedWidth / 2;
        double overflowRight = maxLeft - viewWidth;
        if (overflowRight < 0) {
            // No overflow on the right, measure the overflow on the left instead
            overflowRight = fittedWidth / 2 - viewWidth * fixedLocation.getCenterX();
        }

        // Same check vertically: height 100 at centerY 0.5 in a 1000 px view gives a bottom of
        // 550, and a top value of 50 - 500 = -450, so there is no vertical overflow.
        double maxTop = viewHeight * fixedLocation.getCenterY() + fittedHeight / 2;
        double overflowBottom = maxTop - viewHeight;
        if (overflowBottom < 0) {
            // No overflow at the bottom, measure the overflow at the top instead
            overflowBottom = fittedHeight / 2 - viewHeight * fixedLocation.getCenterY();
        }

        // Shrink the box around its center until it fits
        if (overflowRight > 0 || overflowBottom > 0) {
            // Doubled because the box shrinks around its center, losing half the cut on each side.
            // In the example, max(50/200, -450/100) * 2 = 0.5, so 200 x 100 becomes 100 x 50 and
            // the box spans 900 to 1000.
            double shrink = Math.max(overflowRight / fittedWidth, overflowBottom / fittedHeight) * 2;
            fittedWidth -= Math.ceil(shrink * fittedWidth);
            fittedHeight -= Math.ceil(shrink * fittedHeight);
        }

        float signatureLeft = Math.round(viewWidth * fixedLocation.getCenterX() - fittedWidth / 2);
        binding.signaturePosition.setX(signatureLeft);
        float topLeft = Math.round(viewHeight * fixedLocation.getCenterY() - fittedHeight / 2);
        binding.signaturePosition.setY(topLeft);
        // The size goes through the layout params, so requestLayout is needed for it to take
        // effect.
        binding.signaturePosition.getLayoutParams().width = (int) fittedWidth;
        binding.signaturePosition.getLayoutParams().height = (int) fittedHeight;
        binding.signaturePosition.requestLayout();
    }

    public final void refreshLayout() {
        binding.signaturePosition.requestLayout();
        updateSignatureLayout();
    }

    public final void onConfirmClicked(View view) {
        var intent = new Intent();
        // Re-sizes the box first, so the values read below match the current view size.
        updateSignatureLayout();
        // When the box is unchecked the result is still RESULT_OK, but it carries no spec extra.
        if (binding.addSignatureCheckBox.isChecked()) {
            int pdfViewWidth = binding.pdfView.getWidth();
            int pdfViewHeight = binding.pdfView.getHeight();
            // The size comes from the image inside the box, not from the box itself.
            int signatureWidth = binding.signaturePositionImage.getWidth();
            int signatureHeight = binding.signaturePositionImage.getHeight();

            // The box's X and Y plus signatureOffset, truncated to ints.
            int x = (int) (binding.signaturePosition.getX() + signatureOffset.x);
            int y = (int) (binding.signaturePosition.getY() + signatureOffset.y);

            var spec = new PdfHumanSignatureSpec();
            spec.setSquareX(x);
            spec.setSquareY(y);
            spec.setSquareWidth(signatureWidth);
            spec.setSquareHeight(signatureHeight);
            spec.setPdfViewHeight(pdfViewHeight);
            spec.setPdfViewWidth(pdfViewWidth);
            intent.putExtra("HUMAN_SIGNATURE_SPEC", spec);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        binding = ActivityConfirmSignatureOnPdfMsauBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getExtras() is dereferenced directly, so the intent must carry extras; a missing key
        // gives a null fixedLocation and a movable box.
        fixedLocation = (PhysicalSignImageLocation) getIntent().getExtras()
                .getSerializable("HUMAN_SIGNATURE_FIXED_LOCATION");

        var base64PhysicalSign = UserManager.getInstance().getRegisteredUserPreference()
                .getPhysicalSignatureBase64BmpImage();

        Bitmap physicalSignBitmap = null;
        // A missing or empty stored image leaves the bitmap null, which disables the signature box
        // below.
        if (base64PhysicalSign != null && !base64PhysicalSign.isEmpty()) {
            var decoded = Base64.decode(base64PhysicalSign, 0);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Without density scaling the bitmap keeps its pixel size, which computeFittedSize
            // reads.
            options.inScaled = false;
            options.inMutable = true;
            physicalSignBitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length, options);
        }
        this.physicalSignBitmap = physicalSignBitmap;

        // The session UI configuration supplies every color resource used below.
        theme = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

        binding.root.setBackgroundColor(getResources().getColor(theme.pageBackgroundColor));
        binding.cardView.setStrokeColor(ContextCompat.getColor(ConfirmSignatureOnPdfActivity.this, theme.buttonBorderColor));

        docFile = (File) getIntent().getExtras().getSerializable("DOC_FILE");
        // Registered before the setChecked calls, so each later check change shows or hides the
        // box.
        binding.addSignatureCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.signaturePosition.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        binding.addSignatureCheckBox.setChecked(true);

        binding.rectangleImage.setImageTintList(ContextCompat.getColorStateList(this, theme.buttonBackgroundColor));
        binding.fullScreenButton.setImageTintList(ContextCompat.getColorStateList(this, theme.buttonBackgroundColor));
        binding.fullScreenButton.setOnClickListener(v -> {
            var intent = new Intent(ConfirmSignatureOnPdfActivity.this, PdfFullScreenActivity.class);
            intent.putExtra("DOC_FILE", docFile);
            startActivity(intent);
        });
        setupListeners();
        // If the PDF can't be opened, the activity shows a message and finishes.
        try {
            binding.pdfView.disableZoom();
            binding.pdfView.setPdfFile(docFile, ScrollMode.PAGE, new SignaturePdfLoadListener(this));
        } catch (Exception e) {
            Toast.makeText(this, R.string.msau_socket_request_sign_doc_open_document_error, Toast.LENGTH_LONG).show();
            finish();
        }

        binding.nextPageButton.setOnClickListener(v -> binding.pdfView.nextPage());
        binding.previousPageButton.setOnClickListener(v -> binding.pdfView.previousPage());

        binding.confirmButton.setOnClickListener(this::onConfirmClicked);

        // The box is offered only when the config flag is on and a bitmap exists; with a fixed
        // location the check box is locked on and the rectangle image is hidden.
        if (((AndroidFactory) Factory.getInstance()).sdkConfig.loading
                && this.physicalSignBitmap != null) {
            binding.signaturePositionImage.setImageBitmap(this.physicalSignBitmap);
            binding.addSignatureCheckBox.setEnabled(fixedLocation == null);
            binding.addSignatureCheckBox.setChecked(true);
            binding.rectangleImage.setVisibility(fixedLocation != null ? View.GONE : View.VISIBLE);
        } else {
            // Not using single button signing: no signature box
            binding.addSignatureCheckBox.setEnabled(false);
            binding.addSignatureCheckBox.setChecked(false);
            binding.signaturePosition.setVisibility(View.GONE);
        }
        // Refresh the signature layout a few times after creation
        var refreshHandler = new Handler(Looper.getMainLooper());
        // Sizing reads the PDF view's width and height, which are 0 until it is laid out, so
        // repeated delayed runs pick up the size once layout settles.
        refreshHandler.postDelayed(this::refreshLayout, 500);
        refreshHandler.postDelayed(this::refreshLayout, 1000);
        refreshHandler.postDelayed(this::refreshLayout, 3000);

    }

    @Override
    public final void onResume() {
        super.onResume();
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        // Recomputes the box 500 ms after every resume, including the first one after onCreate.
        handler.postDelayed(this::updateSignatureLayout, 500);
    }

    /**
     * Scales the signature bitmap size down, keeping its aspect ratio, so that it
     * fits into the given bounds. A bitmap that already fits keeps its size.
     *
     * @param maxWidth  Maximum width available
     * @param maxHeight Maximum height available
     * @return the fitted width and height
     */
    public final Point computeFittedSize(int maxWidth, int maxHeight) {
        // The bitmap must be non-null; updateSignatureLayout checks this before calling.
        int fittedWidth = physicalSignBitmap.getWidth();
        int fittedHeight = physicalSignBitmap.getHeight();
        double overflowWidth = fittedWidth - maxWidth;
        double overflowHeight = fittedHeight - maxHeight;
        if (overflowWidth > 0 || overflowHeight > 0) {
            double actualWidth = fittedWidth;
            double actualHeight = fittedHeight;
            // The larger relative overflow decides, so both sides shrink by one fraction and the
            // aspect ratio is kept. Example: fitting a 400 x 200 bitmap into 100 x 100 gives
            // max(300/400, 100/200) = 0.75, so the result is 100 x 50.
            double shrink = Math.max(overflowWidth / actualWidth, overflowHeight / actualHeight);
            fittedWidth -= (int) Math.ceil(actualWidth * shrink);
            fittedHeight -= (int) Math.ceil(shrink * actualHeight);
        }
        return new Point(fittedWidth, fittedHeight);
    }
}
