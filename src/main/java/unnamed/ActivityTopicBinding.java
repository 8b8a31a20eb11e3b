/*
 * Binds the views of the activity_topic layout to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload loads the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order and throws on the first one that is absent;
 * otherwise it builds the binding through the private constructor. The layout root itself must be
 * a LinearLayout, and it is stored both as rootView and as contentRoot.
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

import com.pellato.test.R;
import com.google.android.material.tabs.TabLayout;

/**
 * activity_topic 布局的视图绑定类，提供对根视图和各个组件的访问。
 */
public final class ActivityTopicBinding implements ViewBinding {
  /**
   * The same object as contentRoot; it stays private and is exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 视图分享广告的 ImageView 绑定。
   */
  @NonNull
  public final ImageView adShare;

  /**
   * 主内容区域的 FrameLayout 绑定。
   */
  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * 返回按钮的 ImageView 绑定。
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 根布局的 LinearLayout 绑定。
   */
  @NonNull
  public final LinearLayout contentRoot;

  /**
   * 分割线视图的绑定。
   */
  @NonNull
  public final View llLine;

  /**
   * 标签页布局的 LinearLayout 绑定。
   */
  @NonNull
  public final LinearLayout llTab;

  /**
   * 标题布局的 LinearLayout 绑定。
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * 主标签页布局的 TabLayout 绑定。
   */
  @NonNull
  public final TabLayout mainTabLayout;

  /**
   * 标题文本的 TextView 绑定。
   */
  @NonNull
  public final TextView titleName;

  /**
   * 工具栏的 Toolbar 绑定。
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has found its view, so no argument is null
   * here.
   */
  private ActivityTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView adShare,
      @NonNull FrameLayout fragmentContent, @NonNull ImageView ivBack,
      @NonNull LinearLayout contentRoot, @NonNull View llLine, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTitle, @NonNull TabLayout mainTabLayout, @NonNull TextView titleName,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adShare = adShare;
    this.fragmentContent = fragmentContent;
    this.ivBack = ivBack;
    this.contentRoot = contentRoot;
    this.llLine = llLine;
    this.llTab = llTab;
    this.llTitle = llTitle;
    this.mainTabLayout = mainTabLayout;
    this.titleName = titleName;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view given to bind, which is the one to pass to setContentView or to place in a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 使用 LayoutInflater 创建 ActivityTopicBinding 实例，不附加到父视图。
   *
   * @param inflater LayoutInflater 用于加载布局资源
   * @return 绑定后的 ActivityTopicBinding 实例
   */
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller has to place it.
    return inflate(inflater, null, false);
  }

  /**
   * 使用 LayoutInflater 创建 ActivityTopicBinding 实例。
   * 根据 attachToParent 参数决定是否立即附加到父视图。
   *
   * @param inflater LayoutInflater 用于加载布局资源
   * @param parent 要附加到的父视图（可空）
   * @param attachToParent 是否将加载的视图附加到父视图
   * @return 绑定后的 ActivityTopicBinding 实例
   */
  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent is still passed so the root's layout params are built for that container, and
    // any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 根据该布局的根视图创建 ActivityTopicBinding 实例。
   *
   * @param rootView 要绑定的根视图
   * @return 绑定后的 ActivityTopicBinding 实例
   * @throws NullPointerException 如果找不到必要的视图
   */
  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view, so the
    // code after the block reports exactly the first missing id. The return at the end of the
    // block runs only when every lookup has found a view.
    missingId: {
      id = R.id.ad_share;
      ImageView adShare = ViewBindings.findChildViewById(rootView, id);
      if (adShare == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is not looked up by id because it is the content root itself. This cast fails
      // with a ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.ll_line;
      View llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.main_tablayout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTopicBinding((LinearLayout) rootView, adShare, fragmentContent, ivBack,
          contentRoot, llLine, llTab, llTitle, mainTabLayout, titleName, toolbar);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
