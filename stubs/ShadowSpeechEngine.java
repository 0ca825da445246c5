// Stand-in for the device's text-to-speech engine: Robolectric's, answering getLanguage() too.
package stubs;

import android.speech.tts.TextToSpeech;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

@Implements(TextToSpeech.class)
public class ShadowSpeechEngine extends ShadowTextToSpeech {
	@Implementation
	protected Locale getLanguage() {
		return getCurrentLanguage();
	}
}
