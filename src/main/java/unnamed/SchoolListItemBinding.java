/*
 * View binding for school_list_item_layout that holds its LinearLayout root and seven child views,
 * including a JustifyTextView title, in final fields. inflate never attaches during inflation and
 * adds the root to parent afterwards if requested. bind looks the children up one at a time and
 * throws a NullPointerException naming the first missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

public final class SchoolListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView newsPir;

  @NonNull
  public final TextView newsRead;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final JustifyTextView newsTitle;

  @NonNull
  public final TextView tvMoney;

  private SchoolListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivClick, @NonNull View line, @NonNull ImageView newsPir,
      @NonNull TextView newsRead, @NonNull TextView newsTime, @NonNull JustifyTextView newsTitle,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClick = ivClick;
    this.line = line;
    this.newsPir = newsPir;
    this.newsRead = newsRead;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.school_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the block can report exactly which view was
    // missing.
    int id;
    missingId: {
      // contentLayout is the root itself, not a child lookup, so it can never be missing; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.iv_click;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.news_pir;
      ImageView newsPir = ViewBindings.findChildViewById(rootView, id);
      if (newsPir == null) {
        break missingId;
      }

      id = R.id.news_read;
      TextView newsRead = ViewBindings.findChildViewById(rootView, id);
      if (newsRead == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title;
      JustifyTextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The same LinearLayout goes in twice, once as the root and once as contentLayout.
      return new SchoolListItemBinding((LinearLayout) rootView, contentLayout, ivClick, line,
          newsPir, newsRead, newsTime, newsTitle, tvMoney);
    }
    // Reached only through break missingId. For example, if news_time is absent, the lookups of
    // iv_click through news_read have passed, id equals R.id.news_time, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
