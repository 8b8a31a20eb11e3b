/*
 * Shows a text passed under the intent key content and closes when that text is tapped.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.customreply;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;


public class WXTextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxtext);
        TextView textView = findViewById(R.id.tv_content);
        // The key must match the one the reply holder writes; getStringExtra returns null when the
        // extra is missing.
        String text = getIntent().getStringExtra("content");
        FaceManager.handlerEmojiText(textView, text, false);
        // Tapping the text view finishes the activity.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
