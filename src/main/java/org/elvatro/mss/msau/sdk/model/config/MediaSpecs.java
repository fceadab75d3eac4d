package org.elvatro.mss.msau.sdk.model.config;

import java.io.Serializable;

/**
 * Immutable, serializable set of video and audio encoding parameters. All fields are final and are
 * set once in the constructor, so an instance can be shared freely, for example by the
 * EkycVideoQualities constants.
 */
public final class MediaSpecs implements Serializable {
    private final int videoWidth;
    private final int videoHeight;
    private final int videoFrameRate;
    private final int videoBitRate;
    private final String videoEncoder;
    private final String audioEncoder;
    private final int audioSamplingRate;
    private final int audioBitRate;

    /**
     * The order is width, height, frame rate, video bit rate, video encoder, audio encoder,
     * sampling rate, audio bit rate. Swapping two int arguments still compiles, so callers must
     * keep this order. No values are validated.
     */
    public MediaSpecs(
            int videoWidth,
            int videoHeight,
            int videoFrameRate,
            int videoBitRate,
            String videoEncoder,
            String audioEncoder,
            int audioSamplingRate,
            int audioBitRate
    ) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoFrameRate = videoFrameRate;
        this.videoBitRate = videoBitRate;
        this.videoEncoder = videoEncoder;
        this.audioEncoder = audioEncoder;
        this.audioSamplingRate = audioSamplingRate;
        this.audioBitRate = audioBitRate;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public String getAudioEncoder() {
        return audioEncoder;
    }

    public int getAudioSamplingRate() {
        return audioSamplingRate;
    }

    public int getVideoBitRate() {
        return videoBitRate;
    }

    public String getVideoEncoder() {
        return videoEncoder;
    }

    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }
}
