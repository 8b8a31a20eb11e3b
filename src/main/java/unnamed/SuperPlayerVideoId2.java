/*
 * Plain mutable holder for a fileId, a pSign and an overlay key and iv, with a toString that
 * prints all four fields.
 */
package unnamed;

public class SuperPlayerVideoId2 {
    public String fileId;
    public String pSign;
    public String overlayKey;
    public  String overlayIv;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SuperPlayerVideoId{");
        sb.append(", fileId='").append(fileId).append('\'');
        sb.append(", pSign='").append(pSign).append('\'');
        sb.append(", overlayKey='").append(overlayKey).append('\'');
        sb.append(", overlayIv='").append(overlayIv).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
