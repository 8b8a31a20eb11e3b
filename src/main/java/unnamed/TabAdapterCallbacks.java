package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

/**
 * The interface Tab adapter callbacks
 */
public interface TabAdapterCallbacks {
  /**
   * Obtain tab pager view
   *
   * @param context the context
   * @param parent the parent
   * @return the view
   */
  View obtainTabPager(Context context, ViewGroup parent);

  /**
   * Obtain tab drawable drawable
   *
   * @param context the context
   * @return the drawable
   */
  Drawable obtainTabDrawable(Context context);

  /**
   * On table selected
   *
   * @param page the page
   */
  void onTableSelected(int page);

  /**
   * Gets edit info
   *
   * @return the edit info
   */
  LiveData<String> getEditInfo();
}
