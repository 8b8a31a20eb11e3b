// Stand-in for Baidu OCR's recognised-field result (words of one ID-card field).
package unnamed;

public class TextLayoutResult extends TextResultBase {
}
