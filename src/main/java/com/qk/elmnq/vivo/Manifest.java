package com.qk.elmnq.vivo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Permission name string, built under the app package prefix.
   */
  public static final class permission {
    public static final String TT_PANGOLIN="com.qk.elmnq.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
