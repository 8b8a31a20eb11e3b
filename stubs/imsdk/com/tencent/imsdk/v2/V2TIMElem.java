// Stand-in for Tencent Chat UIKit/IM SDK: base of a message element.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Unlike IM SDK elements, these have no appendElem or getNextElem.
 */
public class V2TIMElem implements Serializable {

    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}
