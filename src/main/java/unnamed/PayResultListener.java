/*
 * Callback that is handed a non-null PayResult.
 */
package unnamed;
import androidx.annotation.NonNull;

import com.zenbevio.secure.model.PayResult;

public interface PayResultListener {

	public void onPayResult(@NonNull PayResult result);

}
