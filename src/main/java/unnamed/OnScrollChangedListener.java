/*
 * Callback that receives the scrolled view along with its new and previous scroll offsets.
 */
package unnamed;

import com.pellato.test.view.ObservableScrollView;

public interface OnScrollChangedListener {
	void onScrollChanged(ObservableScrollView obs, int newX,int newY,int oldX,int oldY);
}
