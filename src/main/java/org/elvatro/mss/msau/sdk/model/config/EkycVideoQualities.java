/*
 * Fixed video quality presets, each bound to one immutable MediaSpecs. All three use H264 video
 * and AAC audio at a 16000 sampling rate and 15 frames per second.
 */
package org.elvatro.mss.msau.sdk.model.config;

public enum EkycVideoQualities {
    /**
     * QCIF: 176x144 at a 150000 video bit rate and a 32000 audio bit rate. Arguments follow the
     * MediaSpecs constructor order.
     */
    QCIF(new MediaSpecs(176, 144, 15, 150000, "H264", "AAC", 16000, 32000)),

    CIF(new MediaSpecs(352, 288, 15, 400000, "H264", "AAC", 16000, 32000)),

    /**
     * SD is the only preset with a higher audio bit rate (48000 instead of 32000), alongside
     * 640x480 at 1000000.
     */
    SD(new MediaSpecs(640, 480, 15, 1000000, "H264", "AAC", 16000, 48000));

    private final MediaSpecs mediaSpecs;

    EkycVideoQualities(MediaSpecs mediaSpecs) {
        this.mediaSpecs = mediaSpecs;
    }

    public MediaSpecs getMediaSpecs() {
        return mediaSpecs;
    }
}
