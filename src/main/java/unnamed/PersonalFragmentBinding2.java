/*
 * Holds typed references to the views of personalfragment_layout, whose root is a LinearLayout.
 * Instances come only from bind, which inflate calls after inflating the layout; bind looks up
 * each required id in turn and passes all found views to the private constructor. If any id has no
 * matching view, bind stops at the first missing one and throws a NullPointerException naming that
 * resource. All fields are final and set once, so a binding keeps the views found at bind time.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pellato.test.R;

/**
 * 个人界面的布局
 */

public final class PersonalFragmentBinding2 implements ViewBinding {

  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginLeftLine;

  @NonNull
  public final ImageView loginRightLine;

  @NonNull
  public final RelativeLayout personalCollection;

  @NonNull
  public final RelativeLayout personalFeedback;

  @NonNull
  public final ToggleButton personalGraphmode;

  @NonNull
  public final RelativeLayout personalLogin;

  @NonNull
  public final TextView personalName;

  @NonNull
  public final ToggleButton personalNightmode;

  @NonNull
  public final ImageView personalPic;

  /**
   * Found by the id personal__push, written with two underscores, unlike the other ids.
   */
  @NonNull
  public final ToggleButton personalPush;

  @NonNull
  public final RelativeLayout personalScore;

  @NonNull
  public final RelativeLayout personalShare;

  @NonNull
  public final TableRow r1;

  @NonNull
  public final TableRow r2;

  @NonNull
  public final TableRow r3;

  @NonNull
  public final TableRow r4;

  @NonNull
  public final ImageView r4BankingYourNameEditText;

  @NonNull
  public final TextView r4Left;

  @NonNull
  public final TableRow r5;

  @NonNull
  public final ImageView r5BankingYourNameEditText;

  @NonNull
  public final TextView r5Left;

  @NonNull
  public final TableRow r6;

  @NonNull
  public final TextView r6Left;

  @NonNull
  public final TextView text1;

  /**
   * Found by an id from com.lihang.R rather than the app's own R class, so it depends on that
   * resource being present in the merged layout.
   */
  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvWord;

  /**
   * Private: only bind calls it, after each argument has been checked to be non-null.
   */
  private PersonalFragmentBinding2(@NonNull LinearLayout rootView, @NonNull ImageView loginLeftLine,
      @NonNull ImageView loginRightLine, @NonNull RelativeLayout personalCollection,
      @NonNull RelativeLayout personalFeedback, @NonNull ToggleButton personalGraphmode,
      @NonNull RelativeLayout personalLogin, @NonNull TextView personalName,
      @NonNull ToggleButton personalNightmode, @NonNull ImageView personalPic,
      @NonNull ToggleButton personalPush, @NonNull RelativeLayout personalScore,
      @NonNull RelativeLayout personalShare, @NonNull TableRow r1, @NonNull TableRow r2,
      @NonNull TableRow r3, @NonNull TableRow r4, @NonNull ImageView r4BankingYourNameEditText,
      @NonNull TextView r4Left, @NonNull TableRow r5, @NonNull ImageView r5BankingYourNameEditText,
      @NonNull TextView r5Left, @NonNull TableRow r6, @NonNull TextView r6Left,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView tvCache, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.loginLeftLine = loginLeftLine;
    this.loginRightLine = loginRightLine;
    this.personalCollection = personalCollection;
    this.personalFeedback = personalFeedback;
    this.personalGraphmode = personalGraphmode;
    this.personalLogin = personalLogin;
    this.personalName = personalName;
    this.personalNightmode = personalNightmode;
    this.personalPic = personalPic;
    this.personalPush = personalPush;
    this.personalScore = personalScore;
    this.personalShare = personalShare;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.r4BankingYourNameEditText = r4BankingYourNameEditText;
    this.r4Left = r4Left;
    this.r5 = r5;
    this.r5BankingYourNameEditText = r5BankingYourNameEditText;
    this.r5Left = r5Left;
    this.r6 = r6;
    this.r6Left = r6Left;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvCache = tvCache;
    this.tvWord = tvWord;
  }

