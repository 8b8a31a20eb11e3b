/*
 * Creates Editables that carry a fixed list of NoCopySpan objects across the whole text. The
 * constructor tries to load the platform's DynamicLayout change-watcher class by name into a
 * static field. When that class is present, newEditable builds the text through
 * WatcherSpannableBuilder; otherwise it falls back to a plain SpannableStringBuilder. Every span
 * in the list is then set on the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.NoCopySpan;
import android.text.SpannableStringBuilder;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoCopyEditableFactory extends Editable.Factory {
   private final List<NoCopySpan> noCopySpans;
   /**
    * Static, so every instance shares it, and each construction retries the load; it stays null
    * until a load succeeds.
    */
   private static Class<?> dynamicLayoutWatcherClass;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   @SuppressLint({"PrivateApi"})
   public NoCopyEditableFactory(@NotNull List<? extends NoCopySpan> mNoCopySpans) {
      super();
      Intrinsics.checkParameterIsNotNull(mNoCopySpans, "mNoCopySpans");
      this.noCopySpans = (List<NoCopySpan>) mNoCopySpans;

      try {
         dynamicLayoutWatcherClass = NoCopyEditableFactory.class.getClassLoader().loadClass("android.text.DynamicLayout$ChangeWatcher");
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   @Override
   @NotNull
   public Editable newEditable(@NotNull CharSequence source) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      SpannableStringBuilder spannableStringBuilder;
      if (dynamicLayoutWatcherClass != null) {
         WatcherSpannableBuilder.Companion builderFactory = WatcherSpannableBuilder.Companion;
         Class watcherClass = dynamicLayoutWatcherClass;
         if (watcherClass == null) {
            Intrinsics.throwNpe();
         }

         spannableStringBuilder = builderFactory.create$SpEditText_release(watcherClass, source);
      } else {
         spannableStringBuilder = SpannableStringBuilder.valueOf(source);
      }

      for (NoCopySpan span : this.noCopySpans) {
         // Each span runs from 0 to source.length(), covering the whole text as it is at creation.
         spannableStringBuilder.setSpan(span, 0, source.length(), 16711698);
      }

      Intrinsics.checkExpressionValueIsNotNull(spannableStringBuilder, "spannableStringBuilder");
      return spannableStringBuilder;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
