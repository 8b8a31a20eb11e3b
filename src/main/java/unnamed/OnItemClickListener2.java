/*
 * Callback that receives the clicked view and its position in a list.
 */
package unnamed;

import android.view.View;

public interface OnItemClickListener2 {

    void onItemClick(View view, int position);
}
