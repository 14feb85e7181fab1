// Stand-in for the vivo ad SDK's listener of a native ad's video.
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoCached();

    void onVideoError(VivoAdError error);

    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoCompletion();
}
