/*
 * Holds the soft-keyboard and extension-board state for one input field, inside a view model
 * scoped to the Application. An EditText is attached through bindEditText or setEditTextWidget,
 * and each of these also registers the shared TextWatcher. softInputShown records the last
 * keyboard state that was requested, so setSoftInputKeyBoard can skip repeat calls, while
 * forceSetSoftInputKeyBoard always goes to the InputMethodManager. The keyboard methods
 * dereference editTextWidget directly, so a field must be bound before they are called.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pellato.test.view.emoticon.InputMode;

/**
 * 键盘工具类(键盘相关):
 * (1).判断键盘的显示和隐藏
 * (2).显示键盘
 * (3).隐藏键盘
 */
public class EmoticonInputViewModel extends ApplicationViewModel {

    private final String simpleName;

    private EditText editTextWidget;

    // 键盘是否显示
    private boolean softInputShown;

    private MutableLiveData<Boolean> softInputState;

    /**
     * Keeps the offset and the inserted length from the most recent onTextChanged call, and does
     * nothing before or after the change.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private int start;
        private int count;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // start is the change offset, and count new characters replace the before old ones.
            // Typing one letter at offset 5 gives start 5 and count 1.
            this.start = start;
            this.count = count;
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    public EmoticonInputViewModel(@NonNull Application application) {
        super(application);

        simpleName = getClass().getSimpleName();

        softInputState = new MutableLiveData<>();

        extensionBoardState = new MutableLiveData<>();

        inputModeLiveData = new MutableLiveData<>();
    }

    private MutableLiveData<Boolean> extensionBoardState;

    private MutableLiveData<InputMode> inputModeLiveData;

    /**
     * Each call adds the watcher, so binding the same EditText twice, or calling addTextWatcher
     * afterwards, registers it more than once.
     */
    void bindEditText(EditText editText) {
        editTextWidget = editText;
        editTextWidget.addTextChangedListener(textWatcher);
    }

    MutableLiveData<Boolean> getSoftInputState() {
        return softInputState;
    }

    /**
     * editText 绑定 watcher
     */
    public void addTextWatcher() {
        if (editTextWidget != null && textWatcher != null) {
            editTextWidget.addTextChangedListener(textWatcher);
        }
    }

    /**
     * 收起扩展面板
     */
    public void collapseExtensionBoard() {
        // An explicit false means the board is already collapsed, so the method returns. A null
        // value (never set) or true goes on to hide the keyboard and post false.
        if (extensionBoardState.getValue() != null && extensionBoardState.getValue().equals(false)) {
            return;
        }
        setSoftInputKeyBoard(false);
        // postValue delivers on the main thread later, so a getValue call made right after this
        // may still see the old state.
        extensionBoardState.postValue(false);
    }

    /**
     * 隐藏/显示软键盘(强制隐藏/显示，无条件)
     * @param showSoftInput 是否显示软键盘，true显示false隐藏
     */
    public void forceSetSoftInputKeyBoard(boolean showSoftInput) {
        InputMethodManager imm = (InputMethodManager) getApplication().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the service is unavailable, softInputShown keeps its old value, so a later
        // setSoftInputKeyBoard call with the same argument tries again.
        if (imm != null) {
            if (showSoftInput) {
                // Focus comes first, because the input method shows the keyboard for the focused
                // view passed to showSoftInput.
                editTextWidget.requestFocus();
                imm.showSoftInput(editTextWidget, 0);
            } else {
                imm.hideSoftInputFromWindow(editTextWidget.getWindowToken(), 0);
                editTextWidget.clearFocus();
            }
            softInputShown = showSoftInput;
        }
        // Showing the keyboard turns a board state of false into true through setValue, which must
        // run on the main thread. A null state stays null.
        if (showSoftInput) {
            if (extensionBoardState.getValue() != null && extensionBoardState.getValue().equals(false)) {
                extensionBoardState.setValue(true);
            }
        }
    }

    public EditText getEditTextWidget() {
        return editTextWidget;
    }

    public MutableLiveData<Boolean> getExtensionBoardState() {
        return extensionBoardState;
    }

    public MutableLiveData<InputMode> getInputModeLiveData() {
        return inputModeLiveData;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    public boolean isSoftInputShow() {
        return softInputShown;
    }

    /**
     * 解除 editText 与 watcher 的绑定
     */
    public void removeTextWatcher() {
        if (editTextWidget != null && textWatcher != null) {
            editTextWidget.removeTextChangedListener(textWatcher);
        }
    }

    public void setEditTextWidget(EditText editTextWidget) {
        // The previously bound field must be non-null, because its text is cleared before the
        // swap.
        this.editTextWidget.setText("");
        this.editTextWidget = editTextWidget;
        this.editTextWidget.addTextChangedListener(textWatcher);
    }

    /**
     * 显示/隐藏键盘
     * @param show true为显示,false为隐藏
     */
    public void setSoftInputKeyBoard(boolean show) {
        // Example: after forceSetSoftInputKeyBoard(true), a call to setSoftInputKeyBoard(true)
        // returns here without touching the IMM. The flag changes only through
        // forceSetSoftInputKeyBoard, so a keyboard the user closes still counts as shown.
        if (softInputShown == show) return;
        forceSetSoftInputKeyBoard(show);
    }
}
