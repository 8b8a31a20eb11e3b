/*
 * Shows a short, centered toast built from a custom layout that pairs a message with an icon. Both
 * overloads inflate the same layout and set the text. They pick the failure icon when the text
 * contains either checked phrase (image load failure or image download failure), and the
 * finished-download icon otherwise. The second overload first resolves a string resource.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.tuichat.R;

import androidx.annotation.StringRes;

public class CustomPhotoToast {
    public static void showToast(Context context, String mString) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View toasrView = inflater.inflate(R.layout.activity_photo_toast, null);
        TextView tv = (TextView) toasrView.findViewById(R.id.downfinish_text);
        ImageView imageView=(ImageView)toasrView.findViewById(R.id.photp_finish);
        tv.setText(mString);
        // The match is a substring test, so a message containing one of these phrases, even with
        // extra text around it, gets the failure icon.
        if (mString.contains("图片加载失败")||mString.contains("图片下载失败")){
            imageView.setImageResource(R.drawable.loadfail_pic);
        }else {
            imageView.setImageResource(R.drawable.download_finish);
        }
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toasrView);
        toast.show();
    }

    /**
     * 按字符串资源显示带图片的Toast
     * @param context
     * @param resid 字符串资源id
     */
    public static void showToast(Context context, @StringRes int resid) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View toasrView = inflater.inflate(R.layout.activity_photo_toast, null);
        TextView tv = (TextView) toasrView.findViewById(R.id.downfinish_text);
        ImageView imageView=(ImageView)toasrView.findViewById(R.id.photp_finish);
        // The phrase check runs on the resolved text, so it only matches when the resource's text
        // contains one of the phrases.
        String mString=context.getResources().getString(resid);
        tv.setText(mString);
        if (mString.contains("图片加载失败")||mString.contains("图片下载失败")){
            imageView.setImageResource(R.drawable.loadfail_pic);
        }else {
            imageView.setImageResource(R.drawable.download_finish);
        }
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toasrView);
        toast.show();
    }


}
