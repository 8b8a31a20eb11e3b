/*
 * Binds the chat screen layout to typed fields: a WKInputView, an EditText, a Button, a
 * RecyclerView inside a SmartRefreshLayout, two TextViews and an ImageView. Inflation always ends
 * in bind, which looks up all eight children. It throws a NullPointerException naming the first
 * one that is absent, and otherwise builds the binding around the root LinearLayout. All fields
 * are final, so callers can read the views but cannot replace them.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.live.wkim.WKInputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LiveChatWkBinding implements ViewBinding {
    /**
     * bind casts this to WKInputView, so the layout must declare that class for chat_input_layout,
     * or binding fails with ClassCastException.
     */
    @NonNull
    public final WKInputView chatInputLayout;
    @NonNull
    public final TextView connectionTv;
    @NonNull
    public final EditText contentEt;
    @NonNull
    public final ImageView ivLiveQiandao;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Not looked up by ID: it is the view passed to bind, cast to LinearLayout and returned by
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button sendBtn;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView tvJoinGroup;

    /**
     * The argument order differs from the field declaration order, and bind passes them to match
     * this signature, so reorder both together.
     */
    private LiveChatWkBinding(@NonNull LinearLayout rootView, @NonNull WKInputView chatInputLayout, @NonNull TextView connectionTv, @NonNull EditText contentEt, @NonNull ImageView ivLiveQiandao, @NonNull RecyclerView recyclerView, @NonNull Button sendBtn, @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvJoinGroup) {
        this.rootView = rootView;
        this.chatInputLayout = chatInputLayout;
        this.connectionTv = connectionTv;
        this.contentEt = contentEt;
        this.ivLiveQiandao = ivLiveQiandao;
        this.recyclerView = recyclerView;
        this.sendBtn = sendBtn;
        this.smartRefresh = smartRefresh;
        this.tvJoinGroup = tvJoinGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form: no parent, and the view is never attached.
     */
    @NonNull
    public static LiveChatWkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it only decides LayoutParams; attaching happens afterwards through
     * addView. Passing attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static LiveChatWkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frgament_live_chat_wk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first null, so only one missing view is reported even when several are
     * absent. Example: without sendBtn and smartRefresh, the message names sendBtn because it is
     * checked first.
     */
    @NonNull
    public static LiveChatWkBinding bind(@NonNull View rootView) {
        int id = R.id.chat_input_layout;
        WKInputView chatInputLayout = (WKInputView) ViewBindings.findChildViewById(rootView, id);
        if (chatInputLayout != null) {
            id = R.id.connectionTv;
            TextView connectionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (connectionTv != null) {
                id = R.id.contentEt;
                EditText contentEt = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (contentEt != null) {
                    id = R.id.iv_live_qiandao;
                    ImageView ivLiveQiandao = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivLiveQiandao != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.sendBtn;
                            Button sendBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (sendBtn != null) {
                                id = R.id.smartRefresh;
                                SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                if (smartRefresh != null) {
                                    id = R.id.tv_join_group;
                                    TextView tvJoinGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvJoinGroup != null) {
                                        return new LiveChatWkBinding((LinearLayout) rootView, chatInputLayout, connectionTv, contentEt, ivLiveQiandao, recyclerView, sendBtn, smartRefresh, tvJoinGroup);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null, so this names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
