/*
 * Runs the speech helper and the gesture visual once under Robolectric and prints what each
 * produced, with no assertions. Speech is requested before and after the fake engine reports a
 * successful setup, then the visual is dragged, saved, reloaded and freed.
 */
package com.velrora.sdk;

import android.speech.tts.TextToSpeech;
import com.velrora.sdk.jni.*;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run() {
		// Registered before setup completes so that the engine's language check can succeed.
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		TextToSpeechHelper speech = new TextToSpeechHelper(RuntimeEnvironment.getApplication());
		speech.speak("Hello from Velrora");
		ShadowTextToSpeech engine = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		speech.speak("The scene is ready");
		System.out.println("Spoken: " + engine.getSpokenTextList());
		speech.shutdown();

		GestureVisual visual = new GestureVisual(new IVelroraSDK(0, false));
		visual.select(10, 20);
		visual.handleMovement(5, -5);
		visual.deselect();
		System.out.println("Saved: " + visual.saveARELScene("target/scene.arel"));
		System.out.println("Loaded: " + visual.loadARELScene("target/scene.arel", "target"));
		visual.delete();
	}
}
