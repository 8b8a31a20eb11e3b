/*
 * Shows a full-width, transparent-backed bottom-sheet-style dialog for commenting on an order with
 * text and a star rating. show() both displays the fragment and stores the listener that receives
 * the result. Send checks the comment and the rating, passes both to the listener, then closes the
 * dialog. The dialog is not cancelable, so it closes only through the cancel image, a valid send,
 * or the restore check in onCreate.
 */
package com.pellato.test.ui.tabs.home.qualitycourse.order;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.pellato.test.R;
import com.pellato.test.view.QualityCourseOrderCommentInputView;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.TIMMentionEditText;
import com.willy.ratingbar.ScaleRatingBar;

import unnamed.DeviceUtil;

/**
 * 订单评论dialog
 */
public class OrderCommentDialog extends androidx.fragment.app.DialogFragment {

    private QualityCourseOrderCommentInputView commentInputView;
    private ImageView cancelImage;
    private OrderCommentDialog.OrderCommentListener commentListener;

    /**
     * The listener is set only by show(), so a dialog the system restores (after a rotation, say)
     * would have a Send that does nothing; it is closed instead.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The width comes from the first value that DeviceUtil.getDeviceDistinguishability returns
        // for the hosting activity; the height wraps the content. The window exists only after
        // onCreateView, which is why this runs here.
        params.width = DeviceUtil.getDeviceDistinguishability(getActivity())[0];
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout's own background and corners
        // show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.dialog_comment_order, container, false);
        cancelImage = rootView.findViewById(R.id.iv_cancel);
        commentInputView = rootView.findViewById(R.id.view_comment_input_view);
        // The input view is given the activity and the child fragment manager, so anything it
        // opens is tied to this dialog's lifetime.
        commentInputView.setActivity(getActivity());
        commentInputView.setCurrentFragmentManager(getChildFragmentManager());
        commentInputView.findViewById(R.id.tv_send_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentListener != null) {
                    String comment = ((TIMMentionEditText) commentInputView.findViewById(R.id.et_comment)).getText().toString();
                    // The float rating is truncated to an int, so 3.5 stars becomes 3 and 0.5
                    // becomes 0, which is then rejected.
                    int rating = (int) ((ScaleRatingBar) commentInputView.findViewById(R.id.ratingBar)).getRating();
                    // The comment is checked before the rating. TextUtils.isEmpty does not trim,
                    // so a comment of only spaces passes.
                    if (TextUtils.isEmpty(comment)) {
                        ToastUtil.toastShortMessage("请输入评论内容");
                        return;
                    }
                    if (rating == 0) {
                        ToastUtil.toastShortMessage("请进行星级评价");
                        return;
                    }
                    // The listener gets the result before dismiss. With no listener set, Send does
                    // nothing and the dialog stays open.
                    commentListener.onOrderComment(comment, rating);
                    dismiss();
                }
            }
        });
        // Back presses and outside taps do not close the dialog; only the cancel image or a valid
        // send does.
        setCancelable(false);
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void show(FragmentManager manager, String tag, OrderCommentDialog.OrderCommentListener commentListener) {
        // Setting the listener after super.show still works, because show only commits a fragment
        // transaction, and the listener is read later, at click time.
        super.show(manager, tag);
        this.commentListener = commentListener;
    }

    public interface OrderCommentListener {
        void onOrderComment(String comment, int rating); //评论回调
    }
}
