/*
 * Binds the item_foreign_exchange_open_account layout. inflate creates the tree and hands its root
 * to bind, which finds seven children (an avatar image, a ScaleRatingBar, a RecyclerView and four
 * text views) and stores them with the ConstraintLayout root through the private constructor.
 * Lookups run in declaration order and stop at the first absent view, which is reported in a
 * NullPointerException.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * A view-binding class for the layout resource {@code item_foreign_exchange_open_account.xml}.
 *
 * <p>Rather than instantiating this class directly, use {@link #inflate} or {@link #bind} as
 * appropriate.</p>
 */
public final class ItemForeignExchangeOpenAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind searched for the seven children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenAccount;

  @NonNull
  public final TextView tvStarText;

  /**
   * Called only from bind once all seven lookups have returned non-null views.
   */
  private ItemForeignExchangeOpenAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView rvType,
      @NonNull TextView tvCommentCount, @NonNull TextView tvName, @NonNull TextView tvOpenAccount,
      @NonNull TextView tvStarText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.rvType = rvType;
    this.tvCommentCount = tvCommentCount;
    this.tvName = tvName;
    this.tvOpenAccount = tvOpenAccount;
    this.tvStarText = tvStarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForeignExchangeOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForeignExchangeOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate LayoutParams; attaching is done below so that the returned
    // view is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_foreign_exchange_open_account, parent, false);
    // With attachToParent true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForeignExchangeOpenAccountBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each step sets id first, so after a break id names the failed lookup; reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        // For example, with rv_type present but tv_comment_count absent, the break leaves id equal
        // to R.id.tv_comment_count, and the message ends with that entry name.
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_account;
      TextView tvOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccount == null) {
        break missingId;
      }

      id = R.id.tv_star_text;
      TextView tvStarText = ViewBindings.findChildViewById(rootView, id);
      if (tvStarText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemForeignExchangeOpenAccountBinding((ConstraintLayout) rootView, ivAvatar,
          ratingBar, rvType, tvCommentCount, tvName, tvOpenAccount, tvStarText);
    }
    // Resolves the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
