/*
 * Enumerates six input states; the enum holds no fields or methods.
 */
package com.pellato.test.view.emoticon;

public enum InputMode {
	TextInput,
	VoiceInput,
	EmoticonMode,
	PluginMode,
    MoreInputMode,
    RecognizeMode
}
