/*
 * Shows a non-cancelable dialog that explains why the app needs each permission that is still
 * denied, with confirm and cancel buttons whose taps go to a caller-supplied listener.
 * showRequestPermission needs the checker that only the Context constructor creates; it asks that
 * checker for the denied permissions, shows the fragment, and turns those permissions into
 * description rows. The rows are kept in a field because the view may not exist yet when they are
 * built. onCreateView hands that same list to the adapter, and showRequestPermission refreshes the
 * adapter if the view already exists. Read and write permissions for the same resource collapse
 * into one row.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.PermissionDescriptionBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import unnamed.DeviceUtil;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 动态权限申请弹窗
 */
public class RequestPermissionDialog extends DialogFragment implements View.OnClickListener {
    private RecyclerView rv_content;
    /**
     * Created in onCreateView and null before that, so showRequestPermission checks it before
     * pushing rows.
     */
    private PermissionDescriptionAdapter adapter = null;

    /**
     * Receives the button taps. onCreate also tests it, so it must be set before the fragment is
     * created or the dialog closes itself.
     */
    private OnClickSureListener onClickSureListener;
    /**
     * Used by showRequestPermission to drop permissions that are already granted.
     */
    private PermissionsChecker permissionsChecker;


    /**
     * Public no-argument constructor, which the fragment framework uses when it recreates the
     * dialog. It sets neither the checker nor the listener.
     */
    public RequestPermissionDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the framework restores has no listener, and its buttons would do nothing; it closes.
        if (onClickSureListener == null) {
            dismissAllowingStateLoss();
        }
    }

    public RequestPermissionDialog(Context context) {
        if (permissionsChecker == null) {
            permissionsChecker = new PermissionsChecker(context);
        }
    }

    /**
     * Returns false once the manager has saved its state, because committing a transaction such as
     * show() after that throws IllegalStateException. showRequestPermission then skips the dialog
     * without any signal.
     */
    protected boolean checkActivityIsActive(FragmentManager manager) {
        if (manager.isStateSaved()) {
            return false;
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        // Routes each tap by view id. Neither branch dismisses the dialog, so closing it is left
        // to the listener, and with no listener a tap does nothing.
        if (v.getId() == R.id.tv_sure) {
            if (onClickSureListener != null) {
                onClickSureListener.onClickSure();
            }
        } else if (v.getId() == R.id.tv_cancel) {
            if (onClickSureListener != null) {
                onClickSureListener.onClickCancel();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景

        // With cancelable off, the back key and outside touches do not close the dialog, so only
        // the listener's handling of the buttons can close it.
        setCancelable(false);

        // 获取屏幕宽度 设置为屏幕宽度的80%
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        layoutParams.dimAmount = 0.0f;
        // The cast truncates: a first value of 1080 gives 864, and 1081 gives 864.8, which becomes
        // 864.
        layoutParams.width = (int)(DeviceUtil.getDeviceDistinguishability(getActivity())[0] * 0.8);

        // Written back through setAttributes so the changed width and dim amount apply to the
        // window.
        window.setAttributes(layoutParams);

        View rootView = inflater.inflate(R.layout.dialog_request_permission, container, false);
        View tv_sure = rootView.findViewById(R.id.tv_sure);
        View tv_cancel = rootView.findViewById(R.id.tv_cancel);
        rv_content = rootView.findViewById(R.id.rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new PermissionDescriptionAdapter(getActivity());
        rv_content.setAdapter(adapter);

        // showRequestPermission builds the rows right after show(), normally before this view
        // exists, so they are picked up from the field here. The adapter keeps the same list
        // object.
        if (descriptionBeans != null && descriptionBeans.size() > 0) {
            adapter.setPermissions(descriptionBeans);
        }

        tv_sure.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        return rootView;
    }


    public void setOnClickSureListener(OnClickSureListener listener) {
        this.onClickSureListener = listener;
    }

    public interface OnClickSureListener {
        void onClickSure();

        void onClickCancel();
    }


    private ArrayList<PermissionDescriptionBean> descriptionBeans;

    /**
     * Returns without showing anything when the state is saved, when no permissions are passed, or
     * when the checker returns null. show() only commits a transaction, so the rows built
     * afterwards are usually ready by the time onCreateView reads them.
     */
    public void showRequestPermission(FragmentManager manager, String tag, String... permissions) {
        if (!checkActivityIsActive(manager)) {
            return;
        }

        if (permissions == null || permissions.length <= 0) {
            return;
        }

        String[] deniedPermissions = permissionsChecker.getDeniedPermissions(permissions);
        if (deniedPermissions == null) {
            return;
        }

        super.show(manager, tag);

        descriptionBeans = new ArrayList<>();
        // The set collapses duplicates, so asking for both storage permissions yields one storage
        // row. A HashSet does not keep insertion order, so the rows can appear in a different
        // order from the request.
        HashSet<String> showPermissions_TEMP = new HashSet<>();

        // Each read/write pair maps onto its write constant, and denied permissions outside these
        // cases get no row. Example: READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE and CAMERA give
        // the set {WRITE_EXTERNAL_STORAGE, CAMERA}, which becomes two rows.
        for (String deniedPermission : deniedPermissions) {
            if ((Manifest.permission.WRITE_EXTERNAL_STORAGE).equals(deniedPermission)
                || (Manifest.permission.READ_EXTERNAL_STORAGE).equals(deniedPermission)) {
                showPermissions_TEMP.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if ((Manifest.permission.WRITE_CALENDAR).equals(deniedPermission)
                || (Manifest.permission.READ_CALENDAR).equals(deniedPermission)) {
                showPermissions_TEMP.add(Manifest.permission.WRITE_CALENDAR);
            } else if ((Manifest.permission.READ_PHONE_STATE).equals(deniedPermission)) {
                showPermissions_TEMP.add(Manifest.permission.READ_PHONE_STATE);
            } else if ((Manifest.permission.ACCESS_FINE_LOCATION).equals(deniedPermission)) {
                showPermissions_TEMP.add(Manifest.permission.ACCESS_FINE_LOCATION);
            } else if ((Manifest.permission.CAMERA).equals(deniedPermission)) {
                showPermissions_TEMP.add(Manifest.permission.CAMERA);
            } else if ((Manifest.permission.RECORD_AUDIO).equals(deniedPermission)) {
                showPermissions_TEMP.add(Manifest.permission.RECORD_AUDIO);
            }
        }

        // Each set entry becomes one row with an icon, a title and a description text.
        for (String permission : showPermissions_TEMP) {
            if ((Manifest.permission.WRITE_EXTERNAL_STORAGE).equals(permission)) {
                descriptionBeans.add(new PermissionDescriptionBean(R.drawable.external_storage, "存储权限", "用于意见反馈图片、选择用户头像、发表图片评论、保存图片、下载更新及清理缓存功能"));
            } else if ((Manifest.permission.WRITE_CALENDAR).equals(permission)) {
                descriptionBeans.add(new PermissionDescriptionBean(R.mipmap.write_calendar, "日历权限", "用于向日历日程中添加未公布财经事件提醒信息"));
            } else if ((Manifest.permission.READ_PHONE_STATE).equals(permission)) {
                descriptionBeans.add(new PermissionDescriptionBean(R.mipmap.phone_state, "电话权限", "为了识别手机设备，用于统计、反作弊和账户安全风控"));
            } else if ((Manifest.permission.CAMERA).equals(permission)) {
                descriptionBeans.add(new PermissionDescriptionBean(R.mipmap.camera, "相机权限", "用于意见反馈图片、头像、图片评论和发送图片消息时拍摄上传"));
            } else if ((Manifest.permission.ACCESS_FINE_LOCATION).equals(permission)) {
                descriptionBeans.add(new PermissionDescriptionBean(R.mipmap.fine_location, "定位权限", "用于辅助统计、反作弊以及聊天发送位置共享消息"));
            } else if ((Manifest.permission.RECORD_AUDIO).equals(permission)) {
                descriptionBeans.add(new PermissionDescriptionBean(R.mipmap.record_audio, "录音权限", "用于聊天时发送语音消息功能"));
            }
        }

        // Null when the view has not been created yet. In that case onCreateView supplies the list
        // instead.
        if (adapter != null) {
            adapter.setPermissions(descriptionBeans);
        }

    }


    /**
     * Inner adapter that lists the description rows. It holds the list reference it is given
     * rather than a copy.
     */
    class PermissionDescriptionAdapter extends RecyclerView.Adapter<PermissionDescriptionAdapter.PermissionDescriptionViewHolder> {


        private Context context;
        private ArrayList<PermissionDescriptionBean> permissions;

        public PermissionDescriptionAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Returns zero until setPermissions runs, so the list shows empty until rows are
            // supplied.
            return permissions == null ? 0 : permissions.size();
        }

        public void setPermissions(ArrayList<PermissionDescriptionBean> permissions) {
            this.permissions = permissions;
            // Uses a full refresh because the whole list is replaced at once.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionDescriptionViewHolder holder, int position) {
            // An out-of-range position or a missing list leaves the recycled row unchanged instead
            // of throwing.
            if (position < 0 || permissions == null || position >= permissions.size()) {
                return;
            }

            holder.tv_title.setText(permissions.get(position).getTitle());
            holder.tv_content.setText(permissions.get(position).getDescription());
            holder.iv_icon.setImageResource(permissions.get(position).getIcon());
        }

        @NonNull
        @Override
        public PermissionDescriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with attachToRoot set to false, since RecyclerView attaches the item view
            // itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_request_description, parent, false);
            PermissionDescriptionViewHolder holder = new PermissionDescriptionViewHolder(view);
            return holder;
        }


        class PermissionDescriptionViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_title;
            public TextView tv_content;
            public ImageView iv_icon;

            /**
             * Looks up the three row views once, so binding does not search the view tree again.
             */
            public PermissionDescriptionViewHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_content = itemView.findViewById(R.id.tv_content);
                iv_icon = itemView.findViewById(R.id.iv_icon);
            }
        }
    }
}
