/*
 * Records drawing into a Picture. beginRecording opens a canvas of the given width and height, the
 * block draws on it, and endRecording runs in the finally so recording ends even if the block
 * throws. A null receiver or block fails the parameter checks first, and the same Picture is
 * returned.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.graphics.Canvas;
import android.graphics.Picture;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.InlineMarker;

public final class PictureKt {
   @NotNull
   public static final Picture record(@NotNull Picture $this$record, int width, int height, @NotNull UnaryFunction<? super Canvas, Unit> block) {
      Intrinsics.checkParameterIsNotNull($this$record, "$receiver");
      Intrinsics.checkParameterIsNotNull(block, "block");
      Canvas canvas = $this$record.beginRecording(width, height);

      try {
         Intrinsics.checkExpressionValueIsNotNull(canvas, "c");
         block.invoke(canvas);
      } finally {
         InlineMarker.finallyStart(1);
         $this$record.endRecording();
         InlineMarker.finallyEnd(1);
      }

      return $this$record;
   }
}
