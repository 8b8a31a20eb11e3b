package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pellato.test.R;

/**
 * App base Fragment: the host activity, a progress dialog, and the shared error / empty view
 * (R.id.ll_error with R.id.iv_error and R.id.tv_error) that taps back to a ReloadListener.
 */
public class BaseFragment2 extends Fragment {
    protected AppCompatActivity activity;
    public ProgressDialogHelper progressDialog;
    //初始化数据失败监听
    public ReloadListener failListener;
    //错误页提示
    public LinearLayout errorLayout;
    //错误image
    public ImageView errorImage;
    //错误提示文字
    public TextView errorText;

    private GetPermissionDialog2 permissionDialog;

    public interface VerificationResultListener {
        void onVerificationResult(int errorCode, String ticket, String randstr);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            activity = (AppCompatActivity) getActivity();
        }
        progressDialog = new ProgressDialogHelper(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
        }
    }

    public void setFailListener(ReloadListener listener) {
        this.failListener = listener;
    }

    /**
     * Finds the error view inside v. A tap on it calls the listener set through setFailListener.
     */
    public void initErrorView(View v) {
        errorLayout = v.findViewById(R.id.ll_error);
        errorImage = v.findViewById(R.id.iv_error);
        errorText = v.findViewById(R.id.tv_error);
        if (errorLayout != null) {
            errorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (failListener != null) {
                        failListener.reLoadInfo();
                    }
                }
            });
        }
    }

    /** Network error: shows the error view, and a tap reloads. */
    public void showErrorView3() {
        if (errorLayout == null) {
            return;
        }
        errorLayout.setVisibility(View.VISIBLE);
        if (errorImage != null) {
            errorImage.setImageResource(R.mipmap.error_net);
        }
        if (errorText != null) {
            errorText.setText(R.string.tv_internet_error_try_again);
        }
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (failListener != null) {
                    failListener.reLoadInfo();
                }
            }
        });
    }

    /** No data: shows the empty view; a tap does nothing. */
    public void showSuperEmptyView() {
        if (errorLayout == null) {
            return;
        }
        errorLayout.setVisibility(View.VISIBLE);
        if (errorImage != null) {
            errorImage.setImageResource(R.mipmap.no_relative_news_icon);
        }
        if (errorText != null) {
            errorText.setText(R.string.tv_none_data_tip);
        }
        errorLayout.setOnClickListener(null);
    }

    /** Data loaded: hides the error / empty view. */
    public void showSuperNormalView() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    /** Explains the denied permissions and offers to open the settings. */
    public void showMissingPermissionDialog(String... permissions) {
        if (permissionDialog == null) {
            permissionDialog = new GetPermissionDialog2();
        }
        permissionDialog.showGetPermission(getChildFragmentManager(), "", permissions);
    }
}
