/*
 * Gives typed access to the views of the activity_discussion_person_homepage layout, including a
 * nested ShareBusinessCardBinding for the ll_sd_share section. The inflate overloads build the
 * tree and pass its root to bind. bind resolves each required child by id in a fixed order and
 * aborts at the first missing one with a NullPointerException naming it. The share section is
 * bound by handing the found view to ShareBusinessCardBinding.bind, so that section's own checks
 * run there. Once all lookups pass, the private constructor stores every reference in final
 * fields, and getRoot returns the root ConstraintLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and filled once by the private constructor. shareSection is the only field
 * that is itself a binding rather than a view, so callers reach that section's views through it.
 */
public final class PersonHomepageBinding implements ViewBinding {
    /**
     * Returned by getRoot. It holds the same object as the public rootView0 field, since bind
     * casts the one root view for both constructor arguments.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Public alias of the root, identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView0;

    @NonNull
    public final ConstraintLayout personDesLayout;

    @NonNull
    public final ConstraintLayout topBackLayout;

    @NonNull
    public final ConstraintLayout topBgLayout;

    @NonNull
    public final FrameLayout multipleOperateLayout;

    /**
     * Bound from the id flexibleexamplecollapsing; bind requires it like every other field.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * This is the AppCompat Toolbar, not android.widget.Toolbar, so the view with id
     * flexibleexampletoolbar must be the AppCompat class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView bigAvatarIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ImageView topBgIcon;

    @NonNull
    public final LinearLayout fansLayout;

    @NonNull
    public final LinearLayout focusLayout;

    @NonNull
    public final LinearLayout hotLayout;

    /**
     * A nested binding, not a view. bind builds it by passing the view with id ll_sd_share to
     * ShareBusinessCardBinding.bind.
     */
    @NonNull
    public final ShareBusinessCardBinding shareSection;

    @NonNull
    public final LinearLayout supportLayout;

    @NonNull
    public final RecyclerView typeList;

