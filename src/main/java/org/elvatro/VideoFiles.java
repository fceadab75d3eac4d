/*
 * Returns the path for an mp4 video in a storage directory, deleting any file already there; the
 * new file itself is not created.
 */
package org.elvatro;

import java.io.File;

public abstract class VideoFiles {
    
    public static File createVideoFile(String video_file_name, File storageDir) {
        File videoFile;
        try {
            // For example, the name "clip" gives storageDir/clip.mp4. A null storageDir makes this
            // line throw, and the method then returns null.
            File mediaFile = new File(storageDir.getPath() + File.separator + video_file_name + ".mp4");
            if (mediaFile.exists())
                mediaFile.delete();
            videoFile = mediaFile;
            return videoFile;
        } catch (Exception e) {
            return null;
        }
    }
}
