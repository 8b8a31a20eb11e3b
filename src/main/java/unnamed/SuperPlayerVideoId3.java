/*
 * Plain holder of the values identifying a player video; experiment starts at -1 until assigned,
 * and toString prints every field, labelling experiment and userId as exper and us.
 */
package unnamed;

/**
 * 超级播放器的视频ID定义
 */
public class SuperPlayerVideoId3 {
    public String fileId;
    public String sign;
    public String timeout;
    public int experiment = -1;
    public String userId;

    @Override
    public String toString() {
        return "SuperPlayerVideoId{" +
                ", fileId='" + fileId + '\'' +
                ", timeout='" + timeout + '\'' +
                ", exper=" + experiment +
                ", us='" + userId + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
