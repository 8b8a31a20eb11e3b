/*
 * Compresses a list of image paths into files in a cache directory, either asynchronously on a
 * serial background executor with results posted to a listener, or synchronously on the calling
 * thread. The Builder collects paths, target directory, size threshold and listener, and every
 * launch or get builds a new compressor that holds the builder's own path list, not a copy. Each
 * path is removed from that list once visited, so the builder's list is left empty afterward.
 */
package unnamed;
import androidx.annotation.Nullable;
import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImageCompressor implements Handler.Callback {

	//异步进程
	private static final int MSG_START = 1;
	private static final int MSG_SUCCESS = 0;
	private static final int MSG_ERROR = 2;
	private static final String TAG = "Luban";
	private static final String DISK_CACHE_DIR = "luban_disk_cache";     //缓存目录名称
	private List<String> imagePaths;
	private FileDownloadCallback listener;   //回调监听
	private String targetDir;     //缓存目录
	private int ignoreBy;
	private Handler handler;

	private ImageCompressor(Builder builder) {
		this.imagePaths = builder.imagePaths;
		this.targetDir = builder.targetDir;
		this.listener = builder.listener;
		this.ignoreBy = builder.ignoreBy;

		// The handler uses the main looper with this object as callback, so listener methods run
		// on the main thread whichever thread posted the message.
		handler = new Handler(Looper.getMainLooper(), this);
	}

	/**
	 * start asynchronous compress thread
	 */
	@MainThread
	private void launch(final Context context) {
		if (imagePaths == null || imagePaths.size() == 0 && listener != null) {
			listener.onError(new NullPointerException("image file cannot be null"));
		}

		Iterator<String> iterator = imagePaths.iterator();

		while (iterator.hasNext()) {
			final String path = iterator.next();
			if (PathUtils.isReadableImage(path)) {
				// The serial executor runs tasks one at a time in submission order, so the
				// listener sees start then success or error for each image in turn.
				AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
					@Override
					public void run() {
						try {
							handler.sendMessage(handler.obtainMessage(MSG_START));

							// Only this path consults the threshold: when needCompress says no,
							// the original file is passed through without writing a cached copy.
							File result = PathUtils.needCompress(ignoreBy, path) ? new FileCompressor(path, getImageCacheFile(context, PathUtils.getSuffix(path))).compress() : new File(path);
							handler.sendMessage(handler.obtainMessage(MSG_SUCCESS, result));
						} catch (IOException | RuntimeException e) {
							// An IllegalStateException from getImageCacheFile is caught here as a
							// RuntimeException and reported through the error callback.
							handler.sendMessage(handler.obtainMessage(MSG_ERROR, e));
						}
					}
				});
			} else {
				// Unreadable paths get no listener callback; they are only logged.
				Log.e(TAG, "can not read the path : " + path);
			}

			iterator.remove();
		}
	}

	/**
	 * start compress and return the file
	 */
	@WorkerThread
	private File get(String path, Context context) throws IOException {
		// Unlike launch, this checks neither readability nor the threshold; the image is always
		// compressed.
		return new FileCompressor(path, getImageCacheFile(context, PathUtils.getSuffix(path))).compress();
	}

	/**
	 * start compress and return the files
	 */
	@WorkerThread
	private List<File> get(Context context) throws IOException {
		List<File> results = new ArrayList<>();

		Iterator<String> iterator = imagePaths.iterator();

		while (iterator.hasNext()) {
			String path = iterator.next();
			// Unreadable paths are skipped silently, so the result may hold fewer files than paths
			// loaded; the first IOException ends the loop and propagates.
			if (PathUtils.isReadableImage(path)) {
				results.add(new FileCompressor(path, getImageCacheFile(context, PathUtils.getSuffix(path))).compress());
			}

			iterator.remove();
		}

		return results;
	}

	public static Builder with(Context context) {
		return new Builder(context);
	}

	private File getImageCacheFile(Context context, String suffix) {
		// The resolved default directory is stored in targetDir, so the cache lookup happens once
		// per compressor.
		if (TextUtils.isEmpty(targetDir)) {
			File cacheDir = getImageCacheDir(context);
			if (cacheDir == null) {
				throw new IllegalStateException("image cache dir is unavailable");
			}
			targetDir = cacheDir.getAbsolutePath();
		}

		// The name joins the current millisecond time, a random integer 0 to 999 and the suffix,
		// or .jpg if empty; time 12345, draw 0.4567 and .png give 12345456.png.
		String cacheBuilder = targetDir + "/" +
				System.currentTimeMillis() +
				(int) (Math.random() * 1000) +
				(TextUtils.isEmpty(suffix) ? ".jpg" : suffix);

		return new File(cacheBuilder);
	}

	/**
	 * 返回默认缓存目录
	 */
	@Nullable
	private File getImageCacheDir(Context context) {
		return getImageCacheDir(context, DISK_CACHE_DIR);
	}

	/**
	 * 返回指定名称的缓存目录，无法创建时返回 null
	 */
	@Nullable
	private File getImageCacheDir(Context context, String cacheName) {
		File cacheDir = context.getExternalCacheDir();//存放大文件的缓存

		if (cacheDir != null) {
			File result = new File(cacheDir, cacheName);
			// mkdirs returns false when the directory already exists, so the exists and
			// isDirectory checks accept that case.
			if (!result.mkdirs() && (!result.exists() || !result.isDirectory())) {
				// File wasn't able to create a directory, or the result exists but not a directory
				return null;
			}
			return result;
		}
		if (Log.isLoggable(TAG, Log.ERROR)) {
			Log.e(TAG, "default disk cache dir is null");
		}
		return null;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Returning false lets the Handler's own handleMessage run after this callback.
		if (listener == null) return false;

		switch (msg.what) {
			case MSG_START:
				listener.onStart();
				break;
			case MSG_SUCCESS:
				listener.onSuccess((File) msg.obj);
				break;
			case MSG_ERROR:
				listener.onError((Throwable) msg.obj);
				break;
		}

		return false;
	}

	/**
	 * Builder
	 */
	public static class Builder {
		private Context context;
		private String targetDir;
		private int ignoreBy = 100;
		private List<String> imagePaths;
		private FileDownloadCallback listener;

		Builder(Context context) {
			this.context = context;
			imagePaths = new ArrayList<>();
		}

		public Builder load(String path) {
			imagePaths.add(path);
			return this;
		}

		public Builder load(File file) {
			imagePaths.add(file.getAbsolutePath());
			return this;
		}

		public Builder load(List<String> list) {
			imagePaths.addAll(list);
			return this;
		}

		public Builder putGear(int gear) {
			return this;
		}

		public Builder setTargetDir(String targetDir) {
			this.targetDir = targetDir;
			return this;
		}

		public Builder ignoreBy(int size) {
			this.ignoreBy = size;
			return this;
		}

		public Builder setCompressListener(FileDownloadCallback listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * begin compress image with asynchronous
		 */
		public void launch() {
			build().launch(context);
		}

		public File get(String path) throws IOException {
			return build().get(path, context);
		}

		public List<File> get() throws IOException {
			return build().get(context);
		}

		private ImageCompressor build() {
			return new ImageCompressor(this);
		}
	}
}
