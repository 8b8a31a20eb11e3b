/*
 * Shows a non-cancelable dialog asking the user to grant permissions that are still denied, and on
 * confirm sends them to the app's permission settings. showGetPermission filters the requested
 * permissions through PermissionChecker, builds a message from a fixed prompt plus one label per
 * recognized permission group, and shows the fragment. onCreateView later styles the window and
 * puts that message in the content view. messageBuilder is the state shared between building and
 * displaying the text, so showGetPermission must run before the view is created for the message to
 * appear.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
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

import com.pellato.test.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;

public class GetPermissionDialog2 extends DialogFragment implements View.OnClickListener {
    /**
     * Fixed prompt that opens every message; it is also compared against the builder to tell
     * whether anything has been appended yet.
     */
    private final String noticeText;
    //permission request
    private PermissionChecker permissionChecker;
    /**
     * Built by showGetPermission and read by onCreateView; while it is null or empty the layout's
     * own text stays.
     */
    private StringBuilder messageBuilder;
    private TextView contentText;
    /**
     * Optional; when null, the buttons only open settings or dismiss.
     */
    private PermissionRequestDialog.PermissionDialogListener clickListener;

    protected static final int REQUEST_CODE_SETTINGS = 1;
    private static final String PACKAGE_SCHEME = "package:";

    /**
     * The checker is created here so showGetPermission can use it without a null check.
     */
    public GetPermissionDialog2() {
        noticeText = "为了您能正常使用此功能，需要您允许使用";
        if (null == permissionChecker) {
            permissionChecker = new PermissionChecker();
        }
    }

    /**
     * Returns true only when the manufacturer string matches and the system build.prop defines at
     * least one of three vendor properties; a read failure yields false, so the standard settings
     * path is used.
     */
    private static boolean isMIUI() {
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            try {
                Properties prop = new Properties();
                // try-with-resources closes the stream even when load throws.
                try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                    prop.load(in);
                }
                return prop.getProperty("ro.miui.ui.version.code", null) != null
                        ||
                        prop.getProperty("ro.miui.ui.version.name", null) != null
                        ||
                        prop.getProperty("ro.miui.internal.storage", null) != null;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Vendor builds go to a dedicated permission editor, started without a result; all others open
     * the app details screen through startActivityForResult with REQUEST_CODE_SETTINGS.
     */
    private void startAppSettings() {
        if (isMIUI()) {
            jumpToPermissionsEditorActivity();
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse(PACKAGE_SCHEME + getContext().getPackageName()));
            startActivityForResult(intent, REQUEST_CODE_SETTINGS);
        }
    }

    /**
     * Once the FragmentManager has saved state, committing the show transaction would throw
     * IllegalStateException, so this returns false and the dialog is skipped.
     */
    protected boolean checkActivityIsActive(FragmentManager fragmentManager) {
        if (fragmentManager.isStateSaved()) { // FragmentManager已经执行saveAllState方法。(Activity的onSaveInstanceState)
            return false;
        } else {
            return true;
        }
    }

    /**
     * Tries two editor activities in turn, then falls back to the app details screen.
     * startActivity throws when no activity matches, which moves on to the next option. The final
     * fallback has no catch, so its failure reaches the caller.
     */
    public void jumpToPermissionsEditorActivity() {
        try {
            Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            localIntent.putExtra("extra_pkgname", getContext().getPackageName());
            startActivity(localIntent);
        } catch (Exception localException1) {
            try {
                Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                localIntent.putExtra("extra_pkgname", getContext().getPackageName());
                startActivity(localIntent);
            } catch (Exception localException2) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                startActivity(intent);
            }
        }
    }

    /**
     * Settings open before the listener runs and the dismiss comes last, so the listener still
     * sees the dialog attached.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            startAppSettings();
            if (null != clickListener) {
                clickListener.onClickSure();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_cancel) {
            if (null != clickListener) {
                clickListener.onClickCancel();
            }
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // getDialog must be non-null here, which holds when the fragment is shown as a dialog.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.dimAmount = 0.f;
        int[] deviceDistinguishability = DeviceUtil.getDeviceDistinguishability(getActivity());
        // Width is 80 percent of the first value from DeviceUtil, truncated by the cast; for
        // example 1080 gives 864.
        layoutParams.width = (int) (deviceDistinguishability[0] * 0.8);
        dialogWindow.setAttributes(layoutParams);
        View view = inflater.inflate(R.layout.dialog_get_permission, container, false);
        contentText = view.findViewById(R.id.tv_content);
        if (null != messageBuilder && !TextUtils.isEmpty(messageBuilder)) {
            contentText.setText(messageBuilder.toString());
        }
        View tv_sure = view.findViewById(R.id.tv_sure);
        View tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_sure.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        return view;
    }

    public void setOnClickSureListener(PermissionRequestDialog.PermissionDialogListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 显示权限申请弹窗
     */
    public void showGetPermission(FragmentManager fragmentManager, String tag, String... permissions) {
        // Each early return leaves the dialog unshown: saved state, no permissions, or a null
        // denied list.
        if (!checkActivityIsActive(fragmentManager))
            return;
        if (null == permissions || permissions.length <= 0)
            return;
        String[] deniedPermission = permissionChecker.getDeniedPermissions(permissions);
        if (null == deniedPermission)
            return;
        // The set keeps one label per permission group, so denied read and write storage still
        // yield a single storage label; HashSet iteration order is unspecified, so labels can
        // appear in any order.
        HashSet<String> permissionText = new HashSet<>();
        messageBuilder = new StringBuilder();
        messageBuilder.append(noticeText);
        for (String permission : deniedPermission) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                if (!permissionText.contains("存储权限")) {
                    if (!(noticeText.equals(messageBuilder.toString()))) {
                        messageBuilder.append(",");
                    }
                    permissionText.add("存储权限");
                }
            } else if (Manifest.permission.WRITE_CALENDAR.equals(permission) || Manifest.permission.READ_CALENDAR.equals(permission)) {
                if (!(noticeText.equals(messageBuilder.toString()))) {
                    messageBuilder.append(",");
                }
                permissionText.add("日历权限");
            } else if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                if (!(noticeText.equals(messageBuilder.toString()))) {
                    messageBuilder.append(",");
                }
                permissionText.add("电话权限");
            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                if (!(noticeText.equals(messageBuilder.toString()))) {
                    messageBuilder.append(",");
                }
                permissionText.add("定位权限");
            } else if (Manifest.permission.CAMERA.equals(permission)) {
                if (!(noticeText.equals(messageBuilder.toString()))) {
                    messageBuilder.append(",");
                }
                permissionText.add("相机权限");
            } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                if (!(noticeText.equals(messageBuilder.toString()))) {
                    messageBuilder.append(",");
                }
                permissionText.add("录音权限");
            }
        }
        // None of the denied permissions falls in a recognized group, so there is nothing to ask
        // for.
        if (permissionText.isEmpty())
            return;
        Iterator<String> iterator = permissionText.iterator();
        // Joins the labels with commas, with none before the first.
        boolean frist = true;
        while (iterator.hasNext()) {
            if (!frist)
                messageBuilder.append(",");
            messageBuilder.append(iterator.next());
            frist = false;
        }
        // show commits asynchronously, so on a first show contentText is still null and
        // onCreateView sets the text; this branch updates a view that already exists.
        super.show(fragmentManager, tag);
        if (null != contentText) {
            contentText.setText(messageBuilder.toString());
        }
    }

}
