// Stand-in for Baidu OCR's response base: the log id and raw JSON of an OCR answer.
package unnamed;

public class BaseBean {
    private long logId;
    private String jsonRes;

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }
}
