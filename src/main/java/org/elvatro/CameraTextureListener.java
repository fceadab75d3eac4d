/*
 * Ties the preview TextureView's surface lifecycle to the video-auth activity. The camera is
 * opened only once a surface is available, and any size change re-applies the aspect ratio.
 */
package org.elvatro;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.annotation.NonNull;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.register.authenticate.ekyc.video.VideoAuthCamera2Activity;

public final class CameraTextureListener implements TextureView.SurfaceTextureListener {
    public final VideoAuthCamera2Activity activity;

    public CameraTextureListener(VideoAuthCamera2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(
            SurfaceTexture surfaceTexture,
            int i, int i1
    ) {
        // Opening is deferred to this point so that a surface exists by the time onOpened starts
        // the preview session.
        activity.openCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(
            SurfaceTexture surfaceTexture,
            int i, int i1
    ) {
        activity.applyAspectRatio();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        // Returning true tells TextureView it may release the SurfaceTexture itself; nothing here
        // holds on to it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {

    }
}
