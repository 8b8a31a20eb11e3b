/*
 * Shows a short, centred toast with a custom layout that holds a text line and an image. Both
 * overloads inflate the layout and set the message. They pick a failure image when the text
 * contains either of two fixed phrases, and a download-finished image otherwise, then show the
 * toast. The int overload first resolves a string resource to text.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.pellato.test.R;

public class PhotoToast {
    public static void showToast(Context context, String msg){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because the view becomes the toast's own content rather than
        // part of an existing hierarchy.
        View view = inflater.inflate(R.layout.activity_photo_toast,null);
        TextView textView = (TextView) view.findViewById(R.id.downfinish_text);
        ImageView imageView = view.findViewById(R.id.photp_finish);
        textView.setText(msg);
        // Matching is by substring, so any message that contains either phrase gets the failure
        // image.
        if (msg.contains("图片加载失败") || msg.contains("图片下载失败")) {
            imageView.setImageResource(R.mipmap.loadfail_pic);
        }else {
            imageView.setImageResource(R.mipmap.download_finish);
        }



        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();

    }

    public static void showToast(Context context, @StringRes int msg){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.activity_photo_toast,null);
        TextView textView = (TextView) view.findViewById(R.id.downfinish_text);
        ImageView imageView = view.findViewById(R.id.photp_finish);

        String text = context.getResources().getString(msg);
        textView.setText(text);
        if (text.contains("图片加载失败") || text.contains("图片下载失败")) {
            imageView.setImageResource(R.mipmap.loadfail_pic);
        }else {
            imageView.setImageResource(R.mipmap.download_finish);
        }

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
