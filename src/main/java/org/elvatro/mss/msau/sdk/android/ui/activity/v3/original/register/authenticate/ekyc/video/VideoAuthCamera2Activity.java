/*
 * Records a short verification video with the Camera2 API and MediaRecorder, lets the user replay
 * it, and returns the file to the caller. onCreate reads EkycSettings and builds the UI. onResume
 * starts a background handler thread and opens the selected camera, whose callbacks are delivered
 * on that thread. revealAndStartSession then builds a session that feeds both the TextureView and
 * the recorder. stopRecording finalizes the file and switches to ExoPlayer playback,
 * resetToPreview discards it and reopens the camera, and returnRecordedVideo hands it back. The
 * camera device, capture session and recorder are shared fields, and cameraLock guards closing and
 * opening them.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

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
import org.elvatro.mss.msau.sdk.model.config.EkycVideoQualities;
import org.elvatro.mss.msau.sdk.network.dto.ekyc.EkycErrorType;
import org.elvatro.CameraStateCallback;
import org.elvatro.CameraTextureListener;
import org.elvatro.VideoAuthCountdownTimer;
import org.elvatro.CameraSessionCallback;
import org.elvatro.BlinkAnimator;
import org.elvatro.VideoRecordingTipsDialog;
import org.elvatro.UserAction;
import org.elvatro.PreferencesHelper;

public class VideoAuthCamera2Activity extends BaseActivity {
    /**
     * Used as the log tag for every error this activity reports through Factory.getLogger().
     */
    public final static String CLASS_NAME = VideoAuthCamera2Activity.class.getName();
    /**
     * Both camera and microphone must be granted before openCamera proceeds, because the recorder
     * captures audio from the MIC source as well as video.
     */
    public final String[] requiredPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * A single permit, so openCamera and releaseCamera cannot open and close the device at the
     * same moment; openCamera waits at most 2500 ms for it.
     */
    public final Semaphore cameraLock = new Semaphore(1);
    public final CameraStateCallback cameraStateCallback = new CameraStateCallback(this);
    public final CameraTextureListener surfaceTextureListener = new CameraTextureListener(this);
    public final RecordingStartListener recordingController = new RecordingStartListener(this);
    /**
     * Created in onResume and joined in onPause; camera open and session creation pass
     * backgroundHandler, so both must exist before openCamera runs.
     */
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    public VideoAuthBinding binding;
    public BlinkAnimator recordingIndicator;
    public ExoPlayer player;
    /**
     * Set in openCamera from LENS_FACING and used by prepareRecorder to pick the orientation-hint
     * formula.
     */
    public boolean frontFacing;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder captureRequestBuilder;
    /**
     * Non-null only between prepareRecorder and stopRecording or releaseCamera; each recording
     * builds a new instance.
     */
    public MediaRecorder mediaRecorder;
    /**
     * Starts as RESULT_CANCELED and becomes RESULT_OK only in returnRecordedVideo; onDestroy
     * deletes the recorded file unless it is RESULT_OK.
     */
    public int resultCode = 0;
    public EkycSettings settings;
    public PermissionRequester permissionHelper;
    /**
     * selectedCameraId is the camera to open; alternateCameraId is the one the switch button swaps
     * in, and it is null when only one usable camera exists.
     */
    public String selectedCameraId, alternateCameraId;
    public Size previewSize;
    /**
     * Degrees from SENSOR_ORIENTATION, defaulting to 0 when the characteristic is absent.
     */
    public int sensorOrientation;
    /**
     * True while the recorder is running; onPause checks it to stop a recording before releasing
     * the camera.
     */
    public boolean recording = false;
    public VideoAuthCountdownTimer countDownTimer;
    /**
     * Null until prepareRecorder creates it. It is cleared when recording fails or the user
     * resets, and it stays set after a successful stop so onResume can return to playback.
     */
    public File videoFile;
    public long startTime;
    public UserAction userAction;

    /**
     * Makes the view fully opaque and visible, then after a 300 ms animation sets it to GONE.
     */
    public static void fadeOut(final View v) {
        v.setAlpha(1f);
        v.setVisibility(View.VISIBLE);
        v.animate()
                .alpha(1f)
                .setDuration(300)
                .withEndAction(() -> {
                    v.setVisibility(View.GONE);
                    Runnable endAction = null;
                    if (endAction != null) endAction.run();
                });
    }

    /**
     * Applies the per-field quality from settings to the recorder. It must run after
     * setOutputFormat and before prepare, because MediaRecorder only accepts encoder and size
     * settings in that window.
     */
    public final void configureRecorderQuality() {
        mediaRecorder.setVideoEncodingBitRate(settings.getCaptureQuality().getVideoBitRate());
        mediaRecorder.setVideoFrameRate(settings.getCaptureQuality().getVideoFrameRate());
        mediaRecorder.setVideoSize(settings.getCaptureQuality().getVideoWidth(), settings.getCaptureQuality().getVideoHeight());

        // Encoder names are matched case-insensitively, and unknown or null names keep DEFAULT.
        // For example, "hevc" is upper-cased to "HEVC" and selects VideoEncoder.HEVC.
        int videoEncoder = MediaRecorder.VideoEncoder.DEFAULT;
        String videoEncoderName = (settings.getCaptureQuality().getVideoEncoder());
        if (videoEncoderName != null) {
            switch (videoEncoderName.toUpperCase()) {
                case "H264":
                case "AVC":
                    videoEncoder = MediaRecorder.VideoEncoder.H264;
                    break;
                case "H263":
                    videoEncoder = MediaRecorder.VideoEncoder.H263;
                    break;
                case "H265":
                case "HEVC":
                    videoEncoder = MediaRecorder.VideoEncoder.HEVC;
                    break;
                case "MPEG4":
                case "MPEG_4":
                    videoEncoder = MediaRecorder.VideoEncoder.MPEG_4_SP;
                    break;
            }
        }
        mediaRecorder.setVideoEncoder(videoEncoder);

        int audioEncoder = MediaRecorder.AudioEncoder.DEFAULT;
        String audioEncoderName = (settings.getCaptureQuality().getAudioEncoder());
        if (audioEncoderName != null) {
            switch (audioEncoderName.toUpperCase()) {
                case "AMR_NB":
                    audioEncoder = MediaRecorder.AudioEncoder.AMR_NB;
                    break;
                case "AMR_WB":
                    audioEncoder = MediaRecorder.AudioEncoder.AMR_WB;
                    break;
                case "AAC":
                    audioEncoder = MediaRecorder.AudioEncoder.AAC;
                    break;
                case "HE_AAC":
                case "HE-AAC":
                    audioEncoder = MediaRecorder.AudioEncoder.HE_AAC;
                    break;
                case "AAC_ELD":
                    audioEncoder = MediaRecorder.AudioEncoder.AAC_ELD;
                    break;
                case "VORBIS":
                    audioEncoder = MediaRecorder.AudioEncoder.VORBIS;
                    break;
                case "OPUS":
                    // OPUS as a MediaRecorder audio encoder exists only from API 29 (Q).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        audioEncoder = MediaRecorder.AudioEncoder.OPUS;
                    } else {
                        audioEncoder = MediaRecorder.AudioEncoder.AAC; // safe fallback on older API
                    }
                    break;
            }
        }
        mediaRecorder.setAudioEncoder(audioEncoder);

        // Sampling rate and audio bit rate are passed through unchecked; if the device rejects
        // them, prepare throws and prepareRecorder falls back to setFallbackProfile.
        mediaRecorder.setAudioSamplingRate(settings.getCaptureQuality().getAudioSamplingRate());
        mediaRecorder.setAudioEncodingBitRate(settings.getCaptureQuality().getAudioBitRate());
    }

    /**
     * Picks the first CamcorderProfile the device reports, trying from lowest to highest quality.
     * For example, if QUALITY_LOW is unsupported but QUALITY_QVGA is, QVGA is applied and the loop
     * stops.
     */
    public final void setFallbackProfile() {
        ArrayList<Integer> profileIds = new ArrayList<>();
        profileIds.add(CamcorderProfile.QUALITY_LOW);
        profileIds.add(CamcorderProfile.QUALITY_QVGA);
        profileIds.add(CamcorderProfile.QUALITY_CIF);
        profileIds.add(CamcorderProfile.QUALITY_480P);
        profileIds.add(CamcorderProfile.QUALITY_720P);
        profileIds.add(CamcorderProfile.QUALITY_1080P);
        profileIds.add(CamcorderProfile.QUALITY_HIGH);
        // The list is copied into an int array so the loop below iterates primitive ids.
        int[] pIds = new int[profileIds.size()];
        for (int i = 0; i < profileIds.size(); i++) {
            pIds[i] = profileIds.get(i);
        }

        CamcorderProfile profile = null;
        for (int id : pIds) {
            if (CamcorderProfile.hasProfile(id)) {
                profile = CamcorderProfile.get(id);
                android.util.Log.i("MediaRecorder", "Using supported profile: " + id);
                break;
            }
        }

        if (profile != null) {
            // setProfile sets output format, encoders, size, frame rate and bit rates together, so
            // the audio and video sources must already be set.
            mediaRecorder.setProfile(profile);
        } else {
            Factory.getLogger().error("MediaRecorder", new Exception("No CamcorderProfile supported"));
            // With no supported profile there is nothing valid to record with, so the screen
            // closes after logging.
            finish();
        }
    }

    /**
     * Closes the session before the device and then releases the recorder, under cameraLock. Each
     * field is nulled so a repeat call, or a call with nothing open, does nothing.
     */
    public final void releaseCamera() {
        try {
            cameraLock.acquire();
            if (null != captureSession) {
                captureSession.close();
                captureSession = null;
            }
            if (null != cameraDevice) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (null != mediaRecorder) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        } catch (InterruptedException e) {
            Factory.getLogger().error(CLASS_NAME, e);
        } finally {
            // The permit is returned in finally even after an interrupt, so a later openCamera is
            // not left waiting on the lock.
            cameraLock.release();
        }
    }

    public final void applyAspectRatio() {
        // Passes height first and width second, so a 640x480 previewSize reaches setAspectRatio as
        // 480 by 640.
        if (null != binding && null != previewSize)
            binding.textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
    }

    public final void setUpViews() {
        // Colors throughout the screen come from the session UI configuration on the shared
        // factory instance.
        UiConfiguration multiSdkConfig = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        player = new ExoPlayer.Builder(this).build();
        // The user action decides, in onResume, whether the logged-out redirect applies.
        userAction = (UserAction) getIntent().getExtras().getSerializable("USER_ACTION_EXTRA_NAME");
        binding.header.titleView.setText(getString(R.string.image_authentication_msau));
        binding.rootView.setBackgroundColor(ContextCompat.getColor(this, multiSdkConfig.pageBackgroundColor));
        binding.cardView.setStrokeColor(ContextCompat.getColor(this, multiSdkConfig.buttonBackgroundColor));
        binding.confirmButton.disable();
        binding.confirmButton.setOnClickListener(v -> {
            Intent intent = new Intent(VideoAuthCamera2Activity.this, HumanSignatureActivity.class);
            startActivity(intent);
        });
        binding.header.backButton.setImageTintList(ContextCompat.getColorStateList(this, multiSdkConfig.buttonBackgroundColor));
        binding.header.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.header.optionalButton.setImageTintList(ContextCompat.getColorStateList(this, multiSdkConfig.buttonBackgroundColor));
        binding.header.optionalButton.setVisibility(View.VISIBLE);
        binding.header.optionalButton.setImageResource(R.drawable.circle_info_msau);
        binding.header.optionalButton.setOnClickListener(v -> new VideoRecordingTipsDialog(this).show());
        binding.videoCaptchaTextView.setTextColor(ContextCompat.getColor(this, multiSdkConfig.titleTextColorAlt));
        // Without any camera the user sees CAMERA_NOT_SUPPORTED and the caller receives it as the
        // EKYC_ERROR extra with RESULT_CANCELED.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            EkycErrorType errorType = EkycErrorType.CAMERA_NOT_SUPPORTED;
            android.widget.Toast.makeText(this, errorType.getErrorMessage(), android.widget.Toast.LENGTH_LONG).show();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("EKYC_ERROR", errorType);
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        }
        // The timer is built once with the configured maximum video length in milliseconds.
        countDownTimer = new VideoAuthCountdownTimer(this, settings.getVideoLengthMillis());
        // A gesture captcha takes priority: the voice text is shown only when no gesture text is
        // configured.
        if (null == settings.getLivenessGestureCaptchaText()) {
            binding.textView.setText(getString(R.string.hold_down_the_red_button_and_read_the_following_text_msau));
            binding.videoCaptchaTextView.setText(settings.getLivenessVoiceCaptchaText());
        } else {
            binding.textView.setText(getString(R.string.hold_down_the_red_button_and_do_the_said_movement_msau));
            binding.videoCaptchaTextView.setText(settings.getLivenessGestureCaptchaText());
        }
        binding.recordButton.setOnClickListener(v -> revealAndStartSession());
        binding.stopRecordButton.setOnClickListener(v -> stopRecording());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Swapping the two ids and then releasing and reopening makes the alternate camera the
        // active one. A second tap swaps them back.
        binding.switchCameraLayout.setOnClickListener(v -> {
            if (null != alternateCameraId) {
                String temp = selectedCameraId;
                selectedCameraId = alternateCameraId;
                alternateCameraId = temp;
                releaseCamera();
                openCamera();
            } else
                android.widget.Toast.makeText(this, "Only one camera available.", android.widget.Toast.LENGTH_SHORT).show();
        });
        binding.resetCameraButton.setOnClickListener(v -> resetToPreview());
        binding.confirmButton.setOnClickListener(this::returnRecordedVideo);

        // Show video recording tips if it has not been hidden
        final PreferencesHelper pf = PreferencesHelper.getInstance(this);
        // The preference is updated before the dialog is shown, so the tips appear automatically
        // only the first time this check passes.
        if (pf.canShowVideoRecordingToipsShowDialog()) {
            PreferencesHelper.getInstance(this).hideVideoTipsDialog();
            VideoRecordingTipsDialog dialog = new VideoRecordingTipsDialog(this);
            dialog.show();
        }
    }

    /**
     * Does nothing unless a recording is running. It stops camera output first, then finalizes the
     * file, then tears down the recorder and timer.
     */
    public final void stopRecording() {
        if (recording) {
            try {
                // Stopping the repeating request and aborting queued captures first means no more
                // frames are sent to the recorder surface while it is being stopped.
                captureSession.stopRepeating();
                captureSession.abortCaptures();
            } catch (CameraAccessException e) {
                Factory.getLogger().error(CLASS_NAME, e);
            }

            try {
                // MediaRecorder.stop throws a RuntimeException when no valid data was recorded;
                // the partial file is then deleted and videoFile cleared.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                Factory.getLogger().error(CLASS_NAME, e);
                if (null != videoFile) videoFile.delete();
                videoFile = null;
            }

            recordingIndicator.stopBlink();
            UiConfiguration multiSdkConfig = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
            binding.cardView.setStrokeColor(ContextCompat.getColor(this, multiSdkConfig.buttonBackgroundColor));

            recording = false;
            // reset followed by release frees the recorder; nulling it lets releaseCamera skip it
            // later.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            countDownTimer.cancel();
            // A successful stop shows the playback UI; a failed one returns to a fresh camera
            // preview.
            if (null != videoFile) playRecordedVideo();
            else resetToPreview();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = VideoAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // Any exit before returnRecordedVideo reports cancellation and lets onDestroy remove the
        // file.
        resultCode = RESULT_CANCELED;
        recordingIndicator = new BlinkAnimator(binding.recordingCircle);
        // The activity cannot work without EkycSettings in the launching intent; a missing object
        // finishes the screen with the EKYC_SETTINGS_PREPARING_TIMEOUT error.
        settings = (EkycSettings) getIntent().getExtras().getSerializable("EKYC_SETTINGS");
        if (null == settings) finish();
        // When the caller gives no capture quality, the QCIF media specs become the default.
        if (null != settings && null == settings.getCaptureQuality()) {
            // Default profiles
            settings.setCaptureQuality(EkycVideoQualities.QCIF.getMediaSpecs());
        }
        if (null == settings) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("EKYC_ERROR", EkycErrorType.EKYC_SETTINGS_PREPARING_TIMEOUT);
            setResult(RESULT_CANCELED, returnIntent);
            finish();
            return;
        }
        // Second default, used only if the QCIF assignment above still leaves the quality null.
        if (null == settings.getCaptureQuality())
            settings.setCaptureQuality(EkycSettings.DEFAULT_VIDEO_QUALITY);
        permissionHelper = new PermissionRequester(this, requiredPermissions, getString(R.string.cam_and_mic_permission_needed_msau), getString(R.string.cam_and_mic_permission_desc_msau));
        // The view setup needs settings, so it runs only after the settings checks above have
        // passed.
        setUpViews();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A recording the user never confirmed is deleted when the activity is destroyed.
        if (resultCode == RESULT_CANCELED && null != videoFile)
            try {
                videoFile.delete();
            } catch (Exception e) {
                Factory.getLogger().error(CLASS_NAME, e);
            }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback, any active recording and the camera are all shut down before the background
        // thread is stopped, so no camera work is left queued on it.
        player.stop();
        if (recording) stopRecording();
        releaseCamera();

        // Stop background thread
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
            backgroundThread = null;
            backgroundHandler = null;
        } catch (InterruptedException e) {
            Factory.getLogger().error(CLASS_NAME, e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Start background thread
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());

        // Every user action except RESET_PIN requires a logged-in session to stay on this screen.
        if (!UserAction.RESET_PIN.equals(userAction)) redirectIfLoggedOut(this);
        // If a recording already exists, for example after returning from the background, the
        // playback UI is restored instead of opening the camera.
        if (null != videoFile) {
            playRecordedVideo();
            return;
        }
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            finish();
            return;
        }
        // With permissions granted, any leftover permission dialog is dismissed. The camera opens
        // now if the TextureView surface exists, otherwise when the listener reports it available.
        if (PermissionRequester.hasAllPermissions(this, requiredPermissions)) {
            Dialog permissionDialog = permissionHelper.dialog;
            if (permissionDialog != null && permissionDialog.isShowing()) permissionHelper.dialog.dismiss();
            if (binding.textureView.isAvailable()) openCamera();
            else binding.textureView.setSurfaceTextureListener(surfaceTextureListener);
        } else {
            permissionHelper.showDialog();
        }
    }

    /**
     * Replaces the current session with one sending TEMPLATE_RECORD frames to both the preview and
     * the recorder. The recorder must be prepared first, because its input surface is only valid
     * after prepare.
     */
    public final void startRecordingSession() {
        try {
            // A camera device runs one session at a time, so the preview session is closed before
            // the recording session is created.
            if (null != captureSession) {
                captureSession.close();
                captureSession = null;
            }

            prepareRecorder();

            SurfaceTexture texture = binding.textureView.getSurfaceTexture();
            assert null != texture;
            // The texture buffer is sized to the configured video dimensions so preview and
            // recording use the same frame size.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());

            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);

            List<Surface> surfaces = new ArrayList<>();

            // Preview
            Surface previewSurface = new Surface(texture);
            surfaces.add(previewSurface);
            captureRequestBuilder.addTarget(previewSurface);

            // Media recorder
            Surface recorderSurface = mediaRecorder.getSurface();
            surfaces.add(recorderSurface);
            captureRequestBuilder.addTarget(recorderSurface);

            // This fully qualified name resolves to the session callback in this activity's own
            // package. The simple name in createPreviewSession resolves to the imported
            // org.elvatro.CameraSessionCallback, because a single-type import shadows a
            // same-package type.
            cameraDevice.createCaptureSession(surfaces, new org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.CameraSessionCallback(this), backgroundHandler);
        } catch (CameraAccessException | IOException e) {
            Factory.getLogger().error(CLASS_NAME, e);
        }
    }

    /**
     * Opens the selected camera asynchronously; the result is delivered to cameraStateCallback on
     * backgroundHandler. Camera ids are looked up only once, on the first call, and later calls
     * reuse or swap them.
     */
    public final void openCamera() {
        if (!PermissionRequester.hasAllPermissions(this, requiredPermissions)) {
            permissionHelper.showDialog();
            return;
        }
        CameraManager manager = (CameraManager) this.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Prevent opening the camera with a lock
            if (!cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                android.widget.Toast.makeText(this, "Time out waiting to lock camera opening.", android.widget.Toast.LENGTH_SHORT).show();
            }

            if (selectedCameraId == null) {
                selectCameraIds(manager);
            }

            // selectCameraIds leaves the id null when no front or back lens exists; the permit
            // taken above is returned before leaving.
            if (selectedCameraId == null) {
                android.widget.Toast.makeText(this, "No available camera found.", android.widget.Toast.LENGTH_LONG).show();
                cameraLock.release();
                return;
            }

            CameraCharacteristics characteristics = manager.getCameraCharacteristics(selectedCameraId);
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            // A null LENS_FACING counts as not front facing.
            frontFacing = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;

            Integer sensorInfoOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            sensorOrientation = sensorInfoOrientation != null ? sensorInfoOrientation : 0;

            // The preview size comes from the configured video quality, not from sizes the camera
            // reports, so the preview matches the recorded frame size.
            previewSize = new Size(settings.getCaptureQuality().getVideoWidth(), settings.getCaptureQuality().getVideoHeight());
            applyAspectRatio();

            // Open the camera
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                manager.openCamera(selectedCameraId, cameraStateCallback, backgroundHandler);
        } catch (InterruptedException | CameraAccessException e) {
            Factory.getLogger().error(CLASS_NAME, e);
            Intent returnIntent = new Intent();
            returnIntent.putExtra("EKYC_ERROR", EkycErrorType.CAMERA_NOT_SUPPORTED);
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        }
    }

    /**
     * Discards any recording and returns the screen to live preview: camera released, player
     * replaced, file deleted, camera reopened and the record controls shown again.
     */
    public final void resetToPreview() {
        binding.confirmButton.disable();
        releaseCamera();
        binding.overlayView.setVisibility(View.VISIBLE);
        binding.squareProgressBar.setProgress(0);
        binding.timeTextView.setText("00:00");
        binding.timeTextView.setVisibility(View.GONE);
        // A released ExoPlayer cannot be reused, so a new instance is built for the next playback.
        player.stop();
        player.release();
        binding.playerView.setPlayer(null);
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setVisibility(View.GONE);
        binding.playButton.setVisibility(View.GONE);
        if (null != videoFile) {
            videoFile.delete();
            videoFile = null;
        }
        binding.textureView.setVisibility(View.VISIBLE);
        // The camera is reopened immediately if the surface already exists; otherwise the listener
        // opens it once the surface becomes available.
        if (binding.textureView.isAvailable()) {
            openCamera();
        } else {
            binding.textureView.setSurfaceTextureListener(surfaceTextureListener);
        }
        binding.resetCameraButton.setVisibility(View.INVISIBLE);
        binding.recordButton.setVisibility(View.VISIBLE);
        binding.stopRecordButton.setVisibility(View.GONE);

        binding.switchCameraLayout.setVisibility(View.VISIBLE);
        binding.squareProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a timestamped output file in the external cache and prepares a recorder that reads
     * video from a surface and audio from the mic. MediaRecorder needs sources, then output
     * format, then encoder settings and output file, then prepare, in that order.
     */
    public final void prepareRecorder() throws IOException {
        String fileName = "msau-recorded-video-" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.ENGLISH).format(new Date());
        videoFile = VideoFiles.createVideoFile(fileName, getExternalCacheDir());
        // A null file from createVideoFile is turned into an IOException, which
        // startRecordingSession logs before any session is built.
        if (null == videoFile)
            throw new IOException("Failed to create media file.");
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
        try {
            configureRecorderQuality();
            // Front camera: (sensor - rotation + 360) % 360; back camera: (sensor + rotation) %
            // 360. For example, a front sensor at 270 with the display at 90 gives 180, and a back
            // sensor at 90 with the display at 0 gives 90.
            mediaRecorder.setOrientationHint(frontFacing ? (sensorOrientation - getDeviceRotation() + 360) % 360 : (sensorOrientation + getDeviceRotation()) % 360);
            mediaRecorder.prepare();
        } catch (Exception e) {
            android.util.Log.w("MediaRecorder", "Custom quality settings failed. Falling back to safe minimum quality.", e);

            // Reset the MediaRecorder before applying the fallback profile
            mediaRecorder.reset();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            try {
                // setProfile sets the output format itself, so the output file follows it.
                setFallbackProfile();
                mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
                mediaRecorder.setOrientationHint(frontFacing ? (sensorOrientation - getDeviceRotation() + 360) % 360 : (sensorOrientation + getDeviceRotation()) % 360);
                mediaRecorder.prepare();
            } catch (Exception ex) {
                Factory.getLogger().error("MediaRecorder", new Exception("Failed to configure MediaRecorder even with safe minimum quality"));
                // If even the fallback profile cannot be prepared, the screen closes after
                // logging.
                finish();
            }
        }
    }

    // Display rotation in degrees
    private int getDeviceRotation() {
        // The degrees returned here are the rotation term in the orientation-hint formulas in
        // prepareRecorder; any unlisted value counts as 0.
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Starts a recording only when the camera is open, the texture surface exists and a preview
     * size is known. The preparing overlay is faded in over 300 ms, and the session is built when
     * the animation ends.
     */
    public final void revealAndStartSession() {
        if (null == cameraDevice || !binding.textureView.isAvailable() || null == previewSize)
            return;
        View targetView = binding.preparingLayout;
        final Runnable callback = this::startRecordingSession;

        targetView.setAlpha(0f);
        targetView.setVisibility(View.VISIBLE);
        targetView.animate()
                .alpha(1f)
                .setDuration(300)
                .withEndAction(callback);
    }

    /**
     * Scans every camera and keeps the last front and the last back id found; lenses of any other
     * facing are ignored. For example, ids "0" (back) and "1" (front) give selected "1" and
     * alternate "0".
     */
    public final void selectCameraIds(CameraManager manager) throws CameraAccessException {
        String backCamera = null;
        String frontCamera = null;

        for (String id : manager.getCameraIdList()) {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (facing != null) {
                if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    frontCamera = id;
                } else if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                    backCamera = id;
                }
            }
        }

        // Prioritize front camera
        if (frontCamera != null) {
            selectedCameraId = frontCamera;
            alternateCameraId = backCamera;
        } else if (backCamera != null) {
            selectedCameraId = backCamera;
            alternateCameraId = null;
        } else {
            selectedCameraId = null;
            alternateCameraId = null;
        }
    }

    /**
     * Builds a preview-only session on the TextureView surface with TEMPLATE_PREVIEW. It returns
     * quietly when the surface texture does not exist yet.
     */
    public void createPreviewSession() {
        try {
            SurfaceTexture texture = binding.textureView.getSurfaceTexture();
            if (null == texture) return;

            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);

            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            captureRequestBuilder.addTarget(surface);

            cameraDevice.createCaptureSession(Collections.singletonList(surface),
                    new CameraSessionCallback(this), backgroundHandler);
        } catch (CameraAccessException e) {
            Factory.getLogger().error(CLASS_NAME, e);
        }
    }

    /**
     * Switches the screen from camera to playback controls and enables confirmation. The media
     * item is loaded only when the play button is tapped, so each tap reloads the file from the
     * start.
     */
    public final void playRecordedVideo() {
        try {
            // A missing or unreadable file leaves the current UI as it is and only shows an error
            // toast.
            if (null == videoFile || !videoFile.canRead()) {
                android.widget.Toast.makeText(this, getString(R.string.play_video_error_msau), android.widget.Toast.LENGTH_LONG).show();
            } else {
                binding.confirmButton.enable();

                binding.textureView.setVisibility(View.GONE);
                binding.resetCameraButton.setVisibility(View.VISIBLE);
                binding.recordButton.setVisibility(View.INVISIBLE);
                binding.stopRecordButton.setVisibility(View.INVISIBLE);
                binding.timeTextView.setVisibility(View.GONE);
                binding.squareProgressBar.setVisibility(View.INVISIBLE);
                binding.playButton.setVisibility(View.VISIBLE);
                binding.playerView.setVisibility(View.VISIBLE);

                binding.playButton.setOnClickListener(v -> {
                    try {
                        binding.playerView.setPlayer(player);
                        MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(videoFile));
                        player.setMediaItem(mediaItem);
                        player.prepare();
                        player.play();
                    } catch (Exception e) {
                        android.widget.Toast.makeText(this, getString(R.string.play_video_error_msau), android.widget.Toast.LENGTH_LONG).show();
                        Factory.getLogger().error(CLASS_NAME, e);
                    }
                });
            }
        } catch (Exception ex) {
            android.widget.Toast.makeText(this, getString(R.string.play_video_error_msau), android.widget.Toast.LENGTH_LONG).show();
            Factory.getLogger().error(CLASS_NAME, ex);
        }
    }

    /**
     * Sets resultCode to RESULT_OK so onDestroy keeps the file, then returns the File as the
     * EKYC_RECORDED_VIDEO_FILE extra.
     */
    public final void returnRecordedVideo(View view) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("EKYC_RECORDED_VIDEO_FILE", videoFile);
        resultCode = RESULT_OK;
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Callback with a single method for signalling that recording has begun.
     */
    public interface RecordingListener {
        void onRecordingStarted();
    }

}
