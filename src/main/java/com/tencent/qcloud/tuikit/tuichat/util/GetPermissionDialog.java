/*
 * A dialog fragment that tells the user which permissions are still denied and offers to open this
 * app's system settings page. showGetPermission asks PermissionsChecker for the denied subset,
 * maps known permissions to category labels, builds the message and shows the fragment.
 * onCreateView sizes the window and copies the message into tv_content. The confirm button opens
 * settings (a vendor permission editor on MIUI builds), notifies the optional listener and
 * dismisses; cancel only notifies and dismisses.
 */
package com.tencent.qcloud.tuikit.tuichat.util;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.qcloud.tuikit.tuichat.R;
import unnamed.DeviceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;


public  class GetPermissionDialog extends DialogFragment implements View.OnClickListener{
    /**
     * Fixed leading text of the message; the category labels are appended after it.
     */
    private final String TEMP="为了您能正常使用此功能，需要您允许使用";
    private StringBuilder stringBuilder;
    private TextView tv_content;
    private RequestPermissionDialog.OnClickSureListener onClickSureListener;
    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    /**
     * Request code passed to startActivityForResult when the app details settings page is opened.
     */
    protected static final int SETTING = 1;
    /**
     * 检查权限的工具
     */
    private PermissionsChecker permissionsChecker;
    public GetPermissionDialog(){
    }

    public GetPermissionDialog(Context context){
        if (permissionsChecker == null)
            permissionsChecker = new PermissionsChecker(context);//初始化我们的权限检查工具
    }

