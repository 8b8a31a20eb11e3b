package unnamed;

import android.media.AudioFocusRequest;

/**
 * Starts an AudioFocusRequest builder for a focus gain (AUDIOFOCUS_GAIN, ...), API 26 on.
 */
public class AudioFocusRequestFactory {
    public static AudioFocusRequest.Builder create(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder createBuilder(int focusGain) {
        return create(focusGain);
    }

    public static AudioFocusRequest.Builder newBuilder(int focusGain) {
        return create(focusGain);
    }
}