    /**
     * The tab strip type comes from the com.flyco.tablayout library, so the view with id
     * tab_layout must be a SlidingTabLayout.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView bigFocusText;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView fansCountText;

    @NonNull
    public final TextView focusCountText;

    @NonNull
    public final TextView focusedText;

    @NonNull
    public final TextView hotCountText;

    @NonNull
    public final TextView mutualFollowText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView supportCountText;

    /**
     * This is the androidx.viewpager ViewPager class, so the view with id viewpager must be that
     * class or a subclass.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind after all lookups succeeded. The first and third
     * parameters both receive the root ConstraintLayout.
     */
    private PersonHomepageBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout rootView0, @NonNull ConstraintLayout personDesLayout,
            @NonNull ConstraintLayout topBackLayout, @NonNull ConstraintLayout topBgLayout,
            @NonNull FrameLayout multipleOperateLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Toolbar toolbar,
            @NonNull ImageView backIcon, @NonNull ImageView bigAvatarIcon, @NonNull ImageView moreIcon,
            @NonNull ImageView topBgIcon, @NonNull LinearLayout fansLayout,
            @NonNull LinearLayout focusLayout, @NonNull LinearLayout hotLayout,
            @NonNull ShareBusinessCardBinding shareSection, @NonNull LinearLayout supportLayout,
            @NonNull RecyclerView typeList, @NonNull SlidingTabLayout tabLayout,
            @NonNull TextView bigFocusText, @NonNull TextView brandText, @NonNull TextView descText,
            @NonNull TextView fansCountText, @NonNull TextView focusCountText,
            @NonNull TextView focusedText, @NonNull TextView hotCountText,
            @NonNull TextView mutualFollowText, @NonNull TextView nicknameText,
            @NonNull TextView supportCountText, @NonNull ViewPager viewPager) {
        // The parameter rootView is stored in the private rootLayout, while rootView0 keeps its
        // name as a public field; both hold the same root.
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.rootView0 = rootView0;
        this.personDesLayout = personDesLayout;
        this.topBackLayout = topBackLayout;
        this.topBgLayout = topBgLayout;
        this.multipleOperateLayout = multipleOperateLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.bigAvatarIcon = bigAvatarIcon;
        this.moreIcon = moreIcon;
        this.topBgIcon = topBgIcon;
        this.fansLayout = fansLayout;
        this.focusLayout = focusLayout;
        this.hotLayout = hotLayout;
        this.shareSection = shareSection;
        this.supportLayout = supportLayout;
        this.typeList = typeList;
        this.tabLayout = tabLayout;
        this.bigFocusText = bigFocusText;
        this.brandText = brandText;
        this.descText = descText;
        this.fansCountText = fansCountText;
        this.focusCountText = focusCountText;
        this.focusedText = focusedText;
        this.hotCountText = hotCountText;
        this.mutualFollowText = mutualFollowText;
        this.nicknameText = nicknameText;
        this.supportCountText = supportCountText;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root that bind was given, whether it came from inflate or from a caller's
     * existing view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the result is attached nowhere until the caller adds getRoot()
     * to a container.
     */
    @NonNull
    public static PersonHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the new root rather than parent; parent, when
        // present, still supplies the root's LayoutParams. Attaching is done by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.activity_discussion_person_homepage, parent, false);
        // attachToParent set to true is valid only with a non-null parent, since addView is
        // invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root, not parent, is what bind casts and searches.
        return bind(root);
    }

    @NonNull
    public static PersonHomepageBinding bind(@NonNull View rootView) {
        // Kept outside the label so that after a break it still identifies the lookup that failed.
        int id;
        // The labeled block gives every null check a single exit to the throw at the end; only
        // full success reaches the return inside.
        missingId: {
            // appBarLayout is looked up before the root is cast. So if the root has the wrong type
            // and also lacks appBarLayout, the missing-view NullPointerException is thrown instead
            // of a ClassCastException.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Any later lookup failure is reported only after this cast succeeds, so a root that
            // is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout rootView0 = (ConstraintLayout) rootView;
            id = R.id.con_person_des;
            ConstraintLayout personDesLayout = ViewBindings.findChildViewById(rootView, id);
            if (personDesLayout == null) {
                break missingId;
            }

            id = R.id.con_top_back;
            ConstraintLayout topBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBackLayout == null) {
                break missingId;
            }

            id = R.id.con_top_bg;
            ConstraintLayout topBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBgLayout == null) {
                break missingId;
            }

            id = R.id.fl_multiple_operate_button;
            FrameLayout multipleOperateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleOperateLayout == null) {
                break missingId;
            }

            id = R.id.flexibleexamplecollapsing;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.flexibleexampletoolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.iv_big_avatar;
            ImageView bigAvatarIcon = ViewBindings.findChildViewById(rootView, id);
            if (bigAvatarIcon == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView topBgIcon = ViewBindings.findChildViewById(rootView, id);
            if (topBgIcon == null) {
                break missingId;
            }

            id = R.id.ll_fans;
            LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
            if (fansLayout == null) {
                break missingId;
            }

            id = R.id.ll_focus;
            LinearLayout focusLayout = ViewBindings.findChildViewById(rootView, id);
            if (focusLayout == null) {
                break missingId;
            }

            id = R.id.ll_hot;
            LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
            if (hotLayout == null) {
                break missingId;
            }

            // The share section is located like any other child, and its absence is reported
            // through the same missingId exit.
            id = R.id.ll_sd_share;
            // Kept as a plain View because this method only checks that it exists; further
            // requirements belong to ShareBusinessCardBinding.bind.
            View llSdShare = ViewBindings.findChildViewById(rootView, id);
            if (llSdShare == null) {
                break missingId;
            }
            // If ShareBusinessCardBinding.bind throws, the exception leaves this method directly
            // without passing through the missingId exit, so the message built below never names
            // views inside that section.
            ShareBusinessCardBinding shareSection = ShareBusinessCardBinding.bind(llSdShare);

            // Lookups continue on rootView after the nested bind. id is overwritten again, so a
            // later failure reports ll_support or a following id, not ll_sd_share.
            id = R.id.ll_support;
            LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
            if (supportLayout == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView typeList = ViewBindings.findChildViewById(rootView, id);
            if (typeList == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_big_focus;
            TextView bigFocusText = ViewBindings.findChildViewById(rootView, id);
            if (bigFocusText == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_fans_count;
            TextView fansCountText = ViewBindings.findChildViewById(rootView, id);
            if (fansCountText == null) {
                break missingId;
            }

            id = R.id.tv_focus_count;
            TextView focusCountText = ViewBindings.findChildViewById(rootView, id);
            if (focusCountText == null) {
                break missingId;
            }

            id = R.id.tv_focused;
            TextView focusedText = ViewBindings.findChildViewById(rootView, id);
            if (focusedText == null) {
                break missingId;
            }

            id = R.id.tv_hot_count;
            TextView hotCountText = ViewBindings.findChildViewById(rootView, id);
            if (hotCountText == null) {
                break missingId;
            }

            id = R.id.tv_mutual_follow;
            TextView mutualFollowText = ViewBindings.findChildViewById(rootView, id);
            if (mutualFollowText == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.tv_support_count;
            TextView supportCountText = ViewBindings.findChildViewById(rootView, id);
            if (supportCountText == null) {
                break missingId;
            }

            // This is the last of the 29 child lookups; passing this check means every required
            // view, the share section included, was found.
            id = R.id.viewpager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast a second time to supply the private rootLayout, so the first and
            // third constructor arguments are the same object.
            return new PersonHomepageBinding((ConstraintLayout) rootView, appBarLayout, rootView0,
                    personDesLayout, topBackLayout, topBgLayout, multipleOperateLayout,
                    collapsingToolbarLayout, toolbar, backIcon, bigAvatarIcon, moreIcon, topBgIcon,
                    fansLayout, focusLayout, hotLayout, shareSection, supportLayout, typeList,
                    tabLayout, bigFocusText, brandText, descText, fansCountText, focusCountText,
                    focusedText, hotCountText, mutualFollowText, nicknameText, supportCountText,
                    viewPager);
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.pellato.test:id/iv_back". This is more useful in a crash than the raw integer
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull result of bind. For example, if tv_nickname is the first
        // missing id, every earlier check passed, id holds R.id.tv_nickname, and the message is
        // the fixed prefix followed by that entry's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
