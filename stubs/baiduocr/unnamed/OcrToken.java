// Stand-in for Baidu OCR's AccessToken: the token an OCR session runs with.
package unnamed;

public class OcrToken {
    private final String accessToken;

    public OcrToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
