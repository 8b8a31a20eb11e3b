package unnamed;

/**
 * Builds the platform's android.media.VolumeProvider for a VolumeProvider and keeps its volume
 * in step.
 */
final class PlatformVolumeProviders {
    private PlatformVolumeProviders() {
    }

    /** Receives the volume requests the platform provider gets. */
    interface Delegate {
        void onSetVolumeTo(int volume);

        void onAdjustVolume(int direction);
    }

    static Object createVolumeProvider(int volumeControl, int maxVolume, int currentVolume,
            final Delegate delegate) {
        return new android.media.VolumeProvider(volumeControl, maxVolume, currentVolume) {
            @Override
            public void onSetVolumeTo(int volume) {
                delegate.onSetVolumeTo(volume);
            }

            @Override
            public void onAdjustVolume(int direction) {
                delegate.onAdjustVolume(direction);
            }
        };
    }

    static void setCurrentVolume(Object volumeProvider, int currentVolume) {
        ((android.media.VolumeProvider) volumeProvider).setCurrentVolume(currentVolume);
    }
}
