/*
 * Base for media filters: subclasses name the MIME types they handle and judge each item,
 * returning an ErrorCause.
 */
package unnamed;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class ItemFilter {

  public static final int MAX_COUNT = Integer.MAX_VALUE;
  public static final int ZERO = 0;
  public static final int KILOBYTE = 1024;

  /**
   * 定义当前过滤器的筛选类型
   */
  protected abstract Set<MimeType> getMimeTypes();

  /**
   * 过滤器过滤动作
   */
  public abstract ErrorCause filter(Context context, Item item);

  /**
   * 判断是否为当前过滤器可以过滤的媒体类型
   */
  protected boolean matchesAnyType(Context context, Item item) {
    // Returns true on the first type whose check succeeds; an empty type set returns false.
    for (MimeType type : getMimeTypes()) {
      if (type.checkType(context.getContentResolver(), item.getContentUri())) {
        return true;
      }
    }
    return false;
  }
}
