package unnamed;

import android.content.Context;

public class ContextWidget extends ContextBase {
   public ContextWidget(Context context) {
      super(context);
      // This runs after the base constructor, so any mode the base set is replaced by 0.
      this.mode = 0;
   }
}