    /**
     * Treats the device as MIUI only when the manufacturer is exactly "Xiaomi" and the system
     * build.prop defines at least one of three MIUI properties; a read error is logged and yields
     * false.
     */
    private static boolean isMIUI() {
        String manufacturer = Build.MANUFACTURER;
        if ("Xiaomi".equals(manufacturer)) {
            try {
                Properties prop = new Properties();
                try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                    prop.load(in);
                }
                return prop.getProperty("ro.miui.ui.version.code", null) != null
                        || prop.getProperty("ro.miui.ui.version.name", null) != null
                        || prop.getProperty("ro.miui.internal.storage", null) != null;
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return false;
    }
    private void startAppSettings() {
        // MIUI gets its own permission editor; other devices open the standard app details page
        // through a URI made of the package: scheme followed by this app's package name.
        if (isMIUI()) {
            jumpToPermissionsEditorActivity();
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse(PACKAGE_URL_SCHEME + getContext().getPackageName());
            intent.setData(uri);
            startActivityForResult(intent, SETTING);
        }

    }
    protected boolean checkActivityIsActive(FragmentManager fragmentManager){
        // isStateSaved is true once the host has saved its state; committing a show after that
        // would throw, so showGetPermission returns early.
        return !fragmentManager.isStateSaved();
    }
    public void jumpToPermissionsEditorActivity() {
        // Tries the PermissionsEditorActivity component first, then AppPermissionsEditorActivity
        // if that launch throws, and finally the standard app details settings page; the last
        // attempt has no catch around it.
        try {
            Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            localIntent.putExtra("extra_pkgname", getContext().getPackageName());
            startActivity(localIntent);
        } catch (Exception e) {
            try {
                Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                localIntent.setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                localIntent.putExtra("extra_pkgname", getContext().getPackageName());
                startActivity(localIntent);
            } catch (Exception e2) {
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                startActivity(localIntent);
            }
        }
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            startAppSettings();
            if (onClickSureListener!=null){
                onClickSureListener.onClickSure();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            if (onClickSureListener!=null){
                onClickSureListener.onClickCancel();
            }
            dismiss();
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // getDialog is available here because a DialogFragment creates its dialog before
        // onCreateView.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Not cancelable, so back presses and outside touches do nothing; the dialog closes only
        // through the two buttons.
        setCancelable(false);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.0f;
        // The width is 80% of the first value returned by DeviceUtil.getDeviceDistinguishability;
        // for 1080 that is (int)(1080 * 0.8) = 864.
        layoutParams.width = (int) (DeviceUtil.getDeviceDistinguishability(getActivity())[0] * 0.8);
        window.setAttributes(layoutParams);
        View view = inflater.inflate(R.layout.dialog_get_permission, container, false);
        tv_content=(TextView)view.findViewById(R.id.tv_content);
        // The message is normally built before the view exists, because show commits
        // asynchronously after showGetPermission fills stringBuilder.
        if (stringBuilder!=null&&!TextUtils.isEmpty(stringBuilder)){
            tv_content.setText(stringBuilder.toString());
        }
        View tv_sure = view.findViewById(R.id.tv_sure);
        View tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_sure.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        return view;
    }

    public void setOnClickSureListener(RequestPermissionDialog.OnClickSureListener onClickSureListener) {
        this.onClickSureListener = onClickSureListener;
    }
    public void showGetPermission(FragmentManager fragmentManager, String tag, String... permissions){
        if (!checkActivityIsActive(fragmentManager)){
            return;
        }
        if (permissions != null && permissions.length > 0) {//请求权限
            //首先判断是否需要授权,返回需要授权权限名称组
            String[] deniedPermissions = permissionsChecker.getDeniedPermissions(permissions);
            if (null == deniedPermissions) {//权限都已经允许了
                return;
            }
            // A set, so READ and WRITE of the same group add one label; for example, denied
            // WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE and CAMERA give two labels, storage
            // and camera.
            Set<String> permissionType= new HashSet<>();
            stringBuilder=new StringBuilder();
            stringBuilder.append(TEMP);
            for (String deniedPermission : deniedPermissions) {
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(deniedPermission) || Manifest.permission.READ_EXTERNAL_STORAGE.equals(deniedPermission)) {
                    if (!TEMP.equals(stringBuilder.toString())){
                        stringBuilder.append(",");
                    }
                    permissionType.add("存储权限");
                } else if (Manifest.permission.WRITE_CALENDAR.equals(deniedPermission) || Manifest.permission.READ_CALENDAR.equals(deniedPermission)) {
                    if (!TEMP.equals(stringBuilder.toString())){
                        stringBuilder.append(",");
                    }
                    permissionType.add("日历权限");
                } else if (Manifest.permission.READ_PHONE_STATE.equals(deniedPermission)) {
                    if (!TEMP.equals(stringBuilder.toString())){
                        stringBuilder.append(",");
                    }
                    permissionType.add("电话权限");
                } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(deniedPermission)) {
                    if (!TEMP.equals(stringBuilder.toString())){
                        stringBuilder.append(",");
                    }
                    permissionType.add("定位权限");
                } else if (Manifest.permission.CAMERA.equals(deniedPermission)) {
                    if (!TEMP.equals(stringBuilder.toString())){
                        stringBuilder.append(",");
                    }
                    permissionType.add("相机权限");
                }else if (Manifest.permission.RECORD_AUDIO.equals(deniedPermission)) {
                    if (!TEMP.equals(stringBuilder.toString())){
                        stringBuilder.append(",");
                    }
                    permissionType.add("录音权限");
                }
            }
            // Denied permissions outside the six handled groups add no label; if only such
            // permissions are denied, no dialog is shown.
            if (permissionType.isEmpty()){
                return;
            }
            Iterator it = permissionType.iterator();
            boolean isFirst=true;
            // Labels are joined with commas after the prefix, in the set's iteration order, which
            // HashSet does not fix.
            while (it.hasNext()){
                if (!isFirst){
                    stringBuilder.append(",");
                }
                String permission = (String) it.next();
                stringBuilder.append(permission);
                isFirst=false;

            }
            super.show(fragmentManager, tag);
            // On a first show tv_content is still null here, since the view is created later and
            // onCreateView sets the text; this branch only updates a view that already exists.
            if (tv_content!=null){
                tv_content.setText(stringBuilder.toString());
            }
        }

    }
}
