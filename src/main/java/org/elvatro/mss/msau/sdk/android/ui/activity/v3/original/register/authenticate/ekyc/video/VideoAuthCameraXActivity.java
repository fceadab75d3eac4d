/*
 * Records a selfie video for eKYC with CameraX, lets the user replay it with ExoPlayer, and
 * returns the file to the caller. onResume drives the flow: with no file yet, it checks for a
 * camera and for camera and microphone permissions, then calls startCamera, which binds a preview
 * and a low-quality VideoCapture to the activity lifecycle. The record button fades in a preparing
 * overlay, then starts a Recorder output whose events arrive in onRecordEvent. Start switches the
 * UI to recording mode; Finalize unbinds the camera and either resets on error or shows playback.
 * resetRecording deletes the file and rebuilds the player and camera, and confirm returns the file
 * with RESULT_OK.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.MirrorMode;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.elvatro.BaseActivity;
import org.elvatro.VideoAuthBinding;
import org.elvatro.PermissionRequester;
import org.elvatro.AndroidFactory;
import org.elvatro.UiConfiguration;
import org.elvatro.VideoFiles;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.extra.ekyc.EkycSettings;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.signature.HumanSignatureActivity;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycErrorType;
import org.elvatro.BlinkAnimator;
import org.elvatro.VideoRecordingTimer;
import org.elvatro.VideoRecordingTipsDialog;
import org.elvatro.UserAction;
import org.elvatro.PreferencesHelper;

public class VideoAuthCameraXActivity extends BaseActivity {

    /**
     * Both permissions must be granted before onResume calls startCamera, and startRecording
     * checks the microphone permission again.
     */
    public final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Assigned at the start of each startRecording and kept after the recording finalizes. A
     * non-null value makes onResume go to showPlayback instead of the camera, and finishWithResult
     * returns it.
     */
    public File videoFile;
    public PermissionRequester permissionRequester;

    public VideoCapture videoCapture;
    /**
     * Non-null from the start of a recording until its Finalize event clears it, so startRecording
     * ignores taps during that time.
     */
    public Recording recording;
    public ProcessCameraProvider cameraProvider;
    /**
     * Front camera by default. The switch-camera control toggles it, and startCamera reads it on
     * every bind.
     */
    public CameraSelector cameraSelector;
    public VideoAuthBinding viewBinding;

    public VideoRecordingTimer countdown;
    public ExoPlayer player;
    public BlinkAnimator recordingIndicator;
    public long recordingStartTime;
    public EkycSettings settings;
    public UserAction userAction;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        viewBinding = VideoAuthBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.rootView);
        recordingIndicator = new BlinkAnimator(viewBinding.recordingCircle);
        permissionRequester = new PermissionRequester(this,
                permissions,
                getString(R.string.cam_and_mic_permission_needed_msau),
                getString(R.string.cam_and_mic_permission_desc_msau));
        setupViews();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The login redirect is skipped only for the PIN-reset flow. userAction is already set,
        // because onCreate ran setupViews before this.
        if (!UserAction.RESET_PIN.equals(this.userAction)) {
            BaseActivity.redirectIfLoggedOut(this);
        }
        // With a kept recording, for example on returning from another screen, the review view is
        // restored instead of the live camera.
        if (videoFile != null) {
            showPlayback();
        } else {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                if (PermissionRequester.hasAllPermissions(this, permissions)) {
                    // If the permissions were granted while the requester's dialog is still open,
                    // it is closed before the camera starts.
                    Dialog dialog = permissionRequester.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        permissionRequester.dialog.dismiss();
                    }
                    startCamera();
                } else {
                    permissionRequester.showDialog();
                }
            } else {
                finish();
            }
        }
    }


    public final void setupViews() {
        int defaultMode = AndroidFactory.isDarkMode;
        UiConfiguration uiConfig = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        // The player is created here and recreated by resetRecording. onPause stops it and
        // onDestroy releases it.
        this.player = new ExoPlayer.Builder(this).build();
        this.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
        // When the extra is absent this is null, so the RESET_PIN check in onResume fails and the
        // login redirect runs.
        this.userAction = (UserAction) (getIntent().getSerializableExtra("USER_ACTION_EXTRA_NAME"));
        viewBinding.header.titleView.setText(getString(R.string.image_authentication_msau));
        viewBinding.rootView.setBackgroundColor(ContextCompat.getColor(this, uiConfig.pageBackgroundColor));
        viewBinding.cardView.setStrokeColor(ContextCompat.getColor(this, uiConfig.buttonBackgroundColor));
        // Confirm stays disabled until showPlayback finds a readable file.
        viewBinding.confirmButton.disable();
        viewBinding.confirmButton.setOnClickListener(view -> startActivity(new Intent(VideoAuthCameraXActivity.this, HumanSignatureActivity.class)));
        viewBinding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfig.buttonBackgroundColor));
        viewBinding.header.backButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        viewBinding.header.optionalButton.setImageTintList(ContextCompat.getColorStateList(this, uiConfig.buttonBackgroundColor));
        viewBinding.header.optionalButton.setVisibility(View.VISIBLE);
        viewBinding.header.optionalButton.setImageResource(R.drawable.circle_info_msau);
        viewBinding.header.optionalButton.setOnClickListener(view -> new VideoRecordingTipsDialog(this).show());
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            EkycErrorType errorType = EkycErrorType.CAMERA_NOT_SUPPORTED;
            Toast.makeText(this, errorType.getErrorMessage(), Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            intent.putExtra("EKYC_ERROR", errorType);
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        }
        // The extras must contain EKYC_SETTINGS; the countdown length and the captcha text both
        // come from it.
        this.settings = ((EkycSettings) getIntent().getExtras().getSerializable("EKYC_SETTINGS"));

        countdown = new VideoRecordingTimer(this, settings.getVideoLengthMillis());

        // A gesture captcha takes priority. Only when its text is null is the voice captcha shown,
        // with the read-aloud instruction.
        if (this.settings.getLivenessGestureCaptchaText() == null) {
            viewBinding.textView.setText(getString(R.string.hold_down_the_red_button_and_read_the_following_text_msau));
            viewBinding.videoCaptchaTextView.setText(this.settings.getLivenessVoiceCaptchaText());
        } else {
            viewBinding.textView.setText(getString(R.string.hold_down_the_red_button_and_do_the_said_movement_msau));
            viewBinding.videoCaptchaTextView.setText(this.settings.getLivenessGestureCaptchaText());
        }
        // Exceptions from starting a recording are only logged, and the screen stays as it was.
        viewBinding.recordButton.setOnClickListener(view -> {
            try {
                startRecording();
            } catch (Exception e) {
                Factory.getLogger().error("startRecording", e);
            }
        });
        viewBinding.stopRecordButton.setOnClickListener(this::stopRecording);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each switch rebinds at once; startCamera unbinds the previous camera before binding the
        // new selector.
        viewBinding.switchCameraLayout.setOnClickListener(view -> {
            if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            } else {
                cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
            }
            startCamera();
        });
        viewBinding.resetCameraButton.setOnClickListener(view -> resetRecording());
        // This replaces the listener set earlier, so confirm returns the file to the caller rather
        // than opening the signature screen.
        viewBinding.confirmButton.setOnClickListener(this::finishWithResult);
        if (PreferencesHelper.instance == null) {
            PreferencesHelper.instance = new PreferencesHelper(this);
        }
        // The preference defaults to true, so the tips dialog opens automatically when the flag
        // was never stored. hideVideoTipsDialog runs before it is shown. The header info button
        // can open it at any time.
        if (PreferencesHelper.instance.preferences.getBoolean("canShowVideoRecordingTipsDialog", true)) {
            if (PreferencesHelper.instance == null) {
                PreferencesHelper.instance = new PreferencesHelper(this);
            }
            PreferencesHelper.instance.hideVideoTipsDialog();
            new VideoRecordingTipsDialog(this).show();
        }
    }

    /**
     * Returns from review to a fresh camera preview. It disables confirm, unbinds the camera,
     * resets progress and time to 00:00, replaces the player, deletes the recorded file and
     * rebinds the camera.
     */
    public final void resetRecording() {
        viewBinding.confirmButton.disable();
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        viewBinding.overlayView.setVisibility(View.VISIBLE);
        viewBinding.squareProgressBar.setProgress(0);
        viewBinding.timeTextView.setText("00:00");
        viewBinding.timeTextView.setVisibility(View.GONE);
        player.stop();
        player.release();
        player.removeMediaItem(0);
        viewBinding.playerView.setPlayer(null);
        // A new player is required because the old one was released above. The player view stays
        // detached until play is pressed again.
        player = new ExoPlayer.Builder(this).build();
        viewBinding.playerView.setVisibility(View.GONE);
        viewBinding.playButton.setVisibility(View.GONE);
        if (videoFile != null) {
            videoFile.delete();
        }
        startCamera();
        viewBinding.resetCameraButton.setVisibility(View.INVISIBLE);
        viewBinding.recordButton.setVisibility(View.VISIBLE);
        viewBinding.stopRecordButton.setVisibility(View.GONE);
        viewBinding.switchCameraLayout.setVisibility(View.VISIBLE);
        viewBinding.squareProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to review mode only when the file is readable: it hides the preview and recording
     * controls, shows play and retake, and enables confirm. The player is attached and loaded only
     * when play is tapped. A null videoFile throws into the outer catch, which shows the error
     * toast.
     */
    public final void showPlayback() {
        try {
            if (videoFile.canRead()) {
                viewBinding.confirmButton.enable();
                viewBinding.previewView.setVisibility(View.GONE);
                viewBinding.resetCameraButton.setVisibility(View.VISIBLE);
                viewBinding.recordButton.setVisibility(View.INVISIBLE);
                viewBinding.stopRecordButton.setVisibility(View.INVISIBLE);
                viewBinding.timeTextView.setVisibility(View.GONE);
                viewBinding.squareProgressBar.setVisibility(View.INVISIBLE);
                viewBinding.playButton.setVisibility(View.VISIBLE);
                viewBinding.playerView.setVisibility(View.VISIBLE);
                viewBinding.playButton.setOnClickListener(view -> {
                    try {
                        viewBinding.playerView.setPlayer(player);
                        MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(videoFile));
                        player.setMediaItem(mediaItem);
                        player.prepare();
                        player.play();
                    } catch (Exception e) {
                        Toast.makeText(this, getString(R.string.play_video_error_msau), Toast.LENGTH_LONG).show();
                        Factory.getLogger().error("showPlayBackView", e);
                    }
                });
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.play_video_error_msau), Toast.LENGTH_LONG).show();
            Factory.getLogger().error("showPlayBackView", e);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback stops when leaving the screen. The player is released in resetRecording and onDestroy.
        player.stop();
    }

    @Override
    public final void onDestroy() {
        player.release();
        super.onDestroy();
    }

    @SuppressLint("ObsoleteSdkInt")
    public final void startCamera() {
        // The provider future completes asynchronously. The listener runs on the main executor, so
        // view access and lifecycle binding happen on the UI thread.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        cameraProviderFuture.addListener(() -> {
            viewBinding.previewView.setVisibility(View.VISIBLE);
            try {
                cameraProvider = cameraProviderFuture.get();
                // Rotation follows the preview's display and falls back to ROTATION_0 while the
                // view has no display yet.
                Preview preview = new Preview.Builder()
                        .setTargetRotation(viewBinding.previewView.getDisplay() != null ? viewBinding.previewView.getDisplay().getRotation() : Surface.ROTATION_0)
                        .build();
                preview.setSurfaceProvider(viewBinding.previewView.getSurfaceProvider());
                // The recorder tries LOWEST first, then SD, and otherwise falls back to anything
                // below LOWEST.
                QualitySelector qualitySelector = QualitySelector.fromOrderedList(
                        Arrays.asList(Quality.LOWEST, Quality.SD),
                        FallbackStrategy.lowerQualityThan(Quality.LOWEST)
                );

                Recorder recorder = new Recorder.Builder()
                        .setQualitySelector(qualitySelector)
                        .build();
                // Output is mirrored only when the front camera is bound.
                videoCapture = new VideoCapture.Builder(recorder).setMirrorMode(MirrorMode.MIRROR_MODE_ON_FRONT_ONLY).build();
                // Removes the use cases from any earlier call, so only the preview and capture
                // just built stay bound to the chosen camera. This lets camera switches and resets
                // call this again.
                cameraProvider.unbindAll();
                Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture);
                final CameraInfo cameraInfo = camera.getCameraInfo();
                Recorder.getVideoCapabilities(cameraInfo);
            } catch (InterruptedException | ExecutionException e) {
                Factory.getLogger().error("startCamera", e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @SuppressLint("MissingPermission")
    public final void startRecording() {
        if (recording == null) {
            // The name carries a yyyy_MM_dd_HH_mm_ss timestamp and the file goes in the external
            // cache directory. Locale.ENGLISH keeps its digits ASCII whatever the device locale.
            videoFile = VideoFiles.createVideoFile("msau-recorded-video-" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH).format(new Date()), getExternalCacheDir());
            FileOutputOptions outputOptions = new FileOutputOptions.Builder(videoFile).build();

            // Without microphone permission nothing is recorded, although videoFile has already
            // been assigned above.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                View layout = viewBinding.preparingLayout;
                // Recording starts once the "preparing" layout has faded in
                Runnable action = () -> recording = ((Recorder) videoCapture.getOutput()).prepareRecording(this, outputOptions)
                        .withAudioEnabled()
                        .start(ContextCompat.getMainExecutor(this), this::onRecordEvent);
                layout.setAlpha(0f); // Start invisible
                layout.setVisibility(View.VISIBLE);
                // The fade-in lasts 300 ms. The started recording reports to onRecordEvent on the
                // main executor, and the returned Recording is what stopRecording later stops.
                layout.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .withEndAction(action);
            }

        }
    }

    /**
     * Keeps the view visible during a 300 ms animation whose target alpha is 1f, then sets it
     * GONE. Both video activities call it 500 ms after recording starts.
     */
    public static void hideWithFade(View view) {
        view.setAlpha(1f); // Start fully visible
        view.setVisibility(View.VISIBLE); // Ensure it's visible for animation
        view.animate()
                .alpha(1f)
                .setDuration(300)
                .withEndAction(() -> view.setVisibility(View.GONE));
    }


    /**
     * The UI is not changed here; the Finalize event that follows stopping does that. With no
     * active recording, only a short toast is shown.
     */
    public final void stopRecording(View view) {
        try {
            if (recording != null) {
                recording.stop(); // Stop the recording
            } else {
                Toast.makeText(this, "ضبطی در حال اجرا نیست", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            try {
                Factory.getLogger().error("stopRecording", e);
            } catch (Exception e1) {
                Factory.getLogger().error("stopRecording", e1);
            }

        }
    }

    /**
     * Confirm is enabled only after showPlayback, so this returns the reviewed file as a
     * Serializable extra.
     */
    public final void finishWithResult(View view) {
        Intent intent = new Intent();
        intent.putExtra("EKYC_RECORDED_VIDEO_FILE", videoFile);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    public final void onRecordEvent(VideoRecordEvent event) {

        // Start fires once the recorder is running. The overlay is hidden after 500 ms, the
        // indicator blinks, the countdown starts, and only the stop button remains among the
        // recording controls.
        if (event instanceof VideoRecordEvent.Start) {
            viewBinding.preparingLayout.postDelayed(() -> hideWithFade(viewBinding.preparingLayout), 500L);
            recordingIndicator.startBlink();
            Toast.makeText(this, getString(R.string.recording_started), Toast.LENGTH_SHORT).show();
            recordingStartTime = System.currentTimeMillis();
            countdown.start();
            viewBinding.timeTextView.setVisibility(View.VISIBLE);
            viewBinding.recordButton.setVisibility(View.INVISIBLE);
            viewBinding.stopRecordButton.setVisibility(View.VISIBLE);
            viewBinding.switchCameraLayout.setVisibility(View.INVISIBLE);
        } else if (event instanceof VideoRecordEvent.Finalize) {
            recordingIndicator.stopBlink();
            int defaultMode = AndroidFactory.isDarkMode;
            UiConfiguration uiConfig = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
            viewBinding.cardView.setStrokeColor(ContextCompat.getColor(this, uiConfig.buttonBackgroundColor));
            recording = null;
            countdown.cancel();
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }
            VideoRecordEvent.Finalize finalizeEvent = (VideoRecordEvent.Finalize) event;
            // On error, resetRecording deletes the partial file and restarts the camera; otherwise
            // the review view is shown.
            if (finalizeEvent.hasError()) {
                Toast.makeText(this, "خطا در ضبط: " + finalizeEvent.getError(), Toast.LENGTH_LONG).show();
                resetRecording();
            } else {
                showPlayback();
            }
        }

    }
}
