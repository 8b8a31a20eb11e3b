/*
 * Groups constants and data holders for publishing and uploading media. It has state codes, config
 * and result objects, and progress listeners.
 */
package unnamed;

public class PublishCodes {
    public static final int STATE_NONE = 0;
    public static final int STATE_PREPARING = 1000;
    public static final int STATE_UPLOADING = 1001;
    public static final int STATE_PAUSED = 1002;
    public static final int STATE_COMPLETE = 1003;
    /**
     * Alias of STATE_COMPLETE with the same value 1003, so both cannot appear as separate cases in
     * one switch.
     */
    public static final int STATE_FINISHED = STATE_COMPLETE;
    public static final int STATE_RETRYING = 1004;
    public static final int STATE_FAILED = 1005;
    public static final int STATE_CANCELED = 1006;

    /**
     * Defaults: audio on, hardware encoder off, publishing starts automatically.
     */
    public static final class PublishConfig {
        public String title;
        public String description;
        public String tag;
        public boolean enableAudio = true;


        public boolean useHardwareEncoder = false;

        public boolean autoStart = true;
    }

    /**
     * Defaults: HTTPS on, resumable upload off, checksum on.
     */
    public static final class UploadConfig {
        public String endpoint;
        public String accessKey;
        public String secretKey;
        public String bucket;
        public String token;
        public boolean useHttps = true;
        public boolean resumeEnabled = false;
        public boolean checksumEnabled = true;
    }

    public static final class PublishResult {
        public int code;
        public String message;
        public String publishId;
        public String videoUrl;
        public String coverUrl;
    }

    /**
     * Progress reports bytes sent so far against the total, then one completion call with the
     * result.
     */
    public interface PublishListener {
        void onPublishProgress(long currentBytes, long totalBytes);
        void onPublishComplete(PublishResult result);
    }

    /**
     * Not final, unlike the other holders, so it can be extended.
     */
    public static class MediaInfo {
        public String description;
        public String path;
        public String title;
        public String author;
        public String thumbnailUrl;
        public String mimeType;
        public String fileName;
        public long fileSize;
    }

    public static final class MediaPublishResult {
        public int code;
        public String message;
        public String mediaId;
        public String url;
    }

    public interface MediaPublishListener {
        void onMediaPublishProgress(long currentBytes, long totalBytes);
        void onMediaPublishComplete(MediaPublishResult result);
    }
}
