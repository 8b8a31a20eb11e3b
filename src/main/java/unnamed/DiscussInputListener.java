/*
 * Callbacks from a comment input: text changes, teardown, and delete clicks on an entry.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public interface DiscussInputListener {

    void onTextChanged(Context mContext, int length, int count, String leftCount);

    void onDestroy(String msg);

    void onDeleteClick(String id, EditText mEdtInput, int type);

}
