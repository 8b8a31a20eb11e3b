/*
 * Static helpers that wrap Glide and RxJava for image work. There are no fields, so calls share no
 * state. Two compressWithRx variants compress files on the computation scheduler and deliver
 * results on the main thread; they log errors and absorb them. The showImage overloads fill in
 * defaults and pass them to one of two full loaders, one for Object models and one for Uri models.
 * Each full loader checks the context and view, builds RequestOptions from the arguments, and
 * loads into the view with a listener that reports to an optional LoadCallback. Other helpers
 * prefetch URLs into Glide's caches, show advert banners, and load rounded images that fall back
 * to their placeholder.
 */
package unnamed;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import androidx.annotation.DrawableRes;
import java.util.concurrent.Callable;
import androidx.annotation.NonNull;
import rx.Observer;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import androidx.annotation.DrawableRes;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import com.bumptech.glide.load.engine.GlideException;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.FX168Application;

import java.io.File;
import java.util.List;

public class ImageLoader {

    /**
     * Receives the outcome of a showImage load. The listeners that call it return false, so
     * loadSuccess sees the drawable before Glide puts it into the view.
     */
    public interface LoadCallback {
        void loadSuccess(Drawable drawable);

        void loadFail();
    }

    /**
     * Compresses every path in one background call, then emits each resulting File to listener on
     * the main thread. If compression fails, the error is printed and swapped for an empty
     * sequence. The listener then gets onCompleted and never onError, and no file from that batch
     * is delivered.
     */
    public static void compressWithRx(final List<String> paths, Observer listener) {
        rx.Observable.fromCallable(new Callable<List<File>>() {
                    @Override
                    public List<File> call() throws Exception {
                        // The whole list is compressed before anything is emitted; subscribeOn
                        // below moves this work off the calling thread.
                        return ImageCompressor.with(FX168Application.getIntstance()).load(paths).putGear(3).get();
                    }
                })
                // The subscriber hears each compressed file on its own.
                .flatMapIterable(new rx.functions.Func1<List<File>, Iterable<File>>() {
                    @Override
                    public Iterable<File> call(List<File> files) {
                        return files;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This runs on the main thread, since it sits after observeOn; it only
                        // logs, and the next step absorbs the error.
                        throwable.printStackTrace();
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, rx.Observable<? extends File>>() {
                    @Override
                    public rx.Observable<? extends File> call(Throwable throwable) {
                        // An empty Observable ends the stream with a normal completion, so the
                        // Observer never has to handle a failure.
                        return rx.Observable.empty();
                    }
                })
                .subscribe(listener);
    }

    /**
     * Compresses one file through Compressor's own Observable and hands each File to listener.call
     * on the main thread. Only onNext is wired up, so the error is converted to a completion
     * below; an unhandled error passed to a bare Action1 subscriber would otherwise raise
     * OnErrorNotImplementedException.
     */
    public static void compressWithRx(String path, unnamed.Action1<File> listener) {
        Compressor.get(FX168Application.getIntstance())
                .load(path)
                .putGear(3)
                .asObservable()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, rx.Observable<? extends File>>() {
                    @Override
                    public rx.Observable<? extends File> call(Throwable throwable) {
                        return rx.Observable.empty();
                    }
                })
                .subscribe(listener::call);
    }

    public static void downLoadImage(Context hostContext, String url) {
        // Zero sizes route to the unsized submit branch.
        downLoadImage(hostContext, url, 0, 0);
    }

    /**
     * Starts a Glide download with no view attached, which places the image in Glide's caches for
     * later loads. It returns without doing anything for a null context, a finishing Activity, or
     * a null or empty url. The FutureTarget from submit is not kept, so nothing here waits for the
     * download.
     */
    public static void downLoadImage(Context hostContext, String url, int width, int height) {
        if (hostContext == null) {
            return;
        }

        // Avoids binding a new request to the lifecycle of an Activity that is already going away.
        if (hostContext instanceof Activity && ((Activity) hostContext).isFinishing()) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Both sizes must be positive to fix the size. For example, 300 by 0 falls back to
        // submit(), which asks Glide for the original size.
        if (width > 0 && height > 0) {
            com.bumptech.glide.Glide.with(hostContext)
                    .load(url)
                    .submit(width, height);
        } else {
            com.bumptech.glide.Glide.with(hostContext)
                    .load(url)
                    .submit();
        }
    }




    /**
     * Shows the advert image from the ad show URL in resultBean. Once the image is ready it
     * reveals relativeLayout and shows the ad tag as a label if there is one. When the ad carries
     * both width and height strings, they must parse as integers; they size the request and go to
     * AppUtils.changeLayout2 together with the container. Otherwise the image loads through a
     * custom target.
     */
    public static void loadImageViewAd(Context hostContext, String url, ImageView view, TextView textView, AdvertBean.DataBean.ResultBean resultBean, RelativeLayout relativeLayout) {
        // Empty or null size strings choose the second branch. For example, width "320" with
        // height "" goes there.
        if (!TextUtils.isEmpty(resultBean.getAd().getAdHeight()) && !TextUtils.isEmpty(resultBean.getAd().getAdWidth())) {
            com.bumptech.glide.Glide.with(hostContext)
                    .load(resultBean.getAd().getAdShowUrl())
                    .override(Integer.parseInt(resultBean.getAd().getAdWidth()), Integer.parseInt(resultBean.getAd().getAdHeight()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves the failure to Glide, and relativeLayout and
                            // textView stay as they were.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The container is shown only on success, so a failed ad keeps
                            // whatever visibility the caller gave it.
                            relativeLayout.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(resultBean.getAd().getTag())) {
                                textView.setVisibility(View.VISIBLE);
                                textView.setText(resultBean.getAd().getTag());
                            } else textView.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(resultBean.getAd().getAdHeight()) && !TextUtils.isEmpty(resultBean.getAd().getAdWidth())) {
                                AppUtils.changeLayout2(relativeLayout, Integer.parseInt(resultBean.getAd().getAdWidth()), Integer.parseInt(resultBean.getAd().getAdHeight()), hostContext);
                            }
                            // Returning false lets Glide still set the drawable into view; this
                            // listener only adjusts the surrounding views.
                            return false;
                        }
                    })

