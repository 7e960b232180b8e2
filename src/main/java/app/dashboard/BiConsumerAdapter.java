package app.dashboard;

import app.actions.ActionDispatcher;
import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

// Forwards both accepted values, together with the dispatcher, to the slot controller
public final class BiConsumerAdapter implements BiConsumer {
   public final ActionDispatcher dispatcher;

   @Override
   public final void accept(Object first, Object second) {
      // Both values are passed on unchanged and in the same order.
      SlotDetailsController.dispatch(dispatcher, first, second);
   }

   public BiConsumerAdapter(ActionDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   public BiConsumer andThen(BiConsumer consumer) {
      // The combined consumer runs this one first, then the given one, as the BiConsumer default
      // does.
      return BiConsumer$_CC.$default$andThen(this, consumer);
   }
}
