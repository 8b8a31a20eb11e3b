/*
 * A channel send element that also carries a handler for undelivered elements. The handler is
 * invoked when this element is removed from the queue, or when the channel reports it undelivered.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.channels.SendElement;

/**
 * 发送元素与 Undelivered Handler 操作。
 */
public final class SendElementWithUndeliveredHandler<E> extends SendElement<E> {
   /**
    * Receives the element that was never delivered; stored with a narrowed type so it can be
    * passed straight to the callback helper.
    */
   @NotNull
   @kotlin.jvm.JvmField
   public final UnaryFunction<E, UnitValue> onUndeliveredElement;

   public SendElementWithUndeliveredHandler(E pollResult, @NotNull kotlinx.coroutines.CancellableContinuation<? super kotlin.Unit> cont, @NotNull UnaryFunction<? super E, UnitValue> onUndeliveredElement) {
      super(pollResult, cont);
      this.onUndeliveredElement = (UnaryFunction<E, UnitValue>)onUndeliveredElement;
   }

   @Override
   public boolean remove() {
      // The handler runs only when this call actually removed the node, so losing a race with
      // another remover does not trigger it.
      if (!super.remove()) {
         return false;
      } else {
         this.undeliveredElement();
         return true;
      }
   }

   @Override
   public void undeliveredElement() {
      // Passes the element with the waiting continuation's context, which the helper uses when
      // reporting handler failures.
      OnUndeliveredElementKt.callUndeliveredElement((kotlin.jvm.functions.Function1) this.onUndeliveredElement, this.getPollResult(), this.cont.getContext());
   }
}