                    .into(view);
        } else {
            // The URL string is parsed so that Glide loads it as a Uri model.
            Uri parse = Uri.parse(resultBean.getAd().getAdShowUrl());
            // Skips the memory cache but keeps both source and decoded data in the disk cache.
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(hostContext)
                    .load(parse)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // With a custom target instead of into(view), Glide does not take its size from the
            // ImageView; SimpleTarget's no-argument form asks for the original size. The drawable
            // has to be set by hand here. No failure callback is overridden, so a failed load
            // changes nothing.
            requestBuilder.into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady( @NonNull Drawable resource,@Nullable Transition<? super Drawable> transition) {
                    view.setImageDrawable(resource);
                    relativeLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(resultBean.getAd().getTag())) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(resultBean.getAd().getTag());
                    } else textView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Follows the same flow as loadImageViewAd. The difference is that on success in the sized
     * branch, padding goes to the changeLayout2 overload that takes it; the unsized branch does
     * not use padding.
     */
    public static void loadImageViewAdPadding(Context hostContext, String url, ImageView view, TextView textView, AdvertBean.DataBean.ResultBean resultBean, RelativeLayout relativeLayout, int padding) {
        if (!TextUtils.isEmpty(resultBean.getAd().getAdHeight()) && !TextUtils.isEmpty(resultBean.getAd().getAdWidth())) {
            com.bumptech.glide.Glide.with(hostContext)
                    .load(resultBean.getAd().getAdShowUrl())
                    .override(Integer.parseInt(resultBean.getAd().getAdWidth()), Integer.parseInt(resultBean.getAd().getAdHeight()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            relativeLayout.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(resultBean.getAd().getTag())) {
                                textView.setVisibility(View.VISIBLE);
                                textView.setText(resultBean.getAd().getTag());
                            } else textView.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(resultBean.getAd().getAdHeight()) && !TextUtils.isEmpty(resultBean.getAd().getAdWidth())) {
                                AppUtils.changeLayout2(relativeLayout, Integer.parseInt(resultBean.getAd().getAdWidth()), Integer.parseInt(resultBean.getAd().getAdHeight()), hostContext, padding);
                            }
                            return false;
                        }
                    })

                    .into(view);
        } else {
            Uri parse = Uri.parse(resultBean.getAd().getAdShowUrl());
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(hostContext)
                    .load(parse)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady( @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    view.setImageDrawable(resource);
                    relativeLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(resultBean.getAd().getTag())) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(resultBean.getAd().getTag());
                    } else textView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Loads a drawable resource into view. A zero resId, a null context or view, or a finishing
     * Activity makes the call do nothing. isCorner gives a circle crop and takes precedence over
     * corner. Otherwise a positive corner, converted by DensityUtil.dp2px, gives a center-cropped
     * image with rounded corners, and a corner of 0 or less applies no transformation.
     */
    public static void showImage(Context hostContext, ImageView view, @DrawableRes int resId, boolean isCorner, int corner) {
        if (resId == 0) {
            return;
        }
        if (hostContext == null || view == null) {
            return;
        }

        if (hostContext instanceof Activity && ((Activity) hostContext).isFinishing()) {
            return;
        }

        // Starts with no placeholder, error, size or transformation; each branch below reassigns
        // the result of one option call.
        com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions();

        if (isCorner) {
            options = ((RequestOptions) options)
                    .circleCrop();
        } else if (corner > 0) {
            // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image
            // that fills the view.
            options = ((RequestOptions) options)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(hostContext, corner)));
        }
        com.bumptech.glide.Glide.with(hostContext)
                .load(resId)
                .apply(options)
                .into(view);
    }

    /**
     * Every Object-model overload ends up here. The method stops on a null context or view or a
     * finishing Activity. It turns the arguments that are non-zero or positive into options, loads
     * resBean into view, and reports the result to callback when one is given.
     */
    public static void showImage(Context hostContext, ImageView view, Object resBean, @DrawableRes int placeHolder, @DrawableRes int error, int height, int width, float sizeMultiplier, boolean isCorner, int corner, ImageLoader.LoadCallback callback) {
        if (hostContext == null || view == null) {
            return;
        }

        if (hostContext instanceof Activity && ((Activity) hostContext).isFinishing()) {
            return;
        }

        // An empty model is loaded only when there is a drawable to show for it. For example,
        // resBean "" with placeHolder 0 and error 0 returns here, but with error set the load goes
        // ahead so Glide can show that drawable.
        if (resBean == null || (resBean instanceof String && TextUtils.isEmpty((String) resBean))) {
            if (placeHolder == 0 && error == 0) {
                return;
            }
        }

        com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions();

        if (placeHolder != 0) {
            options = ((RequestOptions) options)
                    .placeholder(placeHolder);
        }
        if (error != 0) {
            options = ((RequestOptions) options)
                    .error(error);
        }

        // Height comes before width in this method, while override takes width first, so height
        // 200 and width 100 requests 100 wide by 200 high. No override is set unless both are
        // positive.
        if (height > 0 && width > 0) {
            options = ((RequestOptions) options)
                    .override(width, height);
        }

        // isCorner takes precedence over corner, and corner goes through DensityUtil.dp2px before
        // it reaches RoundedCorners.
        if (isCorner) {
            options = ((RequestOptions) options)
                    .circleCrop();
        } else if (corner > 0) {
            options = ((RequestOptions) options)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(hostContext, corner)));
        }
        // A sizeMultiplier strictly between 0 and 1 adds a thumbnail request at a fixed tenth of
        // full size, shown until the full image arrives. A value of 0, 1 or more loads with no
        // thumbnail. Every convenience overload passes 0, so only direct calls get a thumbnail.
        if (sizeMultiplier > 0 && sizeMultiplier < 1) {
            com.bumptech.glide.Glide.with(hostContext)
                    .load(resBean)
                    .thumbnail(0.1f)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.loadFail();
                            }
                            // Returning false lets Glide still show the error drawable, if one is
                            // set, after the callback has run.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.loadSuccess(resource);
                            }
                            // Returning false lets Glide set the drawable into view after
                            // loadSuccess has received it.
                            return false;
                        }
                    })
                    .into(view);

        } else {
            com.bumptech.glide.Glide.with(hostContext)
                    .load(resBean)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.loadFail();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.loadSuccess(resource);
                            }
                            return false;
                        }
                    })
                    .into(view);
        }
    }

    /**
     * The overloads below fill the arguments they don't take with 0, false and null and pass them
     * on to a full loader.
     */
    public static void showImage(Context hostContext, ImageView view, Object resBean, @DrawableRes int placeHolder) {
        showImage(hostContext, view, resBean, placeHolder, 0, 0, 0, 0, false, 0, null);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean, @DrawableRes int placeHolder, @DrawableRes int error) {
        showImage(hostContext, view, resBean, placeHolder, error, 0, 0, 0, false, 0, null);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean, boolean isCorner, int corner) {
        showImage(hostContext, view, resBean, 0, 0, 0, 0, 0, isCorner, corner, null);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean, @DrawableRes int placeHolder, @DrawableRes int error, boolean isCorner, int corner) {
        showImage(hostContext, view, resBean, placeHolder, error, 0, 0, 0, isCorner, corner, null);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean, @DrawableRes int placeHolder, @DrawableRes int error, boolean isCorner) {
        showImage(hostContext, view, resBean, placeHolder, error, 0, 0, 0, isCorner, 0, null);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean, @DrawableRes int placeHolder, @DrawableRes int error, boolean isCorner, LoadCallback callback) {
        showImage(hostContext, view, resBean, placeHolder, error, 0, 0, 0, isCorner, 0, callback);
    }

    /**
     * Takes height before width, like the full method; both must be positive to have any effect.
     */
    public static void showImage(Context hostContext, ImageView view, Object resBean, int height, int width, LoadCallback callback) {
        showImage(hostContext, view, resBean, 0, 0, height, width, 0, false, 0, callback);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean, LoadCallback callback) {
        showImage(hostContext, view, resBean, 0, 0, 0, 0, 0, false, 0, callback);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean, @DrawableRes int placeHolder, @DrawableRes int error, int height, int width) {
        showImage(hostContext, view, resBean, placeHolder, error, height, width, 0, false, 0, null);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean, @DrawableRes int placeHolder, @DrawableRes int error, int height, int width, LoadCallback callback) {
        showImage(hostContext, view, resBean, placeHolder, error, height, width, 0, false, 0, callback);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean, @DrawableRes int placeHolder, @DrawableRes int error, int height, int width, int corner) {
        // isCorner is false here, so a positive corner alone chooses the rounded-corner crop.
        showImage(hostContext, view, resBean, placeHolder, error, height, width, 0, false, corner, null);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean, @DrawableRes int placeHolder, @DrawableRes int error, int height, int width, boolean isCorner) {
        showImage(hostContext, view, resBean, placeHolder, error, height, width, 0, isCorner, 0, null);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean, @DrawableRes int placeHolder, @DrawableRes int error, int height, int width, boolean isCorner, int corner) {
        showImage(hostContext, view, resBean, placeHolder, error, height, width, 0, isCorner, corner, null);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean, @DrawableRes int placeHolder, @DrawableRes int error, int height, int width, boolean isCorner, int corner, LoadCallback callback) {
        showImage(hostContext, view, resBean, placeHolder, error, height, width, 0, isCorner, corner, callback);
    }

    public static void showImage(Context hostContext, ImageView view, Object resBean) {
        showImage(hostContext, view, resBean, 0, 0, 0, 0, 0, false, 0, null);
    }

    /**
     * Because resBean is typed Uri, this call resolves to the Uri loader below and not the Object
     * one.
     */
    public static void showImage(Context hostContext, ImageView view, Uri resBean, @DrawableRes int placeHolder, @DrawableRes int error, int height, int width, ImageLoader.LoadCallback callback) {
        showImage(hostContext, view, resBean, placeHolder, error, height, width, 0, false, 0, callback);
    }

    /**
     * Builds options and wires the callback the same way as the Object loader. A null Uri returns
     * at once even when placeholder or error drawables are given, so nothing is shown for it.
     */
    public static void showImage(Context hostContext, ImageView view, Uri resBean, @DrawableRes int placeHolder, @DrawableRes int error, int height, int width, float sizeMultiplier, boolean isCorner, int corner, ImageLoader.LoadCallback callback) {
        if (resBean == null) {
            return;
        }
        if (hostContext == null || view == null) {
            return;
        }

        if (hostContext instanceof Activity && ((Activity) hostContext).isFinishing()) {
            return;
        }

        com.bumptech.glide.request.BaseRequestOptions options = new RequestOptions();

        if (placeHolder != 0) {
            options = ((RequestOptions) options)
                    .placeholder(placeHolder);
        }
        if (error != 0) {
            options = ((RequestOptions) options)
                    .error(error);
        }

        if (height > 0 && width > 0) {
            options = ((RequestOptions) options)
                    .override(width, height);
        }

        if (isCorner) {
            options = ((RequestOptions) options)
                    .circleCrop();
        } else if (corner > 0)
            options = ((RequestOptions) options)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(hostContext, corner)));

        // As in the Object loader, only whether the multiplier is in range matters; the thumbnail
        // is always a tenth of full size.
        if (sizeMultiplier > 0 && sizeMultiplier < 1) {
            com.bumptech.glide.Glide.with(hostContext)
                    .load(resBean)
                    .thumbnail(0.1f)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.loadFail();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.loadSuccess(resource);
                            }
                            return false;
                        }
                    })
                    .into(view);

        } else {
            com.bumptech.glide.Glide.with(hostContext)
                    .load(resBean)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.loadFail();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.loadSuccess(resource);
                            }
                            return false;
                        }
                    })
                    .into(view);
        }

    }

    /**
     * Loads url with corners rounded by radius, which goes to RoundedCorners in pixels with no dp
     * conversion. placeHolder serves as both the placeholder and the error drawable. On failure
     * Glide does not apply the error drawable; the placeholder resource is loaded again as its own
     * request.
     */
    public static void showRadiusImage(Context hostContext, final ImageView view, String url, final int placeHolder, int radius) {
        final RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(radius))
                .placeholder(placeHolder)
                .error(placeHolder);

        com.bumptech.glide.Glide.with(hostContext)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        // Posting delays the new load until this callback has returned, because
                        // Glide does not allow a request to start inside a request listener. A
                        // context that is not an Activity gets no fallback.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                // Fall back to the placeholder only while the hosting activity is alive
                                if (hostContext instanceof Activity) {
                                    Activity ac = (Activity) hostContext;
                                    if (!ac.isFinishing() && !ac.isDestroyed()) {
                                        // Reuses the same options, so the fallback gets the same
                                        // rounding and placeholder as the original load.
                                        com.bumptech.glide.Glide.with(hostContext)
                                                .load(placeHolder)
                                                .apply(options)
                                                .into(view);
                                    }
                                }
                            }
                        });
                        // Returning true marks the failure as handled, so Glide does not set the
                        // error drawable itself.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into view as usual.
                        return false;
                    }
                })
                .into(view);

    }
}
