// Stand-in for Baidu OCR's request-parameters interface (R8 name fq3): the files and strings a request sends.
package unnamed;

import java.io.File;
import java.util.Map;

public interface fq3 {
    Map<String, File> getFileParams();

    Map<String, String> getStringParams();
}
