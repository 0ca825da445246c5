/*
 * Queues text to be spoken and creates an Android TextToSpeech engine on the first request. Until
 * the engine's init callback reports success and a language is set, text only accumulates in the
 * list. The callback then drains that backlog by calling performTextToSpeech again. If the engine
 * fails or no language works, the queue is dropped and the engine is shut down, so the next speak
 * call starts a fresh engine. shutdown releases the engine and clears the ready flag but keeps
 * queued text.
 */
package com.velrora.sdk;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class TextToSpeechHelper
{
	private Context mContext;

	private TextToSpeech mTextToSpeech;
	/**
	 * Text waiting to be spoken; emptied once the engine is ready or when initialization fails.
	 */
	private List<String> mQueue;
	/**
	 * Set only after onInit finds a usable language; while false with a non-null engine, new text
	 * just waits in the queue.
	 */
	private boolean mTextToSpeechInitialized;

	TextToSpeechHelper(Context context) {
		mQueue = new ArrayList<String>();
		mTextToSpeechInitialized = false;
		mContext = context;
	}

	private void performTextToSpeech() {
		// Calls made after the engine is created but before onInit finishes reach the else branch
		// and do nothing, because the flag is still false.
		if (mTextToSpeech == null) {
			mTextToSpeech = new TextToSpeech(mContext,
			// Called after initialization of text-to-speech engine is
			// complete
			new TextToSpeech.OnInitListener() {
				@Override
				public synchronized void onInit(int status) {
					// Skips the callback if shutdown nulled the engine before it arrived.
					if (mTextToSpeech != null) {
						boolean initialized = (status == TextToSpeech.SUCCESS);

						if (initialized) {
							// The device default is tried first, then UK and US; the first result
							// that is neither missing data nor unsupported wins, so if the default
							// fails and UK succeeds, UK is used and its failure log would have
							// been tagged fallback.
							Locale[] locales = { Locale.getDefault(), Locale.UK, Locale.US };

							initialized = false;

							for (int i = 0; i < locales.length; i++) {
								int result = mTextToSpeech.setLanguage(locales[i]);

								if (result != TextToSpeech.LANG_MISSING_DATA
										&& result != TextToSpeech.LANG_NOT_SUPPORTED) {
									initialized = true;
									break;
								} else {
									VelroraDebug.log(Log.ERROR, "Failed to set text-to-speech language to "
											+ locales[i].getDisplayName()
											+ " (unsupported or missing TTS data)"
											+ (i == 0 ? "" : " (fallback)")
											+ " (result=" + result + ")");
								}
							}
						}

						if (!initialized) {
							VelroraDebug
									.log(Log.ERROR,
											"Text-to-speech functionality failed to initialize, see potential errors above");

							// Pending text is discarded, and nulling the engine lets a later speak
							// call retry creating it.
							mQueue.clear();

							if (mTextToSpeech != null) {
								mTextToSpeech.shutdown();
								mTextToSpeech = null;
							}
						} else {
							mTextToSpeechInitialized = true;
							VelroraDebug
									.log(Log.DEBUG,
											"Text-to-speech set up successfully using language "
													+ mTextToSpeech.getLanguage().getDisplayName());

							// The engine is now set and flagged ready, so this call takes the else
							// branch and speaks the backlog.
							performTextToSpeech();
						}
					}
				}
			});
		}

		else {
			if (mTextToSpeechInitialized) {
				// Speak all queued items
				for (String speech : mQueue) {
					// QUEUE_ADD appends to the engine's own queue instead of interrupting speech
					// already playing.
					mTextToSpeech.speak(speech, TextToSpeech.QUEUE_ADD, null);
				}

				mQueue.clear();
			}
		}
	}

	public void shutdown() {
		if (mTextToSpeech != null) {
			mTextToSpeech.shutdown();
			mTextToSpeech = null;
			mTextToSpeechInitialized = false;
		}
	}

	public void speak(String text) {
		mQueue.add(text);
		performTextToSpeech();
	}
}
