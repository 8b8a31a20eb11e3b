/*
 * Click listener that dismisses the CommonDialog given at construction, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

final class DismissClickListener2 implements View.OnClickListener {
        final CommonDialog dialog;

        DismissClickListener2(CommonDialog dialog) {
        this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
        dialog.dismiss();
        }
        }
