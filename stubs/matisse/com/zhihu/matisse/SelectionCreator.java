// Stand-in for Matisse: the picker options; forResult starts the system picker, with a camera choice when capture is on.
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        Matisse.maxSelectable = maxSelectable;
        Matisse.capturePath = null;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(mimeFilter());
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Intent chooser = Intent.createChooser(pick, null);
        if (capture && captureStrategy != null) {
            File dir = matisse.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File photo = new File(dir, "capture_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(matisse.getActivity(), captureStrategy.authority, photo);
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            Matisse.capturePath = photo.getAbsolutePath();
        }
        matisse.startForResult(chooser, requestCode);
    }

    private String mimeFilter() {
        if (MimeType.ofImage().containsAll(mimeTypes)) {
            return "image/*";
        }
        if (MimeType.ofVideo().containsAll(mimeTypes)) {
            return "video/*";
        }
        return "*/*";
    }
}
