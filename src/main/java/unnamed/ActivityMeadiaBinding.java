/*
 * Binds the views of the activity_meadia layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind, which
 * resolves twenty required children by id and hands them to the private constructor; bind can also
 * be called directly on a tree inflated elsewhere. A binding is created only when every required
 * view is found, so its fields are set once and are never null. getRoot returns the top
 * LinearLayout of that tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;

public final class ActivityMeadiaBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; bind casts the root view to LinearLayout,
     * so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView btnPre;

    @NonNull
    public final ImageView btnStart;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout llBottom;

    @NonNull
    public final LinearLayout llShow;

    @NonNull
    public final RelativeLayout llTop;

    @NonNull
    public final RecyclerView meadias;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderListViewFrame;

    @NonNull
    public final ImageView rotateView;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final TextView timeCurrent;

    @NonNull
    public final TextView timeTotal;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView topAdText;

    @NonNull
    public final TextView tvShow;

    /**
     * Private so instances come only from bind, which has already checked each argument for null;
     * it only stores the references and does no lookups of its own.
     */
    private ActivityMeadiaBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnNext,
            @NonNull ImageView btnPre, @NonNull ImageView btnStart, @NonNull ImageView ivAd,
            @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull RelativeLayout llBottom,
            @NonNull LinearLayout llShow, @NonNull RelativeLayout llTop, @NonNull RecyclerView meadias,
            @NonNull RelativeLayout rl, @NonNull RelativeLayout rlAd,
            @NonNull PtrClassicFrameLayout rotateHeaderListViewFrame, @NonNull ImageView rotateView,
            @NonNull SeekBar seekbar, @NonNull TextView timeCurrent, @NonNull TextView timeTotal,
            @NonNull TextView titleName, @NonNull TextView topAdText, @NonNull TextView tvShow) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPre = btnPre;
        this.btnStart = btnStart;
        this.ivAd = ivAd;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.llShow = llShow;
        this.llTop = llTop;
        this.meadias = meadias;
        this.rl = rl;
        this.rlAd = rlAd;
        this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
        this.rotateView = rotateView;
        this.seekbar = seekbar;
        this.timeCurrent = timeCurrent;
        this.timeTotal = timeTotal;
        this.titleName = titleName;
        this.topAdText = topAdText;
        this.tvShow = tvShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeadiaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeadiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: the parent only supplies layout parameters for the
        // root, and attaching is done by hand below when asked for.
        View root = inflater.inflate(R.layout.activity_meadia, parent, false);
        // attachToParent true requires a non-null parent; with parent null, addView on the next
        // line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMeadiaBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; when a lookup fails it still holds that id,
        // which the code after the block turns into a name.
        int id;
        // Each break leaves this labeled block at once, skipping the remaining lookups and the
        // return; only a run in which all twenty lookups succeed reaches the constructor. Views
        // are checked in the order written, so the first absent one is the one reported: if
        // btn_next exists but btn_pre does not, id equals R.id.btn_pre when control exits and the
        // later ids are never searched.
        missingId: {
            id = R.id.btn_next;
            ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_pre;
            ImageView btnPre = ViewBindings.findChildViewById(rootView, id);
            if (btnPre == null) {
                break missingId;
            }

            id = R.id.btn_start;
            ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.iv_ad;
            ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_show;
            LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
            if (llShow == null) {
                break missingId;
            }

            id = R.id.ll_top;
            RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.meadias;
            RecyclerView meadias = ViewBindings.findChildViewById(rootView, id);
            if (meadias == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_ad;
            RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
            if (rlAd == null) {
                break missingId;
            }

            id = R.id.rotate_header_list_view_frame;
            PtrClassicFrameLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
            if (rotateHeaderListViewFrame == null) {
                break missingId;
            }

            id = R.id.rotateView;
            ImageView rotateView = ViewBindings.findChildViewById(rootView, id);
            if (rotateView == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.time_current;
            TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
            if (timeCurrent == null) {
                break missingId;
            }

            id = R.id.time_total;
            TextView timeTotal = ViewBindings.findChildViewById(rootView, id);
            if (timeTotal == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.top_ad_text;
            TextView topAdText = ViewBindings.findChildViewById(rootView, id);
            if (topAdText == null) {
                break missingId;
            }

            id = R.id.tv_show;
            TextView tvShow = ViewBindings.findChildViewById(rootView, id);
            if (tvShow == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout, even
            // when every child was found.
            return new ActivityMeadiaBinding((LinearLayout) rootView, btnNext, btnPre, btnStart,
                    ivAd, ivBack, ivClose, llBottom, llShow, llTop, meadias, rl, rlAd,
                    rotateHeaderListViewFrame, rotateView, seekbar, timeCurrent, timeTotal,
                    titleName, topAdText, tvShow);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message, and throws Resources.NotFoundException if the
        // id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view ends in this exception; callers never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
