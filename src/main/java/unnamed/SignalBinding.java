/*
 * Binds the views of the signal fragment layout to typed fields under a LinearLayout root: a
 * question icon, four radio buttons, a radio group, a list, a refresh layout and two texts. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only when asked,
 * and then go through bind. bind checks the ten required children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a binding that is returned has
 * every field set.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SignalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView remindQuestionIcon;

  @NonNull
  public final RadioButton oneHourRadio;

  @NonNull
  public final RadioButton fourHoursRadio;

  @NonNull
  public final RadioButton allRadio;

  @NonNull
  public final RadioButton dayLineRadio;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView remindTip;

  @NonNull
  public final TextView setRemindText;

  private SignalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView remindQuestionIcon, @NonNull RadioButton oneHourRadio,
      @NonNull RadioButton fourHoursRadio, @NonNull RadioButton allRadio,
      @NonNull RadioButton dayLineRadio, @NonNull RadioGroup filterGroup,
      @NonNull RecyclerView contentList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView remindTip, @NonNull TextView setRemindText) {
    this.rootView = rootView;
    this.remindQuestionIcon = remindQuestionIcon;
    this.oneHourRadio = oneHourRadio;
    this.fourHoursRadio = fourHoursRadio;
    this.allRadio = allRadio;
    this.dayLineRadio = dayLineRadio;
    this.filterGroup = filterGroup;
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
    this.remindTip = remindTip;
    this.setRemindText = setRemindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent only decides whether addView is called afterwards; when it is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the missing view. If both
    // rb_all and rv_content are missing, rb_all is reported because it is checked first.
    missingId: {
      id = R.id.iv_remind_question;
      ImageView remindQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (remindQuestionIcon == null) {
        break missingId;
      }

      id = R.id.rb_1_hours;
      RadioButton oneHourRadio = ViewBindings.findChildViewById(rootView, id);
      if (oneHourRadio == null) {
        break missingId;
      }

      id = R.id.rb_4_hours;
      RadioButton fourHoursRadio = ViewBindings.findChildViewById(rootView, id);
      if (fourHoursRadio == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton allRadio = ViewBindings.findChildViewById(rootView, id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.rb_day_line;
      RadioButton dayLineRadio = ViewBindings.findChildViewById(rootView, id);
      if (dayLineRadio == null) {
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_remind_tip;
      AppCompatTextView remindTip = ViewBindings.findChildViewById(rootView, id);
      if (remindTip == null) {
        break missingId;
      }

      id = R.id.tv_set_remind;
      TextView setRemindText = ViewBindings.findChildViewById(rootView, id);
      if (setRemindText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all ten children are found, so a wrong root
      // type is reported after any missing-view check.
      return new SignalBinding((LinearLayout) rootView, remindQuestionIcon, oneHourRadio,
          fourHoursRadio, allRadio, dayLineRadio, filterGroup, contentList, refreshLayout,
          remindTip, setRemindText);
    }
    // Reached only after a break; gives the full resource name of the missing id in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
