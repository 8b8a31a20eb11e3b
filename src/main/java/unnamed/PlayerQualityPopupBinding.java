/*
 * Wraps the quality popup layout, a RelativeLayout holding a list of quality options and a title.
 * Callers reach those views directly through its fields. inflate creates the layout and passes it
 * to bind, which looks up both children and throws naming the first one missing.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class PlayerQualityPopupBinding implements ViewBinding {
   @NonNull
   public final ListView qualityList;
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final TextView titleText;

   private PlayerQualityPopupBinding(@NonNull RelativeLayout rootView, @NonNull ListView qualityList, @NonNull TextView titleText) {
      this.rootView = rootView;
      this.qualityList = qualityList;
      this.titleText = titleText;
   }

   @NonNull
   public static PlayerQualityPopupBinding bind(@NonNull View rootView) {
      // Lookup order decides the error: id holds the ID just searched, so a missing list is
      // reported before the title is checked.
      int id = R.id.lv_quality;
      ListView qualityList = (ListView)ViewBindings.findChildViewById(rootView, id);
      if (qualityList != null) {
         id = R.id.tv_title;
         TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (titleText != null) {
            // The root must itself be the RelativeLayout, otherwise the cast throws.
            return new PlayerQualityPopupBinding((RelativeLayout)rootView, qualityList, titleText);
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static PlayerQualityPopupBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static PlayerQualityPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToParent false, parent only supplies layout parameters; when attaching is
      // requested, parent must be non-null because addView is called on it.
      View root = inflater.inflate(R.layout.player_quality_popup_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
