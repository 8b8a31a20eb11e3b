package unnamed;
import androidx.annotation.NonNull;

import android.text.Editable;
import android.view.KeyEvent;

/**
 * Both arguments are annotated non-null, so implementations need not check them for null.
 */
public interface KeyEventListener {
    /**
     * 处理按键事件及对应的 Editable。
     *
     * @param event 键盘输入事件
     * @param updatedEditable 对应的 Editable
     */
    boolean onKeyEvent(@NonNull KeyEvent event, @NonNull Editable updatedEditable);
}