  /**
   * Returns the same root view that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no layout params until it is
   * added somewhere.
   */
  @NonNull
  public static PersonalFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.personalfragment_layout, parent, false);
    // When attachToParent is true the root is added with addView, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after inflation and any attaching, so a missing view throws only once the root
    // already exists.
    return bind(root);
  }

  /**
   * Looks up all 29 required child views in a fixed order; the first one that is missing ends the
   * lookup, and no binding is built.
   */
  @NonNull
  public static PersonalFragmentBinding2 bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path below can still read the last id tried.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the exception code
    // after it.
    missingId: {
      // Each step first stores the id in id, so a later break knows which view was missing.
      id = R.id.login_left_line;
      ImageView loginLeftLine = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the lookup here; the views after this one are not checked.
      if (loginLeftLine == null) {
        break missingId;
      }

      id = R.id.login_right_line;
      ImageView loginRightLine = ViewBindings.findChildViewById(rootView, id);
      if (loginRightLine == null) {
        break missingId;
      }

      id = R.id.personal_collection;
      RelativeLayout personalCollection = ViewBindings.findChildViewById(rootView, id);
      if (personalCollection == null) {
        break missingId;
      }

      id = R.id.personal_feedback;
      RelativeLayout personalFeedback = ViewBindings.findChildViewById(rootView, id);
      if (personalFeedback == null) {
        break missingId;
      }

      id = R.id.personal_graphmode;
      ToggleButton personalGraphmode = ViewBindings.findChildViewById(rootView, id);
      if (personalGraphmode == null) {
        break missingId;
      }

      id = R.id.personal_login;
      RelativeLayout personalLogin = ViewBindings.findChildViewById(rootView, id);
      if (personalLogin == null) {
        break missingId;
      }

      id = R.id.personal_name;
      TextView personalName = ViewBindings.findChildViewById(rootView, id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.personal_nightmode;
      ToggleButton personalNightmode = ViewBindings.findChildViewById(rootView, id);
      if (personalNightmode == null) {
        break missingId;
      }

      id = R.id.personal_pic;
      ImageView personalPic = ViewBindings.findChildViewById(rootView, id);
      if (personalPic == null) {
        break missingId;
      }

      id = R.id.personal__push;
      ToggleButton personalPush = ViewBindings.findChildViewById(rootView, id);
      if (personalPush == null) {
        break missingId;
      }

      id = R.id.personal_score;
      RelativeLayout personalScore = ViewBindings.findChildViewById(rootView, id);
      if (personalScore == null) {
        break missingId;
      }

      id = R.id.personal_share;
      RelativeLayout personalShare = ViewBindings.findChildViewById(rootView, id);
      if (personalShare == null) {
        break missingId;
      }

      id = R.id.r1;
      TableRow r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      TableRow r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      TableRow r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r4;
      TableRow r4 = ViewBindings.findChildViewById(rootView, id);
      if (r4 == null) {
        break missingId;
      }

      id = R.id.r4_bankingYourNameEditText;
      ImageView r4BankingYourNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (r4BankingYourNameEditText == null) {
        break missingId;
      }

      id = R.id.r4_left;
      TextView r4Left = ViewBindings.findChildViewById(rootView, id);
      if (r4Left == null) {
        break missingId;
      }

      id = R.id.r5;
      TableRow r5 = ViewBindings.findChildViewById(rootView, id);
      if (r5 == null) {
        break missingId;
      }

      id = R.id.r5_bankingYourNameEditText;
      ImageView r5BankingYourNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (r5BankingYourNameEditText == null) {
        break missingId;
      }

      id = R.id.r5_left;
      TextView r5Left = ViewBindings.findChildViewById(rootView, id);
      if (r5Left == null) {
        break missingId;
      }

      id = R.id.r6;
      TableRow r6 = ViewBindings.findChildViewById(rootView, id);
      if (r6 == null) {
        break missingId;
      }

      id = R.id.r6_left;
      TextView r6Left = ViewBindings.findChildViewById(rootView, id);
      if (r6Left == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is taken from com.lihang.R.
      id = com.lihang.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PersonalFragmentBinding2((LinearLayout) rootView, loginLeftLine, loginRightLine,
          personalCollection, personalFeedback, personalGraphmode, personalLogin, personalName,
          personalNightmode, personalPic, personalPush, personalScore, personalShare, r1, r2, r3,
          r4, r4BankingYourNameEditText, r4Left, r5, r5BankingYourNameEditText, r5Left, r6, r6Left,
          text1, text2, text3, text4, tvCache, tvWord);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate never receive a half-built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
