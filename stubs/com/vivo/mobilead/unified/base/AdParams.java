// Stand-in for the vivo ad SDK's ad request: there is no ad server here, so each ad stand-in serves one blank ad.
package com.vivo.mobilead.unified.base;

public class AdParams {
    /** Set by tests only: while true, every ad load fails. */
    public static boolean failLoads = false;
    public final String positionId;
    int videoPolicy;

    protected AdParams(String positionId) {
        this.positionId = positionId;
    }

    /** A load fails for an empty position id, or while failLoads is set. */
    public boolean loadFails() {
        return positionId == null || positionId.isEmpty() || failLoads;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        public Builder setVideoPolicy(int videoPolicy) {
            params.videoPolicy = videoPolicy;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
