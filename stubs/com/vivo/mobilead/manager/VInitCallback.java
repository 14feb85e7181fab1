// Stand-in for the vivo ad SDK's start-up callback (suceess is spelt as the project calls it).
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError error);
}
