/*
 * Holds the volume state for a media volume control and bridges it to a platform volume-provider
 * object. The control mode and maximum are fixed at construction, while the current volume changes
 * through setCurrentVolume. That method stores the new value, pushes it to the platform object and
 * then notifies the registered Callback2. getVolumeProvider builds the platform object lazily and
 * routes its set and adjust requests back into the overridable onSetVolumeTo and onAdjustVolume
 * hooks.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 音量提供者
 */
public abstract class VolumeProvider{

    /**
     * The only mutable volume value; it changes only through setCurrentVolume.
     */
    private int currentVolume;
    private final int volumeControl;
    private final int maxVolume;
    private Callback2 callback;
    /**
     * Built on the first getVolumeProvider call; it stays null until then, so setCurrentVolume
     * first creates it before pushing a value to it.
     */
    private Object volumeProvider;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Retention(RetentionPolicy.SOURCE)
    public @interface ControlMode {
    }

    /**
     * Values accepted for volumeControl; the constructor does not check the value passed.
     */
    public static final int VOLUME_CONTROL_FIXED = 0;
    public static final int VOLUME_CONTROL_RELATIVE = 1;
    public static final int VOLUME_CONTROL_ABSOLUTE = 2;

    public VolumeProvider(@ControlMode int volumeControl, int maxVolume, int currentVolume) {
        this.volumeControl = volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
    }

    /**
     * 获取当前音量
     * @return 当前音量
     */
    public final int getCurrentVolume() {
        return currentVolume;
    }

    /**
     * 获取最大音量
     * @return 最大音量
     */
    public final int getMaxVolume() {
        return maxVolume;
    }

    /**
     * 获取音量控制模式
     * @return 音量控制模式
     */
    @ControlMode
    public final int getVolumeControl() {
        return volumeControl;
    }

    /**
     * Does nothing by default; called through the platform delegate when the platform requests a
     * relative change.
     */
    public void onAdjustVolume(int direction) {
    }

    /**
     * Does nothing by default; called through the platform delegate when the platform requests an
     * absolute volume.
     */
    public void onSetVolumeTo(int volume) {
    }

    /**
     * 设置音量控制改变事件回调
     */
    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * 设置当前的媒体音量
     * @param currentVolume 当前音量
     */
    public final void setCurrentVolume(int currentVolume) {
        this.currentVolume = currentVolume;
        // The field is updated before this call, so a platform object created here already starts
        // at the new volume.
        Object volumeCtrlObj = getVolumeProvider();
        if (volumeCtrlObj != null) {
            PlatformVolumeProviders.setCurrentVolume(volumeCtrlObj, currentVolume);
        }
        if (callback != null) {
            callback.onVolumeChanged(this);
        }
    }


    public Object getVolumeProvider() {
        if (volumeProvider == null) {
            // The platform object is created from the current field values. maxVolume and
            // volumeControl are final, and later currentVolume changes reach it through
            // setCurrentVolume.
            volumeProvider = PlatformVolumeProviders.createVolumeProvider(
                    volumeControl,
                    maxVolume,
                    currentVolume,
                    new PlatformVolumeProviders.Delegate() {
                        @Override
                        public void onSetVolumeTo(int volume) {
                            VolumeProvider.this.onSetVolumeTo(volume);
                        }

                        @Override
                        public void onAdjustVolume(int direction) {
                            VolumeProvider.this.onAdjustVolume(direction);
                        }
                    });
        }
        return volumeProvider;
    }


    /**
     * 音量控制改变事件回调
     */
    public static abstract class Callback2 {
        /**
         * 触发这个回调时，Callback是一个通知
         */
        public abstract void onVolumeChanged(VolumeProvider volumeProvider);
    }
}
