package unnamed;
import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.channels.Send;

/**
 * 发送元素与 Undelivered Handler 操作。
 */
public final class SendElementWithUndeliveredHandler<E> extends Send<E> {
   @NotNull
   @Factory
   public final UnaryFunction<E, UnitValue> onUndeliveredElement;

   public SendElementWithUndeliveredHandler(E pollResult, @NotNull Continuation2<? super UnitValue> cont, @NotNull UnaryFunction<? super E, UnitValue> onUndeliveredElement) {
      super(pollResult, cont);
      // Unchecked cast: the handler only ever receives elements of type E.
      this.onUndeliveredElement = (UnaryFunction<E, UnitValue>)onUndeliveredElement;
   }

   @Override
   public boolean remove() {
      // The handler runs only when super.remove() succeeds, so a failed removal never reports the
      // element.
      if (!super.remove()) {
         return false;
      } else {
         this.undeliveredElement();
         return true;
      }
   }

   @Override
   public void undeliveredElement() {
      OnUndeliveredElementKt.callUndeliveredElement(this.onUndeliveredElement, this.getPollResult(), this.cont.getContext());
   }
}
