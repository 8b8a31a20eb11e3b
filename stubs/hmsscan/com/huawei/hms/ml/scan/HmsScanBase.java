// Stand-in for Huawei HMS ScanKit: a decoded code's raw text.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    protected final String originalValue;

    public HmsScanBase(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
