// Stand-in for Baidu OCR's request-parameters interface: the files and strings a request sends.
package com.baidu.ocr.sdk.model;

import java.io.File;
import java.util.Map;

public interface RequestParams {
    Map<String, File> getFileParams();

    Map<String, String> getStringParams();
}
