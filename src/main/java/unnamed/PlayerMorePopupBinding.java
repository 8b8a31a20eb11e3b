/*
 * Holds typed references to the views of the player_more_popup_view layout. These are a radio
 * group with four speed buttons, audio and light seek bars, accelerate and mirror switches, and
 * linear layouts for the accelerate, mirror and speed sections. inflate creates the layout and
 * hands it to bind. bind looks up all twelve child views by id in a fixed order and throws on the
 * first one it cannot find. The layout file and this class must therefore keep the same ids and
 * view types.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import com.pellato.test.R;

public final class PlayerMorePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutEnableAccelerate;

  @NonNull
  public final LinearLayout layoutMirror;

  @NonNull
  public final LinearLayout layoutSpeed;

  @NonNull
  public final RadioGroup speedRadioGroup;

  @NonNull
  public final RadioButton speed1Radio;

  @NonNull
  public final RadioButton speed125Radio;

  @NonNull
  public final RadioButton speed15Radio;

  @NonNull
  public final RadioButton speed2Radio;

  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final SeekBar lightSeekBar;

  @NonNull
  public final Switch accelerateSwitch;

  @NonNull
  public final Switch mirrorSwitch;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private PlayerMorePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutEnableAccelerate, @NonNull LinearLayout layoutMirror,
      @NonNull LinearLayout layoutSpeed, @NonNull RadioGroup speedRadioGroup,
      @NonNull RadioButton speed1Radio, @NonNull RadioButton speed125Radio,
      @NonNull RadioButton speed15Radio, @NonNull RadioButton speed2Radio,
      @NonNull SeekBar audioSeekBar, @NonNull SeekBar lightSeekBar, @NonNull Switch accelerateSwitch,
      @NonNull Switch mirrorSwitch) {
    this.rootView = rootView;
    this.layoutEnableAccelerate = layoutEnableAccelerate;
    this.layoutMirror = layoutMirror;
    this.layoutSpeed = layoutSpeed;
    this.speedRadioGroup = speedRadioGroup;
    this.speed1Radio = speed1Radio;
    this.speed125Radio = speed125Radio;
    this.speed15Radio = speed15Radio;
    this.speed2Radio = speed2Radio;
    this.audioSeekBar = audioSeekBar;
    this.lightSeekBar = lightSeekBar;
    this.accelerateSwitch = accelerateSwitch;
    this.mirrorSwitch = mirrorSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the layout params, and bind gets the layout root
    // itself. The optional attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.player_more_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMorePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are absent, only the first in this order
      // is reported.
      id = R.id.layout_enable_accelerate;
      LinearLayout layoutEnableAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableAccelerate == null) {
        break missingId;
      }

      id = R.id.layout_mirror;
      LinearLayout layoutMirror = ViewBindings.findChildViewById(rootView, id);
      if (layoutMirror == null) {
        break missingId;
      }

      id = R.id.layout_speed;
      LinearLayout layoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeed == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup speedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (speedRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb_speed1;
      RadioButton speed1Radio = ViewBindings.findChildViewById(rootView, id);
      if (speed1Radio == null) {
        break missingId;
      }

      id = R.id.rb_speed125;
      RadioButton speed125Radio = ViewBindings.findChildViewById(rootView, id);
      if (speed125Radio == null) {
        break missingId;
      }

      id = R.id.rb_speed15;
      RadioButton speed15Radio = ViewBindings.findChildViewById(rootView, id);
      if (speed15Radio == null) {
        break missingId;
      }

      id = R.id.rb_speed2;
      RadioButton speed2Radio = ViewBindings.findChildViewById(rootView, id);
      if (speed2Radio == null) {
        break missingId;
      }

      id = R.id.seekBar_audio;
      SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBar_light;
      SeekBar lightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lightSeekBar == null) {
        break missingId;
      }

      id = R.id.switch_accelerate;
      Switch accelerateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accelerateSwitch == null) {
        break missingId;
      }

      id = R.id.switch_mirror;
      Switch mirrorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mirrorSwitch == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is another view
      // type.
      return new PlayerMorePopupBinding((RelativeLayout) rootView, layoutEnableAccelerate,
          layoutMirror, layoutSpeed, speedRadioGroup, speed1Radio, speed125Radio, speed15Radio,
          speed2Radio, audioSeekBar, lightSeekBar, accelerateSwitch, mirrorSwitch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
