/*
 * Holds a raw address as a long with an ownership flag; getCPtr returns it, or 0 for null.
 */
package com.velrora.sdk.jni;

public class IVelroraSDK {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public IVelroraSDK(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IVelroraSDK obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
