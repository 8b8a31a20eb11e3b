// Stand-in for Baidu OCR's response base: takes the log id and raw JSON of an OCR answer (nothing reads them back).
package unnamed;

public class BaseBean {
    public void setLogId(long logId) {
    }

    public void setJsonRes(String jsonRes) {
    }
}
