/*
 * Binds the video-authentication screen's layout to typed view references. inflate inflates the
 * layout with no parent, looks up each required child by id, binds the nested header through
 * HeaderBinding.bind and returns a binding holding the views; if any lookup fails it throws with
 * the missing view's resource name. getRoot hands back the root ConstraintLayout so a caller can
 * install the whole screen.
 */
package org.elvatro;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.OverlayView;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.SquareProgressBarView;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.CustomButton;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.TimerTextView;
import org.elvatro.mss.msau.sdk.android.ui.view.AutoFitTextureView;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;

/**
 * Every field is final and set once by the constructor, so one binding always refers to the views
 * of a single inflated layout.
 */
public final class VideoAuthBinding implements ViewBinding {
    /**
     * The cast in inflate requires the layout's root element to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up under the id cardView2, not cardView.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Looked up under the id confirm.
     */
    @NonNull
    public final CustomButton confirmButton;

    /**
     * A nested binding built from the included header view, so the header's children are reached
     * through this object rather than through a View.
     */
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final OverlayView overlayView;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final PlayerView playerView;

    /**
     * Looked up under the id preparing.
     */
    @NonNull
    public final RelativeLayout preparingLayout;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ImageView recordButton;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View recordingCircle;

    @NonNull
    public final ImageView resetCameraButton;

    @NonNull
    public final SquareProgressBarView squareProgressBar;

    @NonNull
    public final ImageView stopRecordButton;

    /**
     * Looked up under switch_camera_button even though it is typed as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout switchCameraLayout;

    @NonNull
    public final TextView textView;

    /**
     * Looked up under textView_time, separate from textView.
     */
    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final AutoFitTextureView textureView;

    @NonNull
    public final MsauTextView videoCaptchaTextView;

    public VideoAuthBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView, @NonNull CustomButton confirmButton, @NonNull HeaderBinding header, @NonNull OverlayView overlayView, @NonNull ImageView playButton, @NonNull PlayerView playerView, @NonNull RelativeLayout preparingLayout, @NonNull PreviewView previewView, @NonNull ImageView recordButton, @NonNull View recordingCircle, @NonNull ImageView resetCameraButton, @NonNull SquareProgressBarView squareProgressBar, @NonNull ImageView stopRecordButton, @NonNull RelativeLayout switchCameraLayout, @NonNull TextView textView, @NonNull TextView timeTextView, @NonNull AutoFitTextureView textureView, @NonNull MsauTextView videoCaptchaTextView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.confirmButton = confirmButton;
        this.header = header;
        this.overlayView = overlayView;
        this.playButton = playButton;
        this.playerView = playerView;
        this.preparingLayout = preparingLayout;
        this.previewView = previewView;
        this.recordButton = recordButton;
        this.recordingCircle = recordingCircle;
        this.resetCameraButton = resetCameraButton;
        this.squareProgressBar = squareProgressBar;
        this.stopRecordButton = stopRecordButton;
        this.switchCameraLayout = switchCameraLayout;
        this.textView = textView;
        this.timeTextView = timeTextView;
        this.textureView = textureView;
        this.videoCaptchaTextView = videoCaptchaTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same root that inflate produced and passed to the constructor.
        return rootView;
    }

    @NonNull
    public static VideoAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToParent false, so the returned root is detached
        // and the caller attaches it.
        View rootView = inflater.inflate(R.layout.activity_video_auth_msau, null, false);
        // id always holds the last id tried, so after a break it names the view that was missing.
        int id;
        // Any break leaves this labeled block and reaches the throw after it; only finding every
        // view reaches the return inside.
        missingId: {
            id = R.id.cardView2;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.confirm;
            CustomButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header is found as a plain View and then handed to HeaderBinding.bind, which
            // resolves the header's own children.
            HeaderBinding headerBinding = HeaderBinding.bind(header);

            id = R.id.overlay_view;
            OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.play_btn;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.preparing;
            RelativeLayout preparingLayout = ViewBindings.findChildViewById(rootView, id);
            if (preparingLayout == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            // read_text must be present or inflate throws here, even though it is not one of the
            // binding's fields.
            id = R.id.read_text;
            MsauTextView readText = ViewBindings.findChildViewById(rootView, id);
            if (readText == null) {
                break missingId;
            }

            id = R.id.record_btn;
            ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.recordingCircle;
            View recordingCircle = ViewBindings.findChildViewById(rootView, id);
            if (recordingCircle == null) {
                break missingId;
            }

            id = R.id.reset_camera;
            ImageView resetCameraButton = ViewBindings.findChildViewById(rootView, id);
            if (resetCameraButton == null) {
                break missingId;
            }

            id = R.id.square_progress_bar;
            SquareProgressBarView squareProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (squareProgressBar == null) {
                break missingId;
            }

            id = R.id.stop_record_btn;
            ImageView stopRecordButton = ViewBindings.findChildViewById(rootView, id);
            if (stopRecordButton == null) {
                break missingId;
            }

            id = R.id.switch_camera_button;
            RelativeLayout switchCameraLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView_time;
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.texture_view;
            AutoFitTextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            // timerTextView2 is likewise required by the lookup chain without being kept in a
            // field.
            id = R.id.timerTextView2;
            TimerTextView timerTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (timerTextView2 == null) {
                break missingId;
            }

            id = R.id.videoCaptchaTextView;
            MsauTextView videoCaptchaTextView = ViewBindings.findChildViewById(rootView, id);
            if (videoCaptchaTextView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; swapping two views of the
            // same type, such as the two TextViews, would still compile but bind them to the wrong
            // fields.
            return new VideoAuthBinding((ConstraintLayout) rootView, cardView, confirmButton,
                    headerBinding, overlayView, playButton, playerView, preparingLayout,
                    previewView, recordButton, recordingCircle, resetCameraButton,
                    squareProgressBar, stopRecordButton, switchCameraLayout, textView, timeTextView,
                    textureView, videoCaptchaTextView);
        }
        // Reached only through a break; getResourceName gives the package:type/name form, so a
        // missing confirm view is reported with a name ending in id/confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
