// Stand-in for Tencent Chat UIKit/IM SDK: image element of a message; the image is the local file or URL it was made from.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;

    /**
     * This stub holds one image of the original type, whereas the SDK's image element usually
     * lists original, large and thumbnail versions for a received image.
     */
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String imagePath) {
        imageList.add(new V2TIMImage(imagePath));
    }

    public static class V2TIMImage implements Serializable {
        private final String uuid = UUID.randomUUID().toString();
        private final String url;

        V2TIMImage(String url) {
            this.url = url;
        }

        public String getUUID() {
            return uuid;
        }

        public int getType() {
            return V2TIM_IMAGE_TYPE_ORIGIN;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Copies the image (a local path, file: or http(s): URL) to {@code path} on a worker thread;
         * callbacks arrive on the main thread.
         */
        public void downloadImage(final String path, final V2TIMDownloadCallback callback) {
            final Handler handler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try (InputStream in = url.contains("://") ? new URL(url).openStream() : new java.io.FileInputStream(url);
                         OutputStream out = new FileOutputStream(new File(path))) {
                        byte[] buffer = new byte[8192];
                        long total = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            total += read;
                        }
                        final long size = total;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Progress is reported once, after the whole copy is done, where
                                // the SDK reports it as the bytes arrive.
                                if (callback != null) {
                                    callback.onProgress(new V2ProgressInfo(size, size));
                                    callback.onSuccess();
                                }
                            }
                        });
                    } catch (final Exception e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, String.valueOf(e.getMessage()));
                                }
                            }
                        });
                    }
                }
            }).start();
        }
    }
}
