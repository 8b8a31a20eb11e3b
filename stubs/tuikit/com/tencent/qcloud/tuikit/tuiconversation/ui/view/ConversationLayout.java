// Stand-in for Tencent Chat UIKit/IM SDK: the conversation panel: a ConversationListLayout driven by a ConversationPresenter.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    /** Gives the list a fresh adapter and loads the conversations into it. */
    public void initDefault() {
        ConversationListAdapter adapter = new ConversationListAdapter();
        conversationList.setAdapter(adapter);
        if (presenter != null) {
            presenter.setAdapter(adapter);
            presenter.loadConversation();
        }
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void setConversationTop(ConversationInfo conversation, IUIKitCallback callback) {
        if (presenter != null) {
            presenter.setConversationTop(conversation, callback);
        }
    }

    public void deleteConversation(ConversationInfo conversation) {
        if (presenter != null) {
            presenter.deleteConversation(conversation);
        }
    }

    public void clearConversationMessage(ConversationInfo conversation) {
        if (presenter != null) {
            presenter.clearConversationMessage(conversation);
        }
    }
}
