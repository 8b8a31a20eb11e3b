/*
 * Holds an app id, a file id and two optional video id objects; toString prints them, with empty
 * text for a null v4Info or v2Info.
 */
package unnamed;

public class PlayInfoParams {
    public int appId;
    public String fileId;
    public SuperPlayerVideoId2 v4Info;
    public SuperPlayerVideoId3 v2Info;

    @Override
    public String toString() {
        // With appId 0, fileId null and no video ids, this yields "TCPlayInfoParams{, appId='0',
        // fileId='null', v4='', v2=''}".
        return "TCPlayInfoParams{" +
                ", appId='" + appId + '\'' +
                ", fileId='" + fileId + '\'' +
                ", v4='" + (v4Info != null ? v4Info.toString() : "") + '\'' +
                ", v2='" + (v2Info != null ? v2Info.toString() : "") + '\'' +
                '}';
    }
}
