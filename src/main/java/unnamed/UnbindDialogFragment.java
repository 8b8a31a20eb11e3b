/*
 * Asks the user to confirm removing a linked account of one of four types. show records the type
 * and the sure-listener. onCreate restores the type after recreation; if no listener is set, it
 * takes the parent fragment, or else the activity, when either implements OnSureClickListener.
 * onViewCreated picks the title and button texts from the type. Cancel only dismisses the dialog.
 * Confirm, when a listener exists, passes the type to it and then dismisses.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pellato.test.R;

/**
 * 第三方绑定账号解绑确认Dialog
 */
public class UnbindDialogFragment extends DialogFragment implements View.OnClickListener
{
    public static final int TYPE_WEIXIN = 1;
    public static final int TYPE_QQ = 2;
    public static final int TYPE_WEIBO = 3;
    public static final int TYPE_MOBILE = 4;
    /**
     * -1 means no type is set; the switch in onViewCreated then matches no case and leaves the
     * layout's texts as they are.
     */
    private int unbindType = -1;
    /**
     * Not written to the saved state. After recreation it comes only from the host lookup in
     * onCreate.
     */
    private OnSureClickListener sureClickListener;
    private TextView titleView;
    private TextView cancelView;
    private TextView confirmView;

    public interface OnSureClickListener{
        void onSureClick(int unbindType);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel){
            dismiss();
        }else if (id == R.id.tv_to_bind){
            if (sureClickListener != null){
                sureClickListener.onSureClick(unbindType);
                // dismiss sits inside the null check, so with no listener a confirm tap leaves the
                // dialog open.
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null){
            // Keeps the current value when the key is absent from the saved state.
            unbindType = savedInstanceState.getInt("unbindType", unbindType);
        }
        if (sureClickListener == null){
            if (getParentFragment() instanceof OnSureClickListener){
                sureClickListener = (OnSureClickListener) getParentFragment();
            }else if (getActivity() instanceof OnSureClickListener){
                sureClickListener = (OnSureClickListener) getActivity();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("unbindType", unbindType);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the window background so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        View root = inflater.inflate(R.layout.dialog_personal_unbind, container,false);
        titleView = root.findViewById(R.id.tv_title);
        cancelView = root.findViewById(R.id.tv_cancel);
        confirmView = root.findViewById(R.id.tv_to_bind);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after show() has set unbindType (or onCreate has restored it), so that type decides the texts.
        switch (unbindType){
            case TYPE_WEIXIN:
                titleView.setText(R.string.string_unbind_weixin);
                // TYPE_WEIXIN, TYPE_QQ and TYPE_WEIBO share one confirm text from the matisse
                // library's resources; only TYPE_MOBILE uses string_to_bind.
                confirmView.setText(com.zhihu.matisse.R.string.button_sure_default);
                break;
            case TYPE_QQ:
                titleView.setText(R.string.string_unbind_qq);
                confirmView.setText(com.zhihu.matisse.R.string.button_sure_default);
                break;
            case TYPE_WEIBO:
                titleView.setText(R.string.string_unbind_weibo);
                confirmView.setText(com.zhihu.matisse.R.string.button_sure_default);
                break;
            case TYPE_MOBILE:
                titleView.setText(R.string.string_unbind_mobile);
                confirmView.setText(R.string.string_to_bind);
                break;
        }
    }

    /**
     * A listener set before the dialog is created is kept, because onCreate skips the host lookup
     * when one is already set.
     */
    public void setOnSureClickListener(OnSureClickListener listener){
        this.sureClickListener = listener;
    }


    /**
     * super.show only commits a fragment transaction, so these fields are in place before onCreate
     * runs. A listener passed here therefore takes precedence over the parent fragment or
     * activity.
     */
    public void show(FragmentManager manager, String tag, int unbindType, OnSureClickListener sureClickListener) {
        super.show(manager, tag);
        this.unbindType = unbindType;
        this.sureClickListener = sureClickListener;
    }

}
