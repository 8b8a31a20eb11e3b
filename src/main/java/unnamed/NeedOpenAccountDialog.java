/*
 * Full-width dialog with a transparent window offering a close icon and a confirm button; both
 * dismiss it, and confirm then calls the listener set through setOnSureClickListener, if one is
 * set.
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
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pellato.test.R;

public class NeedOpenAccountDialog extends DialogFragment  implements View.OnClickListener {

    private SureClickListener listener;

    ImageView closeButton;

    TextView sureButton;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // Dismisses before notifying, so the listener runs while the dialog is already
            // closing.
            dismiss();
            if(null != listener){
                listener.onSureClick();
            }
        }
    }

    /**
     * Window setup happens here, which needs getDialog() to be non-null, that is, the fragment
     * shown as a dialog rather than embedded in a layout.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //透明背景
        Window mWindow = getDialog().getWindow();
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //允许取消对话框
        setCancelable(true);

        // 设置 Dialog 宽度填充屏幕
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = inflater.inflate(R.layout.dialog_need_open_account, container, false);
        closeButton = view.findViewById(R.id.iv_close);
        sureButton = view.findViewById(R.id.tv_sure);
        // The fragment itself listens to both buttons; onClick tells them apart by view id.
        closeButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        return view;
    }

    public interface SureClickListener {
        void onSureClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Passing null removes the callback, after which confirm only dismisses.
     */
    public void setOnSureClickListener(SureClickListener listener) {
        this.listener = listener;
    }
}
