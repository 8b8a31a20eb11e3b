/*
 * Holds typed references to the views of the item_express_audio layout, whose top view must be a
 * ConstraintLayout. Callers get an instance from inflate, which builds the tree and passes it to
 * bind, or from bind on an existing view. bind looks up 27 child ids one after another in a fixed
 * order and stops at the first one not found, throwing with that id's resource name. The
 * constructor runs only when every id is present. The root is held twice, privately as rootView
 * for getRoot and publicly as the root field.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class ItemExpressAudioBinding implements ViewBinding {

 /**
  * Same object as the public root field, and the value getRoot returns.
  */
 @NonNull private final ConstraintLayout rootView;

 @NonNull public final ConstraintLayout conAudio;

 @NonNull public final ConstraintLayout conRightContent;

 @NonNull public final ImageView ivAudioPause;

 @NonNull public final ImageView ivAudioPlay;

 @NonNull public final ImageView ivAvatar;

 @NonNull public final LinearLayout llBadBreed;

 @NonNull public final LinearLayout llBadDocument;

 @NonNull public final LinearLayout llGoodBadContent;

 @NonNull public final LinearLayout llGoodBreed;

 @NonNull public final LinearLayout llGoodDocument;

 @NonNull public final LinearLayout llTop;

 /**
  * Filled without an id lookup: bind casts the root view itself, so this is always the same object
  * as rootView.
  */
 @NonNull public final ConstraintLayout root;

 @NonNull public final TextView tvAnalyse;

 @NonNull public final TextView tvBadBreed;

 @NonNull public final TextView tvBadDocument;

 @NonNull public final TextView tvCalendarDate;

 @NonNull public final TextView tvContent;

 @NonNull public final TextView tvGoodBad;

 @NonNull public final TextView tvGoodBreed;

 @NonNull public final TextView tvGoodDocument;

 @NonNull public final TextView tvListenTip;

 @NonNull public final TextView tvRelaLink;

 @NonNull public final TextView tvShare;

 @NonNull public final TextView tvTime;

 @NonNull public final TextView tvTop;

 @NonNull public final View viewAudioBg;

 @NonNull public final View viewLine;

 @NonNull public final View viewTempCircle;

 /**
  * Called only from bind, after every lookup has succeeded, and each argument is stored unchanged.
  */
 private ItemExpressAudioBinding(@NonNull ConstraintLayout rootView,
     @NonNull ConstraintLayout conAudio, @NonNull ConstraintLayout conRightContent,
     @NonNull ImageView ivAudioPause, @NonNull ImageView ivAudioPlay, @NonNull ImageView ivAvatar,
     @NonNull LinearLayout llBadBreed, @NonNull LinearLayout llBadDocument,
     @NonNull LinearLayout llGoodBadContent, @NonNull LinearLayout llGoodBreed,
     @NonNull LinearLayout llGoodDocument, @NonNull LinearLayout llTop,
     @NonNull ConstraintLayout root, @NonNull TextView tvAnalyse, @NonNull TextView tvBadBreed,
     @NonNull TextView tvBadDocument, @NonNull TextView tvCalendarDate,
     @NonNull TextView tvContent, @NonNull TextView tvGoodBad, @NonNull TextView tvGoodBreed,
     @NonNull TextView tvGoodDocument, @NonNull TextView tvListenTip,
     @NonNull TextView tvRelaLink, @NonNull TextView tvShare, @NonNull TextView tvTime,
     @NonNull TextView tvTop, @NonNull View viewAudioBg, @NonNull View viewLine,
     @NonNull View viewTempCircle) {
  this.rootView = rootView;
  this.conAudio = conAudio;
  this.conRightContent = conRightContent;
  this.ivAudioPause = ivAudioPause;
  this.ivAudioPlay = ivAudioPlay;
  this.ivAvatar = ivAvatar;
  this.llBadBreed = llBadBreed;
  this.llBadDocument = llBadDocument;
  this.llGoodBadContent = llGoodBadContent;
  this.llGoodBreed = llGoodBreed;
  this.llGoodDocument = llGoodDocument;
  this.llTop = llTop;
  this.root = root;
  this.tvAnalyse = tvAnalyse;
  this.tvBadBreed = tvBadBreed;
  this.tvBadDocument = tvBadDocument;
  this.tvCalendarDate = tvCalendarDate;
  this.tvContent = tvContent;
  this.tvGoodBad = tvGoodBad;
  this.tvGoodBreed = tvGoodBreed;
  this.tvGoodDocument = tvGoodDocument;
  this.tvListenTip = tvListenTip;
  this.tvRelaLink = tvRelaLink;
  this.tvShare = tvShare;
  this.tvTime = tvTime;
  this.tvTop = tvTop;
  this.viewAudioBg = viewAudioBg;
  this.viewLine = viewLine;
  this.viewTempCircle = viewTempCircle;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  // Returns the ConstraintLayout given to bind, which is the layout's top view whether or not it
  // was attached to a parent.
  return rootView;
 }

 @NonNull
 public static ItemExpressAudioBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the layout's root is not attached, and its layout parameters are not resolved
  // against any container.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemExpressAudioBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false, so inflate returns the layout's own root rather than the parent.
  // Attaching is done by hand below, so bind receives that root in both cases.
  View root = inflater.inflate(R.layout.item_express_audio, parent, false);
  if (attachToParent) {
   // Throws a NullPointerException if attachToParent is true while parent is null.
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemExpressAudioBinding bind(@NonNull View rootView) {
  // The id of the view being looked up, reported when it is missing
  int id;
  // Every failed lookup breaks out of this labeled block with id still holding the id just looked
  // up, so the code after the block knows which view was missing. The block ends normally only
  // through the return at its end.
  missingId: {
   id = R.id.con_audio;
   // A null result sends control out of the block with id left at con_audio, so the exception
   // reports this view and no later lookups are tried.
   ConstraintLayout conAudio = ViewBindings.findChildViewById(rootView, id);
   if (conAudio == null) {
    break missingId;
   }

   id = R.id.con_right_content;
   ConstraintLayout conRightContent = ViewBindings.findChildViewById(rootView, id);
   if (conRightContent == null) {
    break missingId;
   }

   id = R.id.iv_audio_pause;
   ImageView ivAudioPause = ViewBindings.findChildViewById(rootView, id);
   if (ivAudioPause == null) {
    break missingId;
   }

   id = R.id.iv_audio_play;
   ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
   if (ivAudioPlay == null) {
    break missingId;
   }

   id = R.id.iv_avatar;
   ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
   if (ivAvatar == null) {
    break missingId;
   }

   id = R.id.ll_bad_breed;
   LinearLayout llBadBreed = ViewBindings.findChildViewById(rootView, id);
   if (llBadBreed == null) {
    break missingId;
   }

   id = R.id.ll_bad_document;
   LinearLayout llBadDocument = ViewBindings.findChildViewById(rootView, id);
   if (llBadDocument == null) {
    break missingId;
   }

   id = R.id.ll_good_bad_content;
   LinearLayout llGoodBadContent = ViewBindings.findChildViewById(rootView, id);
   if (llGoodBadContent == null) {
    break missingId;
   }

   id = R.id.ll_good_breed;
   LinearLayout llGoodBreed = ViewBindings.findChildViewById(rootView, id);
   if (llGoodBreed == null) {
    break missingId;
   }

   id = R.id.ll_good_document;
   LinearLayout llGoodDocument = ViewBindings.findChildViewById(rootView, id);
   if (llGoodDocument == null) {
    break missingId;
   }

   id = R.id.ll_top;
   LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
   if (llTop == null) {
    break missingId;
   }

   // No lookup is needed because the root is rootView itself. The cast runs before the remaining
   // lookups, so a top view of another type throws ClassCastException here, even if later ids are
   // also missing.
   ConstraintLayout root = (ConstraintLayout) rootView;

   id = R.id.tv_analyse;
   TextView tvAnalyse = ViewBindings.findChildViewById(rootView, id);
   if (tvAnalyse == null) {
    break missingId;
   }

   id = R.id.tv_bad_breed;
   TextView tvBadBreed = ViewBindings.findChildViewById(rootView, id);
   if (tvBadBreed == null) {
    break missingId;
   }

   id = R.id.tv_bad_document;
   TextView tvBadDocument = ViewBindings.findChildViewById(rootView, id);
   if (tvBadDocument == null) {
    break missingId;
   }

   id = R.id.tv_calendar_date;
   TextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
   if (tvCalendarDate == null) {
    break missingId;
   }

   id = R.id.tv_content;
   TextView tvContent = ViewBindings.findChildViewById(rootView, id);
   if (tvContent == null) {
    break missingId;
   }

   id = R.id.tv_good_bad;
   TextView tvGoodBad = ViewBindings.findChildViewById(rootView, id);
   if (tvGoodBad == null) {
    break missingId;
   }

   id = R.id.tv_good_breed;
   TextView tvGoodBreed = ViewBindings.findChildViewById(rootView, id);
   if (tvGoodBreed == null) {
    break missingId;
   }

   id = R.id.tv_good_document;
   TextView tvGoodDocument = ViewBindings.findChildViewById(rootView, id);
   if (tvGoodDocument == null) {
    break missingId;
   }

   id = R.id.tv_listen_tip;
   TextView tvListenTip = ViewBindings.findChildViewById(rootView, id);
   if (tvListenTip == null) {
    break missingId;
   }

   id = R.id.tv_rela_link;
   TextView tvRelaLink = ViewBindings.findChildViewById(rootView, id);
   if (tvRelaLink == null) {
    break missingId;
   }

   id = R.id.tv_share;
   TextView tvShare = ViewBindings.findChildViewById(rootView, id);
   if (tvShare == null) {
    break missingId;
   }

   id = R.id.tv_time;
   TextView tvTime = ViewBindings.findChildViewById(rootView, id);
   if (tvTime == null) {
    break missingId;
   }

   id = R.id.tv_top;
   TextView tvTop = ViewBindings.findChildViewById(rootView, id);
   if (tvTop == null) {
    break missingId;
   }

   // The last three lookups are typed as plain View, so callers get only View members on them,
   // such as visibility or background.
   id = R.id.view_audio_bg;
   View viewAudioBg = ViewBindings.findChildViewById(rootView, id);
   if (viewAudioBg == null) {
    break missingId;
   }

   id = R.id.view_line;
   View viewLine = ViewBindings.findChildViewById(rootView, id);
   if (viewLine == null) {
    break missingId;
   }

   id = R.id.view_temp_circle;
   View viewTempCircle = ViewBindings.findChildViewById(rootView, id);
   if (viewTempCircle == null) {
    break missingId;
   }

   // Reached only after all 27 lookups succeed, and rootView is passed twice, for rootView and for
   // root. The arguments must follow the constructor's parameter order, because swapping two views
   // of the same type would still compile.
   return new ItemExpressAudioBinding((ConstraintLayout) rootView, conAudio, conRightContent,
       ivAudioPause, ivAudioPlay, ivAvatar, llBadBreed, llBadDocument, llGoodBadContent,
       llGoodBreed, llGoodDocument, llTop, root, tvAnalyse, tvBadBreed, tvBadDocument,
       tvCalendarDate, tvContent, tvGoodBad, tvGoodBreed, tvGoodDocument, tvListenTip,
       tvRelaLink, tvShare, tvTime, tvTop, viewAudioBg, viewLine, viewTempCircle);
  }
  // Reached only through a break. getResourceName turns the numeric id into a name of the form
  // package:id/entry, so a missing view_line makes the message end in id/view_line.
  throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
 }
}
