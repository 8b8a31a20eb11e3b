package com.pellato.test.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

/**
 * Comment input of the order-comment dialog: the course comment bar, told the activity and the
 * fragment manager of the dialog that hosts it.
 */
public class QualityCourseOrderCommentInputView extends QualityCourseCommentInputView {

    private Activity activity;
    private FragmentManager currentFragmentManager;

    public QualityCourseOrderCommentInputView(Context context) {
        super(context);
    }

    public QualityCourseOrderCommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCurrentFragmentManager(FragmentManager currentFragmentManager) {
        this.currentFragmentManager = currentFragmentManager;
    }
}
