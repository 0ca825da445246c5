package com.velrora.sdk;

import android.util.Log;

/** Writes the SDK's messages to the Android log under one tag. */
public class VelroraDebug
{
	public static void log(int level, String message) {
		// level must be an android.util.Log priority, such as Log.WARN.
		Log.println(level, "Velrora", message);
	}
}
