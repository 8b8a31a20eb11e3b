/*
 * Builds Retrofit service proxies over OkHttp clients that share timeouts, one disk cache and
 * header-adding interceptors. Callers reach it through the lazily created singleton from
 * getInstance. Each create variant builds a new Retrofit and a new OkHttpClient on every call; the
 * variants differ only in converter (Gson or plain strings) and in which client they use. The
 * standard and upload clients share the static Cache from getCache, while the splash client has no
 * cache and shorter timeouts. The interceptors are stateless static objects that read the token
 * and other values again on every request.
 */
package unnamed;

import android.text.TextUtils;

import com.pellato.test.FX168Application;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {


    /**
     * Used for connect, write and read timeouts on the standard and upload clients; the splash
     * client uses 3 seconds instead.
     */
    private static final int TIMEOUT_SECONDS = 35;

    private static Cache sCache;

    /**
     * Synchronized so clients built at the same time get one Cache instance rather than two on the
     * same directory, which OkHttp does not support. After the first call, the cacheFile argument
     * is ignored. The size limit is 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private static synchronized Cache getCache(File cacheFile) {
        if (sCache == null) {
            sCache = new Cache(cacheFile, 10 * 1024 * 1024);
        }
        return sCache;
    }

    /**
     * The JVM creates INSTANCE lazily and thread-safely the first time getInstance loads this
     * holder class.
     */
    private static class SingletonHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }


    /**
     * token header 拦截器
     */
    private static final Interceptor AUTH_HEADER_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // The token is read from preferences on every request, so a changed token takes effect
            // without rebuilding any client. The header is added even when the stored value is the
            // default.
            String token = PrefsUtils.getStringData(FX168Application.getIntstance(), "t", "");
            String pcc = FX168Application.pccToken;
            Request.Builder requestBuilder = originalRequest.newBuilder()
                    .addHeader("t", token)
                    .addHeader("_pcc", pcc);
            // The uci header is sent only when a non-empty id is stored.
            String uci = SharedPrefs.getInstance().getString("SP_USER_CENTER_ID");
            // Any exception from adding uci is logged, and the request still goes out with the t
            // and _pcc headers.
            try {
                if (!TextUtils.isEmpty(uci))
                    requestBuilder.addHeader("uci", uci);
            } catch (Exception e) {
                Logger3.dTag("kjasdasda", e.toString());
            }
            // Rebuilding with the original method and body keeps POST and upload payloads intact.
            Request request = requestBuilder.method(originalRequest.method(), originalRequest.body()).build();
            return chain.proceed(request);
        }
    };
    /**
     * token 与 multipart header 拦截器
     */
    private static final Interceptor MULTIPART_HEADER_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder()
                    .addHeader("t", PrefsUtils.getStringData(FX168Application.getIntstance(), "t", ""))
                    .addHeader("Content-Type", "multipart/form-data");
            Request request = requestBuilder.method(originalRequest.method(), originalRequest.body()).build();
            return chain.proceed(request);
        }
    };

    /**
     * 缓存拦截器
     */
    private static final Interceptor CACHE_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // This interceptor is registered both as an application and as a network interceptor.
            // The application pass forces a cache-only lookup when there is no connection; OkHttp
            // then answers with a 504 if nothing is cached. The network pass rewrites responses
            // before they reach the cache.
            boolean network = NetworkUtil.hasNetWorkConection(FX168Application.getIntstance());
            Request request = chain.request();
            if (!network) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }
            Response response = chain.proceed(request);
            if (network) {
                //有网络时，设置缓存为默认值
                String cacheControl = request.cacheControl().toString();
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .addHeader("Cache-Control", cacheControl)
                        .build();
            } else {
                //无网络时，设置超时为1周
                int maxStale = 60 * 60 * 24 * 7;
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .addHeader("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }

            return response;
        }
    };

    /**
     * 日志拦截器
     */
    private static final Interceptor LOGGING_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            System.nanoTime();
            // Logs the URL and all request headers, separated by "|-----|", before the call
            // proceeds.
            LogHelper.d("Request_url:", String.format("%s|-----|%s", request.url().toString(), request.headers().toString()));
            Response response = chain.proceed(request);
            Objects.requireNonNull(FX168Application.getIntstance());

            return response;
        }
    };

    public static ApiClient getInstance() {

        return SingletonHolder.INSTANCE;
    }

    /**
     * Every service class gets the same base URL; the class argument does not affect the result.
     */
    private <S> String getBaseUrl(Class<S> serviceClass) {
        return ApiService.BASE_URL;
    }


    /**
     * Application interceptors run in the order added, so the offline cache check happens before
     * the auth headers are attached. Any exception while building is printed and null is returned.
     */
    private OkHttpClient getOkHttpClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //设置超时
            builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            //设置缓存策略
            File cacheFile = new File(FX168Application.getIntstance().getCacheDir(), "okhttpCache");
            Cache cache = getCache(cacheFile);
            builder.cache(cache);
            builder.addNetworkInterceptor(CACHE_INTERCEPTOR);
            builder.addInterceptor(CACHE_INTERCEPTOR);
            builder.addInterceptor(AUTH_HEADER_INTERCEPTOR);
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 上传文件
     */
    private OkHttpClient getFileOkHttpClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //设置超时
            builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            //设置缓存策略
            File cacheFile = new File(FX168Application.getIntstance().getCacheDir(), "okhttpCache");
            Cache cache = getCache(cacheFile);
            builder.cache(cache);
            builder.addNetworkInterceptor(CACHE_INTERCEPTOR);
            builder.addInterceptor(MULTIPART_HEADER_INTERCEPTOR);

            builder.addInterceptor(CACHE_INTERCEPTOR);
            builder.addInterceptor(AUTH_HEADER_INTERCEPTOR);
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 开启页面的请求设置
     */
    private OkHttpClient getSpashOkHttpClient() {
        // Used only by create2: it has no cache and no cache interceptor, and a 3-second limit per
        // phase, so a slow network fails fast.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(3, TimeUnit.SECONDS);
        builder.writeTimeout(3, TimeUnit.SECONDS);
        builder.readTimeout(3, TimeUnit.SECONDS);
        builder.addInterceptor(AUTH_HEADER_INTERCEPTOR);
        return builder.build();
    }

    /**
     * Decodes JSON with Gson. Each call creates its own OkHttpClient and connection pool, so the
     * returned proxy is worth keeping rather than recreating per request.
     */
    public <S> S create(Class<S> aClass) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getOkHttpClient())
                .baseUrl(getBaseUrl(aClass))
                .build().create(aClass);
    }

    /**
     * Same client as create, but responses are read as plain strings through the scalars
     * converter.
     */
    public <S> S create1(Class<S> aClass) {
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getOkHttpClient())
                .baseUrl(getBaseUrl(aClass))
                .build().create(aClass);
    }

    /**
     * Plain-string responses over the short-timeout splash client.
     */
    public <S> S create2(Class<S> aClass) {
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getSpashOkHttpClient())
                .baseUrl(getBaseUrl(aClass))
                .build().create(aClass);
    }

    /**
     * 用来上传文件，使用单独的 okHttpClient
     */
    public <S> S create3(Class<S> aClass) {
        // Plain-string responses over the client that also adds the multipart Content-Type header.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getFileOkHttpClient())
                .baseUrl(getBaseUrl(aClass))
                .build().create(aClass);
    }

    /**
     * Private, so the only instance is the one held by SingletonHolder.
     */
    private ApiClient() {
    }
}
