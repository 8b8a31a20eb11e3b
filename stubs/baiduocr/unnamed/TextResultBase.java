// Stand-in for Baidu OCR's recognised-text base: the words read.
package unnamed;

public class TextResultBase {
    private String words;

    public String getWords() {
        return words;
    }
}
