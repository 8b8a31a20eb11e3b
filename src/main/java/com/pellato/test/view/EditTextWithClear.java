/*
 * Edit text with a clear button drawn as its right compound drawable. init sets the default icon
 * and hooks text and focus changes to updateClearIcon, which shows the icon only while the field
 * is focused and not empty. onTouchEvent treats a lift over the icon as a tap that empties the
 * text.
 */
package com.pellato.test.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText that shows a clear icon at its end while it has focus and text; tapping the icon
 * empties the field.
 */
public class EditTextWithClear extends AppCompatEditText {

    private Drawable clearIcon;

    public EditTextWithClear(Context context) {
        super(context);
        init();
    }

    public EditTextWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Called from every constructor, so each instance starts with the platform close icon.
        setClearIcon(ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // This replaces any focus listener set earlier, and a listener set later stops the icon's
        // focus updates.
        setOnFocusChangeListener((view, hasFocus) -> updateClearIcon());
    }

    public void setClearIconId(int resId) {
        setClearIcon(ContextCompat.getDrawable(getContext(), resId));
    }

    private void setClearIcon(Drawable drawable) {
        clearIcon = drawable;
        if (clearIcon != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set here: 1.2 times
            // the text size, which is 48 px for 40 px text.
            int size = (int) (getTextSize() * 1.2f);
            clearIcon.setBounds(0, 0, size, size);
        }
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearIcon == null) {
            return;
        }
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // Comparing with clearIcon means the tap is ignored while the icon is hidden or another
        // right drawable is shown.
        if (right != null && right == clearIcon && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area runs the full height from the icon's left edge: width 600, right
            // padding 20 and icon 48 give x ≥ 532.
            int iconStart = getWidth() - getPaddingRight() - right.getBounds().width();
            if (event.getX() >= iconStart) {
                // Emptying the text runs afterTextChanged, which hides the icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
