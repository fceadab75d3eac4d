/*
 * Lets the user draw a handwritten signature, or reuse a stored one, and saves it as a cropped
 * PNG. onCreate binds and themes the views, posts loadSavedSignature, and wires the buttons and
 * the pad's touch listener. The touch listener adds up finger travel in strokeLength.
 * confirmSignature compares that total with the remotely configured minSignatureLength, then crops
 * the pad's transparent bitmap to its inked pixels. saveSignature then runs on a worker thread,
 * hands the bytes to the certificate issuer, and returns to the UI thread to finish with
 * RESULT_OK.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.signature;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.card.MaterialCardView;

import java.io.ByteArrayOutputStream;

import org.elvatro.BaseActivity;
import org.elvatro.AndroidDeviceContext;
import org.elvatro.AndroidFactory;
import org.elvatro.SignatureSeekBarListener;
import org.elvatro.UiConfiguration;
import org.elvatro.HeaderBinding;
import org.elvatro.SignatureActivityBinding;
import org.elvatro.UserAction;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.LockableScrollView;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.android.ui.view.CircularCardView;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.core.user.CertIssuer;
import org.elvatro.mss.msau.sdk.core.user.UserManager;
import org.elvatro.mss.msau.sdk.core.util.ConfigurationManager;
import org.elvatro.mss.msau.sdk.model.domain.IUserPreference;

import unnamed.Base64Utils;

/**
 * Allows the user to enter a digital (simulation of a natural one) signature.
 */
public class HumanSignatureActivity extends BaseActivity {
	public AndroidDeviceContext presenter;
	public SignatureActivityBinding binding;
	/**
	 * Static and overwritten in every onCreate from the remote SDK config, so the 150 default
	 * holds only until then; it is compared with strokeLength, which is measured in touch-event
	 * pixels.
	 */
	public static float minSignatureLength = 150f;
	public float lastX, lastY;
	/**
	 * Summed finger travel since the last reset; loadSavedSignature sets it to minSignatureLength
	 * + 1 so a loaded signature passes the length check without new drawing.
	 */
	public float strokeLength = 0;
	public UserAction userAction;
	/**
	 * Set by loadSavedSignature to the centred copy shown on the pad; saveSignature compares it
	 * with the confirmed bitmap to decide whether to show the change toast.
	 */
	public Bitmap signatureBitmap;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EdgeToEdge.enable(this);

