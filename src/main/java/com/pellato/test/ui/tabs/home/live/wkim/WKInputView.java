package com.pellato.test.ui.tabs.home.live.wkim;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImagePickerFragment;

/**
 * Input bar of the live-room chat: "+" (opens the image picker below the bar), the text box, gift
 * and send. When the user may not speak, a cover with a hint replaces the bar.
 */
public class WKInputView extends LinearLayout {
    /** Unsent text by room number, kept while the app runs. */
    private static final Map<String, String> DRAFTS = new HashMap<>();

    private final LinearLayout operationView;
    private final FrameLayout falseOperationView;
    private final TextView chatAuthTypeView;
    private final EditText inputText;
    private final Button giftButton;
    private final Button sendButton;
    private final FrameLayout moreLayout;
    private ImagePickerFragment imagePicker;
    private String roomNum = "";

    public WKInputView(Context context) {
        this(context, null);
    }

    public WKInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout bar = new FrameLayout(context);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        operationView = new LinearLayout(context);
        operationView.setOrientation(HORIZONTAL);
        operationView.setGravity(Gravity.CENTER_VERTICAL);
        Button moreButton = new Button(context);
        moreButton.setText("+");
        inputText = new EditText(context);
        inputText.setMaxLines(4);
        giftButton = new Button(context);
        giftButton.setText("\uD83C\uDF81");
        sendButton = new Button(context);
        sendButton.setText("\u53d1\u9001");
        operationView.addView(moreButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        operationView.addView(inputText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        operationView.addView(giftButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        operationView.addView(sendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(operationView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        falseOperationView = new FrameLayout(context);
        falseOperationView.setVisibility(GONE);
        chatAuthTypeView = new TextView(context);
        falseOperationView.addView(chatAuthTypeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bar.addView(falseOperationView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        moreLayout = new FrameLayout(context);
        moreLayout.setId(View.generateViewId());
        moreLayout.setVisibility(GONE);
        addView(moreLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreLayout.getVisibility() == VISIBLE) {
                    hideInputMoreLayout();
                } else {
                    hideSoftInput();
                    showInputMoreLayout();
                }
            }
        });
    }

    /** The image picker goes into the panel the first time it opens; it needs a FragmentActivity. */
    private void showInputMoreLayout() {
        if (imagePicker == null && getContext() instanceof FragmentActivity) {
            imagePicker = new ImagePickerFragment();
            imagePicker.setRoomNum(roomNum);
            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                    .replace(moreLayout.getId(), imagePicker).commitAllowingStateLoss();
        }
        moreLayout.setVisibility(VISIBLE);
    }

    public void hideInputMoreLayout() {
        moreLayout.setVisibility(GONE);
    }

    public View getOperationView() {
        return operationView;
    }

    public View getFalseOperationView() {
        return falseOperationView;
    }

    public TextView getChatAuthTypeView() {
        return chatAuthTypeView;
    }

    public EditText getInputText() {
        return inputText;
    }

    /** This bar has no voice input, so there is nothing to switch off. */
    public void disableAudioInput(boolean disable) {
    }

    /** This bar sends no files, so there is nothing to switch off. */
    public void disableSendFileAction(boolean disable) {
    }

    /** This bar records no video, so there is nothing to switch off. */
    public void disableVideoRecordAction(boolean disable) {
    }

    public void setSendGiftClickListener(OnClickListener listener) {
        giftButton.setOnClickListener(listener);
    }

    public void setSendMessageClickListener(OnClickListener listener) {
        sendButton.setOnClickListener(listener);
    }

    public void hideSoftInput() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        }
        inputText.clearFocus();
    }

    /** Inserts "@name " at the cursor for each member picked to mention. */
    public void updateInputText(List<String> names, List<String> ids) {
        if (names == null) {
            return;
        }
        StringBuilder mentions = new StringBuilder();
        for (String name : names) {
            if (!TextUtils.isEmpty(name)) {
                mentions.append('@').append(name).append(' ');
            }
        }
        int cursor = Math.max(0, inputText.getSelectionStart());
        inputText.getText().insert(cursor, mentions);
        inputText.requestFocus();
    }

    /** Sets the room images are sent to, and brings back the text left unsent in that room. */
    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum == null ? "" : roomNum;
        if (imagePicker != null) {
            imagePicker.setRoomNum(this.roomNum);
        }
        String draft = DRAFTS.get(this.roomNum);
        if (!TextUtils.isEmpty(draft) && inputText.length() == 0) {
            inputText.setText(draft);
            inputText.setSelection(draft.length());
        }
    }

    /** Keeps the unsent text of the current room for the next time its chat opens. */
    public void setDraft() {
        DRAFTS.put(roomNum, inputText.getText().toString());
    }
}
