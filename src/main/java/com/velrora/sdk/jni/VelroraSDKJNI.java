/*
 * Declares the native calls that create, reset, drive, save, load and free a gesture visual; every
 * call after the constructor takes the raw handle followed by its Java wrapper.
 */
package com.velrora.sdk.jni;

public class VelroraSDKJNI {
  public final static native long new_GestureVisual(long jarg1, IVelroraSDK jarg1_);
  public final static native void delete_GestureVisual(long jarg1);
  public final static native void GestureVisual_reset(long jarg1, GestureVisual jarg1_);
  public final static native void GestureVisual_select(long jarg1, GestureVisual jarg1_, float jarg2, float jarg3);
  public final static native void GestureVisual_deselect(long jarg1, GestureVisual jarg1_);
  public final static native void GestureVisual_handleMovement(long jarg1, GestureVisual jarg1_, float jarg2, float jarg3);
  public final static native boolean GestureVisual_loadARELScene(long jarg1, GestureVisual jarg1_, String jarg2, String jarg3);
  public final static native boolean GestureVisual_saveARELScene(long jarg1, GestureVisual jarg1_, String jarg2);

  static {
    // Runs when the class initialises, before any native method here can be bound.
    System.loadLibrary("VelroraSDK");
  }
}
