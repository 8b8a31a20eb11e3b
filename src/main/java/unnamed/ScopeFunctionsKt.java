package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NotImplementedError;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

class ScopeFunctionsKt {
   public ScopeFunctionsKt() {
   }

   @MethodMarker
   private static final Void TODO(String reason) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      // Always throws, so the Void return is never produced; the message is the fixed prefix
      // followed by the reason.
      throw new NotImplementedError("An operation is not implemented: " + reason);
   }

   @MethodMarker
   @SinceKotlin(
      version = "1.1"
   )
   private static final <T> T also(T $this$also, UnaryFunction<? super T, UnitValue> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      // also and apply behave the same here: the block's result is discarded and the same receiver
      // comes back.
      block.invoke($this$also);
      return $this$also;
   }

   @MethodMarker
   private static final <T> T apply(T $this$apply, UnaryFunction<? super T, UnitValue> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      block.invoke($this$apply);
      return $this$apply;
   }

   @MethodMarker
   private static final <T, R> R let(T $this$let, UnaryFunction<? super T, ? extends R> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      return block.invoke($this$let);
   }

   @MethodMarker
   private static final void repeat(int times, UnaryFunction<? super Integer, UnitValue> action) {
      Intrinsics.checkNotNullParameter(action, "action");

      // A zero or negative count runs the action no times; otherwise indices run from 0 to
      // times-1, for example 3 gives 0, 1, 2.
      for(int index = 0; index < times; ++index) {
         action.invoke(index);
      }

   }

   @MethodMarker
   private static final <R> R run(Producer<? extends R> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      return block.invoke();
   }

   @MethodMarker
   private static final <T, R> R run(T $this$run, UnaryFunction<? super T, ? extends R> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      return block.invoke($this$run);
   }

   @MethodMarker
   @SinceKotlin(
      version = "1.1"
   )
   private static final <T> T takeIf(T $this$takeIf, UnaryFunction<? super T, Boolean> predicate) {
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      // The predicate's Boolean is unboxed, so a null result would throw; true keeps the receiver
      // and false yields null.
      return ((Boolean)predicate.invoke($this$takeIf)).booleanValue()?$this$takeIf:null;
   }

   @MethodMarker
   @SinceKotlin(
      version = "1.1"
   )
   private static final <T> T takeUnless(T $this$takeUnless, UnaryFunction<? super T, Boolean> predicate) {
      Intrinsics.checkNotNullParameter(predicate, "predicate");
      // Mirror of takeIf: null when the predicate holds, otherwise the receiver.
      return ((Boolean)predicate.invoke($this$takeUnless)).booleanValue()?null:$this$takeUnless;
   }

   @MethodMarker
   private static final <T, R> R with(T receiver, UnaryFunction<? super T, ? extends R> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      return block.invoke(receiver);
   }

   @MethodMarker
   private static final Void TODO() {
      // Throws with the error's default message.
      throw new NotImplementedError();
   }
}
