/*
 * Wraps a native gesture-visual object held as a raw pointer and forwards each method through
 * VelroraSDKJNI with that pointer and this wrapper. The native object is freed only when the
 * wrapper owns it. After delete, the pointer is zero, and later forwarded calls receive zero.
 */
package com.velrora.sdk.jni;

public class GestureVisual {
  private long swigCPtr;
  /**
   * When true, delete frees the native object; the device constructor sets it.
   */
  protected boolean swigCMemOwn;
  
  public GestureVisual(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GestureVisual obj) {
    // A null wrapper maps to a zero pointer for native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // Ownership is cleared before the native delete, so a repeated delete, such as from
        // finalize after an explicit call, cannot free twice.
        swigCMemOwn = false;
        VelroraSDKJNI.delete_GestureVisual(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public GestureVisual(IVelroraSDK device) {
    // Creates the native object from the device's pointer and takes ownership of it.
    this(VelroraSDKJNI.new_GestureVisual(IVelroraSDK.getCPtr(device), device), true);
  }
  
  public void reset() {
    VelroraSDKJNI.GestureVisual_reset(swigCPtr, this);
  }
  
  public void select(float x, float y) {
    VelroraSDKJNI.GestureVisual_select(swigCPtr, this, x, y);
  }
  
  public void deselect() {
    VelroraSDKJNI.GestureVisual_deselect(swigCPtr, this);
  }
  
  public void handleMovement(float dx, float dy) {
    VelroraSDKJNI.GestureVisual_handleMovement(swigCPtr, this, dx, dy);
  }
  
  public boolean loadARELScene(String arelFile, String dynamicArelPath) {
    return VelroraSDKJNI.GestureVisual_loadARELScene(swigCPtr, this, arelFile, dynamicArelPath);
  }
  
  public boolean saveARELScene(String arelPath) {
    return VelroraSDKJNI.GestureVisual_saveARELScene(swigCPtr, this, arelPath);
  }
  
}
