/*
 * Declares Retrofit endpoints that return RxJava 1 Observables, mostly of the raw response string,
 * so callers parse the bodies themselves. Most methods take the full target through @Url and
 * attach shared parameters through @QueryMap. A few use fixed paths that resolve against the
 * client's base URL. Uploads send multipart parts or a prebuilt MultipartBody, and form posts send
 * url-encoded fields. Two static methods forward to ApiRequests so Kotlin code can reach them
 * through this interface.
 */
package unnamed;

import com.pellato.test.Beans.ConfigBean;
import com.pellato.test.Beans.HttpResult;
import com.pellato.test.Constants.URLs;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {
    /**
     * Interface fields are implicitly static final, so the suffix from URLs is read once, when the
     * interface is initialized.
     */
    String BASE_URL = "https://centerapi.example" + URLs.getkeyfx168apiUrl();

    @GET()
    Observable<String> getAPiUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Same call shape as getAPiUrl, but the configured converter must turn the body into an
     * HttpResult wrapping a ConfigBean.
     */
    @GET()
    Observable<HttpResult<ConfigBean>> getToken(@Url String url, @QueryMap Map<String, String> params);


    /**
     * The path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path the base carries.
     */
    @GET("/app/getUrls.json")
    Observable<String> getUrls2(@QueryMap Map<String, String> params);


    @POST
    Observable<String> postJsonBody(@Url String url, @Body RequestBody jsonBody);

    /**
     * The two writeComment2 overloads differ by their parts: this one sends a single part named
     * description, the later one a list of prebuilt parts.
     */
    @Multipart
    @POST
    Observable<String> writeComment2(@Url String url, @Part("description") RequestBody description
            , @QueryMap Map<String, String> options);


    @Multipart
    @POST
    Observable<String> updateUserAvatar(@Url String url, @Part List<MultipartBody.Part> files
            , @QueryMap Map<String, String> options);


    @Multipart
    @POST
    Observable<String> updateUserImg(@Url String url, @Part MultipartBody.Part file
            , @QueryMap Map<String, String> options);


    @Multipart
    @POST
    Observable<String> writeComment2(@Url String url, @Part List<MultipartBody.Part> files
            , @QueryMap Map<String, String> options);


    @POST
    Observable<String> writeComment(@Url String url, @Body MultipartBody multipartBody
            , @QueryMap Map<String, String> options);

    /**
     * The String description is turned into a part by the configured converter, and each PartMap
     * key becomes the name of its part.
     */
    @Multipart
    @POST
    Observable<String> writeComment(@Url String url, @Part("description") String description, @PartMap Map<String, RequestBody> params
            , @QueryMap Map<String, String> options);


    @GET("/app/getConfig.json")
    Observable<String> getConfig(@QueryMap Map<String, String> params);

    /**
     * 提交用户反馈
     */
    @GET("/userCenter/addUserSuggest.json")
    Observable<String> feedBack(@Query("t") String time,
                                 @Query("content") String content,
                                 @Query("contact") String contact);

    /**
     * 提交用户反馈
     */
    @GET("/userCenter/addUserSuggest.json")
    Observable<String> feedBack(@QueryMap Map<String, String> params);


    /**
     * Sends each map entry as a form field in the request body rather than in the query string.
     */
    @FormUrlEncoded
    @POST
    Observable<String> postData(@Url String url
            , @FieldMap Map<String, String> params
    );


    /**
     * Request builders called as ApiService.xxx from Kotlin; they are ApiRequests' methods.
     */
    static Observable<String> getGoldReservesChart(int type) {
        return ApiRequests.getGoldReservesChart(type);
    }

    static Observable<String> getGoldReservesList(int type) {
        return ApiRequests.getGoldReservesList(type);
    }

}
