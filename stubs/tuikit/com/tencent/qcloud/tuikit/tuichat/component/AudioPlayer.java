// Stand-in for Tencent Chat UIKit/IM SDK: player of audio messages; audio messages are not played here, so there is never anything to stop.
package com.tencent.qcloud.tuikit.tuichat.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}
