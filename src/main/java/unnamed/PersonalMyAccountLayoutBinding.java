/*
 * Holds typed references to the views of the personal_myaccount_layout1 layout so callers can
 * reach them without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and passes the resulting view to bind, or they call bind directly on a view that is
 * already inflated. bind looks up each required child by ID in a fixed order and hands all of them
 * to the private constructor. The first child that is not found stops the process with an
 * exception naming its resource. After construction the fields never change, and getRoot returns
 * the top LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * 我的账户
 */
public final class PersonalMyAccountLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. getRoot returns it.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout bindQq;

    @NonNull
    public final LinearLayout bindWechat;

    @NonNull
    public final LinearLayout bindWeibo;

    @NonNull
    public final Button exitLogin;

    @NonNull
    public final ImageView headphoto;

    @NonNull
    public final ImageView ivBack;

    /**
     * Refers to the same object as root. It is taken from rootView directly rather than looked up,
     * so no missing-ID check covers it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout llCancellation;

    @NonNull
    public final LinearLayout myNickname;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final LinearLayout realNameCertification;

    @NonNull
    public final TextView realNameStatus;

    @NonNull
    public final LinearLayout rewriteEmail;

    @NonNull
    public final LinearLayout rewritePassword;

    @NonNull
    public final LinearLayout rewritePhone;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvQqStatus;

    @NonNull
    public final TextView tvWechatStatus;

    @NonNull
    public final TextView tvWeiboStatus;

    @NonNull
    public final LinearLayout updataPhoto;

    /**
     * Private, so bind is the only way to build an instance. Every argument is stored unchanged,
     * and each looked-up view has already been checked for null.
     */
    private PersonalMyAccountLayoutBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout bindQq, @NonNull LinearLayout bindWechat,
            @NonNull LinearLayout bindWeibo, @NonNull Button exitLogin,
            @NonNull ImageView headphoto, @NonNull ImageView ivBack,
            @NonNull LinearLayout rootLayout, @NonNull LinearLayout llCancellation,
            @NonNull LinearLayout myNickname, @NonNull TextView nickName,
            @NonNull LinearLayout realNameCertification, @NonNull TextView realNameStatus,
            @NonNull LinearLayout rewriteEmail, @NonNull LinearLayout rewritePassword,
            @NonNull LinearLayout rewritePhone, @NonNull TextView titleName, @NonNull TextView tvEmail,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvQqStatus,
            @NonNull TextView tvWechatStatus, @NonNull TextView tvWeiboStatus,
            @NonNull LinearLayout updataPhoto) {
        this.root = root;
        this.bindQq = bindQq;
        this.bindWechat = bindWechat;
        this.bindWeibo = bindWeibo;
        this.exitLogin = exitLogin;
        this.headphoto = headphoto;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.llCancellation = llCancellation;
        this.myNickname = myNickname;
        this.nickName = nickName;
        this.realNameCertification = realNameCertification;
        this.realNameStatus = realNameStatus;
        this.rewriteEmail = rewriteEmail;
        this.rewritePassword = rewritePassword;
        this.rewritePhone = rewritePhone;
        this.titleName = titleName;
        this.tvEmail = tvEmail;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvQqStatus = tvQqStatus;
        this.tvWechatStatus = tvWechatStatus;
        this.tvWeiboStatus = tvWeiboStatus;
        this.updataPhoto = updataPhoto;
    }

    /**
     * Returns the same object that rootLayout refers to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent container.
     */
    @NonNull
    public static PersonalMyAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalMyAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false on every call, so the inflater returns the layout's own root instead of the
        // parent. The parent, when given, still supplies the layout params. Attaching by hand
        // afterwards means bind always receives the inflated root; if true were passed, inflate
        // would return the parent instead.
        View root = inflater.inflate(R.layout.personal_myaccount_layout1, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalMyAccountLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup, so after a break it names the view that was not
        // found.
        int id;
        // Labeled block: any break skips the return at the end and falls through to the throw
        // below.
        missingId: {
            // The lookups run in a fixed sequence, and the first null ends the search. If both
            // bind_qq and exit_login are absent, for example, the message names bind_qq, and
            // exit_login is never looked up.
            id = R.id.bind_qq;
            LinearLayout bindQq = ViewBindings.findChildViewById(rootView, id);
            if (bindQq == null) {
                break missingId;
            }

            id = R.id.bind_wechat;
            LinearLayout bindWechat = ViewBindings.findChildViewById(rootView, id);
            if (bindWechat == null) {
                break missingId;
            }

            id = R.id.bind_weibo;
            LinearLayout bindWeibo = ViewBindings.findChildViewById(rootView, id);
            if (bindWeibo == null) {
                break missingId;
            }

            id = R.id.exit_login;
            Button exitLogin = ViewBindings.findChildViewById(rootView, id);
            if (exitLogin == null) {
                break missingId;
            }

            id = R.id.headphoto;
            ImageView headphoto = ViewBindings.findChildViewById(rootView, id);
            if (headphoto == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // No lookup happens here, so id keeps the value from the iv_back step. If rootView is
            // not a LinearLayout, this cast throws ClassCastException rather than the missing-view
            // exception.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.ll_cancellation;
            LinearLayout llCancellation = ViewBindings.findChildViewById(rootView, id);
            if (llCancellation == null) {
                break missingId;
            }

            id = R.id.my_nickname;
            LinearLayout myNickname = ViewBindings.findChildViewById(rootView, id);
            if (myNickname == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.real_name_certification;
            LinearLayout realNameCertification = ViewBindings.findChildViewById(rootView, id);
            if (realNameCertification == null) {
                break missingId;
            }

            id = R.id.real_name_status;
            TextView realNameStatus = ViewBindings.findChildViewById(rootView, id);
            if (realNameStatus == null) {
                break missingId;
            }

            id = R.id.rewrite_email;
            LinearLayout rewriteEmail = ViewBindings.findChildViewById(rootView, id);
            if (rewriteEmail == null) {
                break missingId;
            }

            id = R.id.rewrite_password;
            LinearLayout rewritePassword = ViewBindings.findChildViewById(rootView, id);
            if (rewritePassword == null) {
                break missingId;
            }

            id = R.id.rewrite_phone;
            LinearLayout rewritePhone = ViewBindings.findChildViewById(rootView, id);
            if (rewritePhone == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_qq_status;
            TextView tvQqStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvQqStatus == null) {
                break missingId;
            }

            id = R.id.tv_wechat_status;
            TextView tvWechatStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatStatus == null) {
                break missingId;
            }

            id = R.id.tv_weibo_status;
            TextView tvWeiboStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWeiboStatus == null) {
                break missingId;
            }

            // The final lookup. Passing it means every one of the required children was found.
            id = R.id.updata_photo;
            LinearLayout updataPhoto = ViewBindings.findChildViewById(rootView, id);
            if (updataPhoto == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so root and rootLayout end up as the same
            // object. This point is reached only when no lookup returned null.
            return new PersonalMyAccountLayoutBinding((LinearLayout) rootView, bindQq, bindWechat,
                    bindWeibo, exitLogin, headphoto, ivBack, rootLayout, llCancellation, myNickname,
                    nickName, realNameCertification, realNameStatus, rewriteEmail, rewritePassword,
                    rewritePhone, titleName, tvEmail, tvPhoneNumber, tvQqStatus, tvWechatStatus,
                    tvWeiboStatus, updataPhoto);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name so the message identifies the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException, so callers cannot get a binding with
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
