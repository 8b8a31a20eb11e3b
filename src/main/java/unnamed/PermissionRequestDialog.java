/*
 * Shows a non-cancelable dialog that explains, row by row with an icon, a title and a description,
 * why the app asks for several Android permissions, with a confirm button and a cancel button. A
 * caller sets the listener and then calls showRequestPermission. That method gives up when
 * fragment state is already saved or no permissions were passed, filters the input through
 * PermissionChecker.getDeniedPermissions, shows the dialog, and maps what remains to description
 * rows in the permissions field. onCreateView passes that field to the inner adapter once the view
 * exists, and later calls push new rows straight to the adapter. Button taps only reach the
 * listener; the dialog never closes itself.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 权限请求说明弹窗
 */

public class PermissionRequestDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and used only there to attach the layout manager and adapter.
     */
    private RecyclerView recyclerView;
    /**
     * Stays null until the first onCreateView, which is why showRequestPermission checks it before
     * pushing rows.
     */
    private PermissionAdapter adapter = null;
    private PermissionDialogListener listener;
    /**
     * Rebuilt on every showRequestPermission call; onCreateView reads it if the list arrived
     * before the view was created.
     */
    private ArrayList<PermissionDescriptionBean> permissions;
    private PermissionChecker permissionManager;

    public PermissionRequestDialog() {
        if (permissionManager == null) {
            // The checker is built here so that showRequestPermission can filter permissions
            // before any view exists.
            permissionManager = new PermissionChecker();
        }
    }

    /**
     * The listener and the list are set only by the caller, so a dialog the system restores (after
     * a rotation, say) would show no rows and dead buttons; it is closed instead.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    //检查当前Activity是否处于前台，如果不是就不显示 Dialog 了
    protected boolean checkActivityIsActive(FragmentManager fragmentManager) {
        //判断fm的状态保存实例---true    没有保存
        return !fragmentManager.isStateSaved() ;
    }

    /**
     * Both buttons only forward to the listener. Because setCancelable(false) blocks back-press
     * and outside-touch dismissal, the listener or other code must dismiss the dialog.
     */
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.tv_sure){
            if(listener!=null){
                listener.onClickSure();
            }
        }else if(view.getId()==R.id.tv_cancel){
            if(listener!=null){
                listener.onClickCancel();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container,  Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout's own background be the only
        // visible frame.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Zero dim keeps the screen behind the dialog at full brightness.
        lp.dimAmount = 0f;
        // The width is 80% of the first value returned by DeviceUtil; for example 1080 gives 864,
        // and the int cast truncates any fraction.
        lp.width = (int) (DeviceUtil.getDeviceDistinguishability(getActivity())[0] * 0.8);
        window.setAttributes(lp);
        // The layout is inflated with attachToRoot false because DialogFragment attaches the
        // returned view itself.
        View contentView = inflater.inflate(R.layout.dialog_request_permission, container, false);
        View sureView = contentView.findViewById(R.id.tv_sure);
        View cancelView = contentView.findViewById(R.id.tv_cancel);
        recyclerView = contentView.findViewById(R.id.rv_content);
        // 线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PermissionAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // DialogFragment.show only commits a transaction that runs later, so the rows built after
        // super.show are usually already in this field when the view is created.
        if(permissions!=null && permissions.size()>0){
            adapter.setPermissions(permissions);
        }
        sureView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        return contentView;
    }

    /**
     * Call this before the dialog is shown; without a listener both buttons do nothing.
     */
    public void setOnClickSureListener(PermissionDialogListener listener){
        this.listener = listener;
    }

    /**
     * 显示弹窗
     * @param manager   FragmentManager
     * @param tag       标签
     * @param deniedPermissions 需要弹框解释的权限
     */
    public void showRequestPermission(FragmentManager manager, String tag, String... deniedPermissions){
        String[] denied_permissions;
        // Showing after the FragmentManager has saved its state would throw, so the call is
        // dropped instead.
        if(!checkActivityIsActive(manager)){
            //检查当前Activity是否处于前台，如果不是就不显示 Dialog 了
            return;
        }else if(deniedPermissions==null || deniedPermissions.length<=0){
            //需要说明的权限 没有内容就不弹框了
            return;
        }else{
            // A null result ends the call without showing anything; any non-null array goes on,
            // even an empty one.
            denied_permissions = permissionManager.getDeniedPermissions(deniedPermissions);
            //如果全部权限都已经通过了就不需要显示
            if(denied_permissions==null){
                return;
            }
            // The dialog is shown before the rows are built, which works because its view is
            // created after this method returns.
            super.show(manager, tag);
        }
        permissions = new ArrayList<>();
        // Read and write variants collapse to one key here, so READ_EXTERNAL_STORAGE and
        // WRITE_EXTERNAL_STORAGE together yield a single storage entry. Permissions outside these
        // branches are dropped and get no row.
        HashSet<String> tempSet = new HashSet<>();
        for(String permission:denied_permissions){
            if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission) || "android.permission.READ_EXTERNAL_STORAGE".equals(permission)) {
                tempSet.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }else if ("android.permission.WRITE_CALENDAR".equals(permission) || "android.permission.READ_CALENDAR".equals(permission)) {
                tempSet.add("android.permission.WRITE_CALENDAR");
            } else if ("android.permission.READ_PHONE_STATE".equals(permission)) {
                tempSet.add("android.permission.READ_PHONE_STATE");
            } else if("android.permission.READ_MEDIA_IMAGES".equals(permission)){
                tempSet.add("android.permission.READ_MEDIA_IMAGES");
            } else if ("android.permission.ACCESS_FINE_LOCATION".equals(permission)) {
                tempSet.add("android.permission.ACCESS_FINE_LOCATION");
            } else if ("android.permission.CAMERA".equals(permission)) {
                tempSet.add("android.permission.CAMERA");
            } else if ("android.permission.RECORD_AUDIO".equals(permission)) {
                tempSet.add("android.permission.RECORD_AUDIO");
            }
        }
        // HashSet iteration order is unspecified, so row order need not follow the order of the
        // request.
        for(String permission:tempSet){
            // WRITE_EXTERNAL_STORAGE and READ_MEDIA_IMAGES are separate keys but share one storage
            // row. For example, the input {READ_EXTERNAL_STORAGE, READ_MEDIA_IMAGES} gives two set
            // keys, and the title check below makes sure only the first of them adds a row.
            if (TextUtils.equals("android.permission.WRITE_EXTERNAL_STORAGE",permission) || TextUtils.equals("android.permission.READ_MEDIA_IMAGES",permission)) {
                if(permissions!=null){
                    boolean is_added = false;
                    for(PermissionDescriptionBean bean:permissions){
                        if (TextUtils.equals(bean.getTitle(), "存储权限")) {
                            is_added = true;
                            break;
                        }
                    }
                    if(!is_added){
                        permissions.add(new PermissionDescriptionBean(R.mipmap.external_storage,"存储权限", "用于意见反馈图片、选择用户头像、发表图片评论、保存图片、下载更新及清理缓存功能"));
                    }
                }
            }else if ("android.permission.WRITE_CALENDAR".equals(permission)) {
                permissions.add(new PermissionDescriptionBean(R.mipmap.write_calendar,"日历权限", "用于向日历日程中添加未公布财经事件提醒信息"));
            } else if ("android.permission.READ_PHONE_STATE".equals(permission)) {
                permissions.add(new PermissionDescriptionBean(R.mipmap.phone_state,"电话权限", "为了识别手机设备，用于统计、反作弊和账户安全风控"));
            } else if ("android.permission.CAMERA".equals(permission)) {
                permissions.add(new PermissionDescriptionBean(R.mipmap.camera,"相机权限", "用于意见反馈图片、头像、图片评论和发送图片消息时拍摄上传"));
            } else if ("android.permission.ACCESS_FINE_LOCATION".equals(permission)) {
                permissions.add(new PermissionDescriptionBean(R.mipmap.fine_location,"定位权限", "用于辅助统计、反作弊以及聊天发送位置共享消息"));
            } else if ("android.permission.RECORD_AUDIO".equals(permission)) {
                permissions.add(new PermissionDescriptionBean(R.mipmap.record_audio,"录音权限", "用于聊天时发送语音消息功能"));
            }
        }

        // This runs only when the same instance has already built its view; otherwise onCreateView
        // picks up the list.
        if(adapter!=null){
            adapter.setPermissions(permissions);
        }
    }




    /**
     * The inner (non-static) adapter keeps a reference to the dialog and holds the same list
     * object the dialog built, not a copy.
     */
    class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.PermissionViewHolder>{
        private ArrayList<PermissionDescriptionBean> permissions;
        private Context context;
        public PermissionAdapter(Context context){
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Reports zero rows until setPermissions supplies a list.
            return permissions==null?0:permissions.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // Out-of-range or missing data leaves the recycled row showing whatever it held
            // before.
            if(position>=0 && permissions!=null && position<permissions.size()){
                holder.titleView.setText(permissions.get(position).getTitle());
                holder.descriptionView.setText(permissions.get(position).getDescription());
                holder.iconView.setImageResource(permissions.get(position).getIcon());
            }
        }

        public void setPermissions(ArrayList<PermissionDescriptionBean> permissions){
            this.permissions = permissions;
            // Rebinds every row because the whole list may have been replaced.
            notifyDataSetChanged();
        }

        @Override
        @NonNull
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView attaches the row itself, so attachToRoot must be false.
            View view = LayoutInflater.from(context).inflate(R.layout.item_request_description, parent, false);
            PermissionViewHolder holder = new PermissionViewHolder(view);
            return holder;
        }

        /**
         * The view lookups are done once per holder so that binding a recycled row needs no
         * findViewById calls.
         */
        class PermissionViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;
            public TextView descriptionView;
            public ImageView iconView;

            public PermissionViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title);
                descriptionView = itemView.findViewById(R.id.tv_content);
                iconView = itemView.findViewById(R.id.iv_icon);
            }
        }
    }


    /**
     * Both callbacks fire on the main thread from onClick; neither one dismisses the dialog.
     */
    public interface PermissionDialogListener{
        void onClickSure();
        void onClickCancel();
    }
}
