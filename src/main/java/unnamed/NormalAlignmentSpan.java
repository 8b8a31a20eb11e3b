/*
 * Span that aligns the paragraphs it covers to the normal (start) edge.
 */
package unnamed;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public class NormalAlignmentSpan implements AlignmentSpan {

    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_NORMAL;
    }

}