		View view = getLayoutInflater().inflate(R.layout.activity_signature_msau, null, false);
		// Holds the last ID looked up, so the exception thrown after the block names the view that
		// was missing.
		int id;
		// Bind the layout's views; a missing view leaves the block and fails below
		bindViews: {
			id = R.id.cardView2;
			MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
			if (cardView == null)
				break bindViews;
			// The three radio buttons, the reset container, the title text and the timer are only
			// checked for presence; they are not passed to the binding.
			id = R.id.color_radio_black;
			if ((RadioButton) ViewBindings.findChildViewById(view, id) == null)
				break bindViews;
			id = R.id.color_radio_blue;
			if ((RadioButton) ViewBindings.findChildViewById(view, id) == null)
				break bindViews;
			id = R.id.color_radio_group;
			RadioGroup colorRadioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
			if (colorRadioGroup == null)
				break bindViews;
			id = R.id.color_radio_red;
			if ((RadioButton) ViewBindings.findChildViewById(view, id) == null)
				break bindViews;
			id = R.id.confirm;
			CustomButton confirmButton = (CustomButton) ViewBindings.findChildViewById(view, id);
			if (confirmButton == null)
				break bindViews;
			id = R.id.header;
			View headerView = ViewBindings.findChildViewById(view, id);
			if (headerView == null)
				break bindViews;
			HeaderBinding header = HeaderBinding.bind(headerView);
			id = R.id.human_signature_view;
			SignaturePad signaturePad = (SignaturePad) ViewBindings.findChildViewById(view, id);
			if (signaturePad == null)
				break bindViews;
			id = R.id.myScrollView;
			LockableScrollView scrollView = (LockableScrollView) ViewBindings.findChildViewById(view, id);
			if (scrollView == null)
				break bindViews;
			id = R.id.new_signature;
			TextView newSignatureView = (TextView) ViewBindings.findChildViewById(view, id);
			if (newSignatureView == null)
				break bindViews;
			id = R.id.pen_size_seekbar;
			SeekBar penSizeSeekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
			if (penSizeSeekBar == null)
				break bindViews;
			id = R.id.reset_button;
			ImageView resetButton = (ImageView) ViewBindings.findChildViewById(view, id);
			if (resetButton == null)
				break bindViews;
			id = R.id.reset_button_container;
			if ((CircularCardView) ViewBindings.findChildViewById(view, id) == null)
				break bindViews;
			id = R.id.textView1;
			if ((TextView) ViewBindings.findChildViewById(view, id) == null)
				break bindViews;
			id = R.id.timerTextView2;
			if ((TimerTextView) ViewBindings.findChildViewById(view, id) == null)
				break bindViews;

			ConstraintLayout rootLayout = (ConstraintLayout) view;
			binding = new SignatureActivityBinding(rootLayout, cardView, colorRadioGroup, confirmButton, header,
					signaturePad, scrollView, newSignatureView, penSizeSeekBar, resetButton);
			setContentView(rootLayout);

			presenter = ((AndroidFactory) Factory.getInstance()).deviceContext;

			// Replaces the static default for every instance of this activity; confirmSignature
			// reads it when the user confirms.
			minSignatureLength = ConfigurationManager.getInstance().getRemoteConfiguration().getSdkConfig().getHumanSignatureMinLength();
			// May be null when the extra is absent; onResume then treats it as not RESET_PIN.
			userAction = (UserAction) getIntent().getSerializableExtra("USER_ACTION_EXTRA_NAME");

			binding.header.titleView.setText(getString(R.string.signature_msau));

			UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;

			binding.rootView.setBackgroundColor(getResources().getColor(uiConfiguration.pageBackgroundColor));
			binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));
			binding.header.backButton.setOnClickListener((v) -> getOnBackPressedDispatcher().onBackPressed());

			binding.resetButton.setColorFilter(ContextCompat.getColor(this, uiConfiguration.buttonBackgroundColor), PorterDuff.Mode.SRC_IN);
			binding.penSizeSeekBar.setThumbTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));
			binding.penSizeSeekBar.setProgressTintList(ContextCompat.getColorStateList(this, uiConfiguration.buttonBackgroundColor));

			binding.cardView.setStrokeColor(getResources().getColor(uiConfiguration.buttonBorderColor));

			// Posted rather than called directly, so loadSavedSignature runs after the pad has
			// been laid out and its width and height are usable for the canvas size.
			binding.signaturePad.post(this::loadSavedSignature);
			binding.confirmButton.setOnClickListener(this::confirmSignature);
			binding.resetButton.setOnClickListener(this::resetSignature);
			binding.newSignatureView.setOnClickListener(this::clearSignature);

			binding.signaturePad.setEnabled(true);
			binding.signaturePad.setPenColor(getResources().getColor(R.color.signature_blue_msau));
			binding.colorRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
				if (checkedId == R.id.color_radio_black)
					binding.signaturePad.setPenColor(getResources().getColor(R.color.signature_black_msau));
				else if (checkedId == R.id.color_radio_blue)
					binding.signaturePad.setPenColor(getResources().getColor(R.color.signature_blue_msau));
				else if (checkedId == R.id.color_radio_red)
					binding.signaturePad.setPenColor(getResources().getColor(R.color.signature_red_msau));
			});

			// The listener is installed before this call, so the initial blue selection goes
			// through it and matches the pen colour set above.
			binding.colorRadioGroup.check(R.id.color_radio_blue);

			binding.penSizeSeekBar.setOnSeekBarChangeListener(new SignatureSeekBarListener(this));
			binding.signaturePad.setMinWidth(5);

			trackStrokeLength();
			return;
		}
		// Reached only through a break in the block; id names the view whose lookup failed.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	/**
	 * Decodes the stored base64 image with scaling off, so its pixel size is kept, then draws it
	 * centred on a pad-sized ARGB_8888 canvas. For a 1000x400 pad and a 600x200 image the offsets
	 * are 200 and 100; a larger image gets negative offsets and is clipped. The pad is then locked
	 * and strokeLength set above the minimum, and with no stored image the pad is simply enabled.
	 */
	public final void loadSavedSignature() {
		IUserPreference userPreference = UserManager.getInstance().getRegisteredUserPreference();
		if (userPreference.getPhysicalSignatureBase64BmpImage() != null) {
			byte[] imageBytes = Base64Utils.decode(userPreference.getPhysicalSignatureBase64BmpImage());

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inScaled = false;
			options.inMutable = true;

			Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

			signatureBitmap = bitmap;

			Bitmap canvasBitmap = Bitmap.createBitmap(binding.signaturePad.getWidth(), binding.signaturePad.getHeight(), Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(canvasBitmap);

			float leftOffset = (canvas.getWidth() - bitmap.getWidth()) / 2f;
			float topOffset = (canvas.getHeight() - bitmap.getHeight()) / 2f;

			canvas.drawBitmap(bitmap, leftOffset, topOffset, null);

			bitmap = canvasBitmap;
			signatureBitmap = canvasBitmap;
			binding.signaturePad.setSignatureBitmap(bitmap);
			binding.signaturePad.setEnabled(false);
			strokeLength = minSignatureLength + 1f;
		}
		else
			binding.signaturePad.setEnabled(true);
	}

	/**
	 * Rejects an empty pad, then a too-short signature, clearing the pad for a retry. Otherwise it
	 * finds the bounding box of pixels with alpha above zero and crops to it: ink covering x 10–20
	 * and y 5–7 gives an 11x3 crop at (10,5).
	 */
	public final void confirmSignature(View view) {
		if (binding.signaturePad.isEmpty()) {
			AndroidUIUtil.showErrorDialogUIThread(HumanSignatureActivity.this, getString(R.string.msau_error_message_issue_cert_empty_sign_error));
			return;
		}

		if (strokeLength < minSignatureLength) {
			AndroidUIUtil.showErrorDialogUIThread(HumanSignatureActivity.this, getString(R.string.msau_error_message_issue_cert_short_sign_error));
			// Zeroed so the next attempt is measured from scratch rather than added to the
			// rejected one.
			strokeLength = 0;
			binding.signaturePad.clear();
			binding.signaturePad.setEnabled(true);
			Toast.makeText(HumanSignatureActivity.this, R.string.msau_enter_new_signature, Toast.LENGTH_LONG).show();
			strokeLength = 0;
			return;
		}

		binding.confirmButton.setProcessing();

		Bitmap signatureBitmap = binding.signaturePad.getTransparentSignatureBitmap();

		// Find the cropping rectangle
		int minX = signatureBitmap.getWidth();
		// Bounds start inverted so the first inked pixel sets all four. If no pixel has alpha,
		// maxX stays below minX, no crop is made and saveSignature receives null.
		int maxX = -1;
		int minY = signatureBitmap.getHeight();
		int maxY = -1;

		for (int y = 0; y < signatureBitmap.getHeight(); y++) {
			for (int x = 0; x < signatureBitmap.getWidth(); x++) {
				// The top byte of the ARGB colour int is alpha; pixels with alpha zero count as
				// blank.
				int alpha = (signatureBitmap.getPixel(x, y) >> 24) & 0xff;
				if (alpha > 0) {
					if (x < minX)
						minX = x;
					if (x > maxX)
						maxX = x;
					if (y < minY)
						minY = y;
					if (y > maxY)
						maxY = y;
				}
			}
		}

		Bitmap croppedBitmap = null;
		// Crop the bitmap to the computed rectangle
		if (maxX >= minX && maxY >= minY)
			croppedBitmap = Bitmap.createBitmap(signatureBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);

		// Effectively final copies for the worker-thread lambda.
		Bitmap finalSignatureBitmap = signatureBitmap;
		Bitmap finalCroppedBitmap = croppedBitmap;

		// Save the signature on a worker thread
		new Thread(() -> saveSignature(finalCroppedBitmap, finalSignatureBitmap)).start();
	}

	/**
	 * Same effect as clearSignature: zeroes the length, empties and re-enables the pad, and
	 * prompts for a new signature.
	 */
	public final void resetSignature(View view) {
		strokeLength = 0;
		binding.signaturePad.clear();
		binding.signaturePad.setEnabled(true);
		Toast.makeText(HumanSignatureActivity.this, R.string.msau_enter_new_signature, Toast.LENGTH_LONG).show();
	}

	public final void clearSignature(View view) {
		strokeLength = 0;
		binding.signaturePad.clear();
		binding.signaturePad.setEnabled(true);
		Toast.makeText(HumanSignatureActivity.this, R.string.msau_enter_new_signature, Toast.LENGTH_LONG).show();
	}

	/**
	 * Runs on the worker thread started by confirmSignature. It encodes the crop as PNG, which is
	 * lossless so the quality value is ignored, or passes null when there was nothing to crop. It
	 * stores the result through the user's CertIssuer, then switches to the UI thread to finish.
	 */
	public final void saveSignature(Bitmap croppedBitmap, Bitmap signatureBitmap) {
		CertIssuer userCertIssuer = UserManager.getMSAUUserManagerInstance().getUserCertIssuer();
		byte[] bByte;
		if (croppedBitmap == null)
			bByte = null;
		else {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			bByte = stream.toByteArray();
		}
		userCertIssuer.savePhysicalSignature(bByte);
		AndroidUIUtil.runOnUIThread(() -> {
			// The success toast is skipped when sameAs reports that the loaded bitmap matches the
			// confirmed one.
			if ((this.signatureBitmap != null || signatureBitmap == null) && this.signatureBitmap.sameAs(signatureBitmap)) {
			} else {
				Toast.makeText(HumanSignatureActivity.this, getString(R.string.msau_change_signature_msau_successfully), Toast.LENGTH_LONG).show();
			}
			HumanSignatureActivity.this.setResult(RESULT_OK);
			HumanSignatureActivity.this.finish();
		});
	}

	@Override
	public final void onResume() {
		super.onResume();

		// RESET_PIN flows skip the logged-out redirect; a null userAction does not equal
		// RESET_PIN, so it is still checked.
		if (!UserAction.RESET_PIN.equals(userAction))
			BaseActivity.redirectIfLoggedOut(this);
	}

	/**
	 * The pad's one touch listener: it sums the stroke length and keeps the page from scrolling
	 * while a finger draws on the enabled pad.
	 */
	public final void trackStrokeLength() {
		// Returns false so the pad still receives every event and draws; this listener only
		// observes.
		binding.signaturePad.setOnTouchListener((v, event) -> {
			float x = event.getX();
			float y = event.getY();

			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Scrolling is locked only while the pad accepts drawing, so a pad locked on a
					// loaded signature still lets the page scroll; ACTION_UP unlocks it either
					// way.
					if (binding.signaturePad.isEnabled())
						binding.scrollView.setScrollingEnabled(false);
					// Resetting the last point on each touch-down keeps the jump between strokes
					// out of the length.
					lastX = x;
					lastY = y;
					break;
				case MotionEvent.ACTION_MOVE:
					float dx = x - lastX;
					float dy = y - lastY;
					// Adds the straight-line length of each move segment, e.g. (0,0) to (3,4) adds
					// 5; this runs even on a disabled pad and accumulates across strokes until a
					// reset.
					strokeLength += Math.sqrt(dx * dx + dy * dy);
					lastX = x;
					lastY = y;
					break;
				case MotionEvent.ACTION_UP:
					binding.scrollView.setScrollingEnabled(true);
					break;
			}
			return false;
		});
	}
}
