package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The emoji board of the comment box (CommentPublishDialog): a picked emoji is inserted at the
 * cursor of the edit text, the delete cell removes the character before it.
 */
public class EmoticonManager {
    private final View view;
    private final EmoticonInputViewModel extensionViewModel;

    public EmoticonManager(AppCompatActivity activity, ViewGroup container, final EditText editText) {
        extensionViewModel = new EmoticonInputViewModel(activity.getApplication());
        extensionViewModel.bindEditText(editText);
        EmojiTab emojiTab = new EmojiTab();
        view = emojiTab.obtainTabPager(activity, container);
        emojiTab.getEditInfo().observe(activity, text -> {
            if (EmojiTab.DELETE_TAG.equals(text)) {
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else if (text != null) {
                int start = Math.max(editText.getSelectionStart(), 0);
                editText.getText().insert(start, text);
            }
        });
    }

    public View getView() {
        return view;
    }

    public EmoticonInputViewModel getExtensionViewModel() {
        return extensionViewModel;
    }
}
