/*
 * Text span whose alignment is always centered, for whatever paragraph it covers.
 */
package unnamed;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public class CenterAlignmentSpan implements AlignmentSpan {
    @Override
    public Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_CENTER;
    }
}
