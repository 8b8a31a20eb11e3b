/*
 * Spannable factory that starts each new Spannable with a fixed list of NoCopySpan objects and
 * then copies the source text in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NoCopySpanFactory extends Spannable.Factory {
    private final List<NoCopySpan> noCopySpans;

    public NoCopySpanFactory(@NotNull List<? extends NoCopySpan> mNoCopySpans) {
        super();
        Intrinsics.checkParameterIsNotNull(mNoCopySpans, "mNoCopySpans");
        // Kept by reference, so later changes to the caller's list show up in spannables made
        // after that change.
        this.noCopySpans = (List<NoCopySpan>) mNoCopySpans;
    }

    @NotNull
    @Override
    public Spannable newSpannable(@NotNull CharSequence source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (NoCopySpan noCopySpan : noCopySpans) {
            // A zero-length span at 0, with flags SPAN_PRIORITY | SPAN_INCLUSIVE_INCLUSIVE, grows
            // over the text appended next and ends up covering all of it.
            builder.setSpan(noCopySpan, 0, 0, 16711698);
        }

        builder.append(source);
        return builder;
    }
}
