/*
 * Checks the speech helper against Robolectric's fake engine. Text requested before setup finishes
 * should be queued and spoken in order once setup succeeds. A failed setup or a missing language
 * should shut the engine down and drop the queue, so the next request starts a new engine.
 */
package com.velrora.sdk;

import static org.junit.Assert.*;

import android.speech.tts.TextToSpeech;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechHelperTest
{
	private final TextToSpeechHelper helper = new TextToSpeechHelper(RuntimeEnvironment.getApplication());

	/**
	 * Takes the most recently created engine, checks that nothing was spoken before setup, then
	 * reports the given setup result to it.
	 */
	private ShadowTextToSpeech init(int status) {
		ShadowTextToSpeech engine = Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		assertTrue(engine.getSpokenTextList().isEmpty());
		engine.getOnInitListener().onInit(status);
		return engine;
	}

	@Test
	public void failedSetupDropsQueueAndStartsOver() {
		helper.speak("lost");
		assertTrue(init(TextToSpeech.ERROR).isShutdown());
		helper.speak("no language");
		assertTrue(init(TextToSpeech.SUCCESS).isShutdown());
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		helper.speak("again");
		assertEquals(Arrays.asList("again"), init(TextToSpeech.SUCCESS).getSpokenTextList());
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void queuedTextIsSpokenInOrderInTheFallbackLanguage() {
		// Under a German device locale only UK English is available, so the test expects the
		// helper to fall back to it.
		ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
		helper.speak("one");
		helper.speak("two");
		ShadowTextToSpeech engine = init(TextToSpeech.SUCCESS);
		helper.speak("three");
		assertEquals(Arrays.asList("one", "two", "three"), engine.getSpokenTextList());
		assertEquals(TextToSpeech.QUEUE_ADD, engine.getQueueMode());
		assertEquals(Locale.UK, engine.getCurrentLanguage());
		helper.shutdown();
		assertTrue(engine.isShutdown());
		helper.speak("four");
		helper.speak("five");
		assertEquals(Arrays.asList("four", "five"), init(TextToSpeech.SUCCESS).getSpokenTextList());
	}
}
