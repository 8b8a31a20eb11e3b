/*
 * Compound input bar that inflates its layout into itself and tracks whether the keyboard or the
 * face panel is showing. The face button toggles between showFacePanel, which hides the keyboard
 * and shows the panel, and showKeyboard, which hides the panel and opens the keyboard for the
 * comment field. getCurrentState reports the mode. hideRatingBar and getAnonymousCheckBox look
 * their views up by id on each call.
 */
package com.pellato.test.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.pellato.test.R;

/**
 * Comment input bar of the course screens: the text field, the face button with its panel, the
 * rating row and the send button (layout_quality_course_comment_input_view). The face button
 * switches between the panel and the keyboard.
 */
public class QualityCourseCommentInputView extends LinearLayout {

    /**
     * Only the starting state; no code in this class sets it again.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_KEYBOARD = 1;
    public static final int STATE_FACE = 2;

    private int currentState = STATE_NONE;
    private final View commentEdit;
    private final View facePanel;

    public QualityCourseCommentInputView(Context context) {
        this(context, null);
    }

    public QualityCourseCommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_quality_course_comment_input_view, this);
        commentEdit = findViewById(R.id.et_comment);
        facePanel = findViewById(R.id.more_groups);
        // The panel starts hidden, to match STATE_NONE.
        facePanel.setVisibility(GONE);
        findViewById(R.id.iv_face).setOnClickListener(v -> {
            if (currentState == STATE_FACE) {
                showKeyboard();
            } else {
                showFacePanel();
            }
        });
        commentEdit.setOnClickListener(v -> showKeyboard());
        // Gaining focus while the face panel is open keeps STATE_FACE, since showKeyboard sets the
        // state itself after hiding the panel.
        commentEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && currentState != STATE_FACE) {
                currentState = STATE_KEYBOARD;
            }
        });
    }

    /** STATE_NONE, STATE_KEYBOARD or STATE_FACE. */
    public int getCurrentState() {
        return currentState;
    }

    public void hideRatingBar(boolean hide) {
        int visibility = hide ? GONE : VISIBLE;
        findViewById(R.id.ratingBar).setVisibility(visibility);
        findViewById(R.id.tv_desc).setVisibility(visibility);
    }

    public CheckBox getAnonymousCheckBox() {
        return findViewById(R.id.cb_anonymous_reply);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void showFacePanel() {
        // The keyboard is hidden first, so it and the panel are not shown together.
        inputMethodManager().hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
        facePanel.setVisibility(VISIBLE);
        currentState = STATE_FACE;
    }

    private void showKeyboard() {
        facePanel.setVisibility(GONE);
        // Focus is requested before showSoftInput, which needs the field to be focused to open the
        // keyboard for it.
        commentEdit.requestFocus();
        inputMethodManager().showSoftInput(commentEdit, 0);
        currentState = STATE_KEYBOARD;
    }
}
