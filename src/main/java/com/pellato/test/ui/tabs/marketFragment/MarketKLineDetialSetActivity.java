/*
 * Screen for editing one chart indicator's settings, chosen by the "key" intent extra: up to four
 * numeric periods, each an EditText paired with a SeekBar, and up to four line colors picked from
 * a fixed twelve-entry palette shown in a bottom popup. onCreate binds the views and builds the
 * description and palette tables. It then calls initView, which applies per-indicator labels,
 * ranges and defaults and overlays any values stored under "CONFIG" through PrefsUtils, and only
 * afterwards initListener, so values set while loading pass through none of the sync listeners.
 * While editing, each text watcher pushes a parsed value into its bar and onProgressChanged writes
 * a clamped value back into the text; for MACD and KDJ the bar holds the period minus an offset.
 * Save and clear both write the indicator's string fields into the shared set of stored configs
 * and post a RefreshEvent2 on EventBus, and save also closes the screen.
 */
package com.pellato.test.ui.tabs.marketFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ColorListAdapter;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogHelper;
import unnamed.PrefsUtils;
import unnamed.RefreshEvent2;
import unnamed.ToastUtils;

/**
 * The activity is its own click listener and its own seek-bar listener. One onClick therefore
 * handles back, reset, the four color rows and save by view id, and one onProgressChanged serves
 * all four bars by telling them apart by id.
 */
public class MarketKLineDetialSetActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Views bound by id in onCreate. Row N of the color section is colorNLabel, colorNImage (the
     * swatch whose background changeImageViewColor recolors) and the clickable layoutN that opens
     * the palette for that row.
     */
    ImageView backButton, color1Image, color2Image, color3Image, color4Image;
    /**
     * Row N of the period section is cycleNLabel inside cycleNLayout, editN, seekBarN and the
     * minN/maxN range labels; initView fills these texts per indicator and detailText receives the
     * indicator's description.
     */
    TextView titleName, clearButton, saveButton, detailText, cycle1Label, cycle2Label, cycle3Label, cycle4Label,
            max1Label, max2Label, max3Label, max4Label, min1Label, min2Label, min3Label, min4Label,
            color1Label, color2Label, color3Label, color4Label;
    EditText edit1, edit2, edit3, edit4;
    SeekBar seekBar1, seekBar2, seekBar3, seekBar4;
    RelativeLayout cycle1Layout, cycle2Layout, cycle3Layout, cycle4Layout;
    LinearLayout layout1, layout2, layout3, layout4;

    /**
     * onClick also sets 3 and 4 for the lower color rows; the palette item handler reads this
     * value at tap time to decide which swatch and which selectedColor field to update.
     */
    private int pickTarget; //1:第1组颜色  2:第2组颜色
    /**
     * Palette of twelve hex strings in fixed order, filled by initColorList. Entries 1, 9, 11 and
     * 5 are the defaults for color rows 1 to 4 everywhere they are applied: onCreate, initView and
     * the clear branch of onClick, so reordering the list changes every default at once.
     */
    private List<String> colorList;
    /**
     * Adapter over colorList, created in onCreate before any popup exists; initPopupWindow places
     * it in the popup grid and attaches the item click handler to it.
     */
    private ColorListAdapter colorAdapter;
    /**
     * Palette popup, null until the first color row click; onClick builds it through
     * initPopupWindow once and afterwards only re-shows it.
     */
    private PopupWindow colorPopup;
    /**
     * selectedColor1 to selectedColor4 hold the hex string last picked or loaded for each color
     * row, and save writes them as ivColor1 to ivColor4. quotaKey is the indicator name from the
     * "key" extra and selects the branch in every per-indicator method; a value matching none of
     * the eleven names runs no branch.
     */
    private String selectedColor1, selectedColor2, selectedColor3, selectedColor4, quotaKey;
    /**
     * Indicator name to localized description, filled by initDetialMap; initView shows the entry
     * for the current key in detailText.
     */
    private Map<String, String> detailMap;
    /**
     * Stored configs: each element maps an indicator name to that indicator's field map. initView
     * reads it from PrefsUtils under "CONFIG" and clear and save write it back there; it stays
     * null until stored data is found or onClick creates an empty HashSet.
     */
    private Set<Map<String, Map<String, String>>> savedConfigs;
    /**
     * The outer map that clear and save put the current indicator's fields into before adding it
     * to savedConfigs. initView leaves it pointing at the last element its loop visited, whether
     * or not that element held the current key.
     */
    private Map<String, Map<String, String>> configEntry;
    /**
     * The current indicator's string fields, keyed "editN", "seekBarN" and "ivColorN". When
     * initView finds a stored entry this is the map object returned by config.get(key), so clear
     * and save update that same object; otherwise onClick creates a new HashMap.
     */
    private Map<String, String> configValues;

    /**
     * Recolors a swatch by setting the fill color of its background. The background must be a
     * GradientDrawable or the cast throws ClassCastException, and colorStr must be in a form
     * Color.parseColor accepts, such as "#3285ea", or parseColor throws IllegalArgumentException.
     */
    private void changeImageViewColor(ImageView imgView, String colorStr) {
        GradientDrawable myGrad = (GradientDrawable) imgView.getBackground();
        myGrad.setColor(Color.parseColor(colorStr));
    }

    /**
     * Appends the palette entries in order and never clears the list first, so each call adds
     * another twelve; onCreate calls it once, directly after creating an empty list.
     */
    private void initColorList() {
        colorList.add("#00bbd3");
        colorList.add("#3285ea");
        colorList.add("#1e4c99");
        colorList.add("#859aa5");
        colorList.add("#b2ce5e");
        colorList.add("#9469eb");
        colorList.add("#7a1365");
        colorList.add("#009587");
        colorList.add("#ffd511");
        colorList.add("#ff7e00");
        colorList.add("#e634a5");
        colorList.add("#c72219");
    }

    /**
     * One description per supported indicator. The keys must equal the raw "key" extra exactly,
     * including "W&R", because initView looks the description up with that string; a key missing
     * here gives a null lookup and no description text.
     */
    private void initDetialMap() {
        detailMap.put("BOLL", getResources().getString(R.string.tv_boll_introduce_content));
        detailMap.put("KDJ", getResources().getString(R.string.tv_kdj_introduce_content));
        detailMap.put("MACD", getResources().getString(R.string.tv_macd_introduce_content));
        detailMap.put("RSI", getResources().getString(R.string.tv_rsi_introduce_content));
        detailMap.put("W&R", getResources().getString(R.string.tv_wr_introduce_content));
        detailMap.put("EXPMA", getResources().getString(R.string.tv_expma_introduce_content));
        detailMap.put("ROC", getResources().getString(R.string.tv_roc_introduce_content));
        detailMap.put("TRIX", getResources().getString(R.string.tv_trix_introduce_content));
        detailMap.put("BIAS", getResources().getString(R.string.tv_bias_introduce_content));
        detailMap.put("ARBR", getResources().getString(R.string.tv_arbr_introduce_content));
        detailMap.put("DMI", getResources().getString(R.string.tv_dmi_introduce_content));
    }

    /**
     * Registers this activity on the back, clear and save buttons and the four color rows, adds
     * one text watcher per EditText, and registers this activity on the four bars. onCreate calls
     * it after initView, so the default and stored values written during loading go through none
     * of these listeners.
     */
    private void initListener() {
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);
        layout4.setOnClickListener(this);

        // Pushes a typed period into seekBar1 only when it lies inside the indicator's range;
        // values outside it leave the bar where it was. Only MACD subtracts an offset here: typing
        // 12 gives progress 12 - 5 = 7, matching the bar's 0..35 scale.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The whole field is parsed on every change, so an empty field or a half-typed
                    // entry throws NumberFormatException; the catch logs it and the bar keeps its
                    // old position.
                    int edit = Integer.parseInt(edit1.getText().toString());
                    if (quotaKey.equals("BOLL")) {
                        if (edit >= 5 && edit <= 300) {
                            seekBar1.setProgress(edit);
                        }
                    } else if (quotaKey.equals("EXPMA")) {
                        if (edit >= 1 && edit <= 300) {
                            seekBar1.setProgress(edit);
                        }
                    } else if (quotaKey.equals("MACD")) {
                        if (edit >= 5 && edit <= 40) {
                            seekBar1.setProgress(edit - 5);
                        }
                    } else if (quotaKey.equals("RSI")) {
                        if (edit >= 2 && edit <= 300) {
                            seekBar1.setProgress(edit);
                        }
                    } else if (quotaKey.equals("KDJ")) {
                        if (edit >= 1 && edit <= 300) {
                            seekBar1.setProgress(edit);
                        }
                    } else if (quotaKey.equals("W&R")) {
                        if (edit >= 2 && edit <= 300) {
                            seekBar1.setProgress(edit);
                        }
                    } else if (quotaKey.equals("DMI")) {
                        if (edit >= 2 && edit <= 300) {
                            seekBar1.setProgress(edit);
                        }
                    } else if (quotaKey.equals("ROC")) {
                        if (edit >= 1 && edit <= 300) {
                            seekBar1.setProgress(edit);
                        }
                    } else if (quotaKey.equals("TRIX")) {
                        if (edit >= 3 && edit <= 300) {
                            seekBar1.setProgress(edit);
                        }
                    } else if (quotaKey.equals("BIAS")) {
                        if (edit >= 1 && edit <= 300) {
                            seekBar1.setProgress(edit);
                        }
                    } else if (quotaKey.equals("ARBR")) {
                        if (edit >= 1 && edit <= 300) {
                            seekBar1.setProgress(edit);
                        }
                    }
                } catch (Exception e) {
                    LogHelper.e("e", e.toString());
                }
                // Setting progress calls onProgressChanged, which rewrites this field through
                // setText; moving the selection to the end afterwards leaves the cursor after the
                // last character while the user keeps typing.
                Editable etable = edit1.getText();
                Selection.setSelection(etable, etable.length());
            }
        });
        // Parses as float because BOLL's second row is a decimal width; every other indicator
        // casts the value to int and so drops any fraction. MACD and KDJ subtract their offsets of
        // 15 and 2: typing 26 under MACD gives progress 11, typing 3 under KDJ gives progress 1.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    float edit = Float.parseFloat(edit2.getText().toString());
                    if (quotaKey.equals("BOLL")) {
                        // The width range 0.1..10 lives on the bar in tenths. For 2.55 the product
                        // is about 25.5, rounding HALF_UP to one decimal keeps 25.5, and the int
                        // cast truncates it to progress 25. The rounding step absorbs float noise
                        // first, so a product such as 29.999998 becomes 30.0 before the cast
                        // rather than truncating to 29.
                        if (edit >= 0.1 && edit <= 10) {
                            BigDecimal bd = new BigDecimal(edit * 10);
                            bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
                            double re = bd.doubleValue();
                            seekBar2.setProgress((int) re);
                        }
                    } else if (quotaKey.equals("EXPMA")) {
                        if (edit >= 1 && edit <= 300) {
                            seekBar2.setProgress((int) edit);
                        }
                    } else if (quotaKey.equals("MACD")) {
                        if (edit >= 15 && edit <= 300) {
                            seekBar2.setProgress((int) edit - 15);
                        }
                    } else if (quotaKey.equals("RSI")) {
                        if (edit >= 2 && edit <= 300) {
                            seekBar2.setProgress((int) edit);
                        }
                    } else if (quotaKey.equals("KDJ")) {
                        // KDJ's second row accepts 2..40 and stores the value minus 2, so 3 gives
                        // progress 1, the same position initView uses for the default.
                        if (edit >= 2 && edit <= 40) {
                            seekBar2.setProgress((int) edit - 2);
                        }
                    } else if (quotaKey.equals("W&R")) {
                        if (edit >= 2 && edit <= 300) {
                            seekBar2.setProgress((int) edit);
                        }
                    } else if (quotaKey.equals("DMI")) {
                        if (edit >= 1 && edit <= 300) {
                            seekBar2.setProgress((int) edit);
                        }
                    } else if (quotaKey.equals("ROC")) {
                        if (edit >= 1 && edit <= 300) {
                            seekBar2.setProgress((int) edit);
                        }
                    } else if (quotaKey.equals("TRIX")) {
                        if (edit >= 1 && edit <= 300) {
                            seekBar2.setProgress((int) edit);
                        }
                    } else if (quotaKey.equals("BIAS")) {
                        if (edit >= 2 && edit <= 300) {
                            seekBar2.setProgress((int) edit);
                        }
                    }
                } catch (Exception e) {
                    LogHelper.e("e", e.toString());
                }
                Editable etable = edit2.getText();
                Selection.setSelection(etable, etable.length());
            }
        });
        // Only EXPMA, MACD, RSI, KDJ and BIAS have a third period; for other keys the value is
        // parsed but the bar is left alone. MACD's signal period subtracts 2 and KDJ's third row
        // does the same, so typing 9 under MACD gives progress 7.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int edit = Integer.parseInt(edit3.getText().toString());
                    if (quotaKey.equals("EXPMA")) {
                        if (edit >= 1 && edit <= 300) {
                            seekBar3.setProgress(edit);
                        }
                    } else if (quotaKey.equals("MACD")) {
                        if (edit >= 2 && edit <= 60) {
                            seekBar3.setProgress(edit - 2);
                        }
                    } else if (quotaKey.equals("RSI")) {
                        if (edit >= 2 && edit <= 300) {
                            seekBar3.setProgress(edit);
                        }
                    } else if (quotaKey.equals("KDJ")) {
                        if (edit >= 2 && edit <= 40) {
                            seekBar3.setProgress(edit - 2);
                        }
                    } else if (quotaKey.equals("BIAS")) {
                        if (edit >= 2 && edit <= 300) {
                            seekBar3.setProgress(edit);
                        }
                    }
                } catch (Exception e) {
                    LogHelper.e("e", e.toString());
                }
                Editable etable = edit3.getText();
                Selection.setSelection(etable, etable.length());
            }
        });
        // Only EXPMA has a fourth period row; for every other key this watcher only parses the
        // text and moves the cursor.
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int edit = Integer.parseInt(edit4.getText().toString());
                    if (quotaKey.equals("EXPMA")) {
                        if (edit >= 1 && edit <= 300) {
                            seekBar4.setProgress(edit);
                        }
                    }
                } catch (Exception e) {
                    LogHelper.e("e", e.toString());
                }
                Editable etable = edit4.getText();
                Selection.setSelection(etable, etable.length());
            }
        });

        // All four bars report to onProgressChanged, which branches on the bar's view id and then
        // on quotaKey.
        seekBar1.setOnSeekBarChangeListener(this);
        seekBar2.setOnSeekBarChangeListener(this);
        seekBar3.setOnSeekBarChangeListener(this);
        seekBar4.setOnSeekBarChangeListener(this);
    }

    /**
     * Builds the palette popup and shows it at once: a four-column grid over colorList plus a
     * cancel button, anchored to the bottom of ll_detial_layout, with the window dimmed. onClick
     * calls this only while colorPopup is null; later color row clicks reuse the popup and repeat
     * the show and dim steps themselves.
     */
    private void initPopupWindow() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.detial_pop_layout, null);
        final RecyclerView popupRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        popupRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        // With no item animator, color cells are redrawn without change animations when the
        // adapter updates them.
        popupRecyclerView.setItemAnimator(null);
        popupRecyclerView.setAdapter(colorAdapter);
        TextView cancel = contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here also fires the dismiss listener registered below, which removes
                // the dimming, so cancel needs no cleanup of its own.
                if (colorPopup != null && colorPopup.isShowing()) {
                    colorPopup.dismiss();
                }
            }
        });
        // Applies the tapped palette entry to the row named by pickTarget, updating both its
        // swatch and the selectedColor field that save reads. A position outside the list or a
        // pickTarget outside 1..4 changes nothing, but the popup is dismissed in every case.
        colorAdapter.setOnRecyclerViewListener(new ColorListAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                if (position >= 0 && position < colorList.size()) {
                    if (pickTarget == 1) {
                        changeImageViewColor(color1Image, colorList.get(position));
                        selectedColor1 = colorList.get(position);
                    } else if (pickTarget == 2) {
                        changeImageViewColor(color2Image, colorList.get(position));
                        selectedColor2 = colorList.get(position);
                    } else if (pickTarget == 3) {
                        changeImageViewColor(color3Image, colorList.get(position));
                        selectedColor3 = colorList.get(position);
                    } else if (pickTarget == 4) {
                        changeImageViewColor(color4Image, colorList.get(position));
                        selectedColor4 = colorList.get(position);
                    }
                }
                colorPopup.dismiss();
            }
        });
        // The popup spans the full width and wraps the grid's height. Focusable and
        // outside-touchable, with a transparent background drawable, it can be closed by touching
        // outside it as well as by cancel or a palette tap.
        colorPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setFocusable(true);
        colorPopup.setFocusable(true);
        colorPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        colorPopup.setOutsideTouchable(true);
        colorPopup.showAtLocation((View) findViewById(R.id.ll_detial_layout), Gravity.BOTTOM, 0, 0);
        // Dimming uses two window changes: the layout params' alpha drops to 0.3 and
        // FLAG_DIM_BEHIND is added. The dismiss listener reverses both, and onClick repeats the
        // same two changes whenever it re-shows the popup.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        //添加pop窗口关闭事件
        colorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity and clears the dim flag, whichever way the popup closed:
                // cancel, a palette tap or a touch outside.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Configures the screen for one indicator in three steps: shows its description, then sets
     * labels, bar maxima, default texts, progress and swatch colors, then overlays any stored
     * values. It only ever makes rows VISIBLE, so rows an indicator does not use keep the layout's
     * own visibility. key must be non-null because every branch starts with key.equals; an unknown
     * key changes nothing but the description.
     */
    private void initView(String key) {
        detailText.setText(detailMap.get(key));
        // Row 1 is the period, 5..300 with default 26. Row 2 is the width, held on the bar in
        // tenths: maximum 100 stands for 10 and the default progress 20 for 2.0. Three color rows
        // are shown but no third period row.
        if (key.equals("BOLL")) {
            cycle1Layout.setVisibility(View.VISIBLE);
            cycle2Layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.VISIBLE);
            cycle1Label.setText(getResources().getString(R.string.tv_quota_period_tip));
            cycle2Label.setText(getResources().getString(R.string.tv_quota_width_tip));
            // Lets row 2 accept a decimal point, which BOLL needs for widths such as 2.5; other
            // indicators leave the field's input type as the layout sets it.
            edit2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            seekBar1.setMax(300);
            seekBar2.setMax(100);
            min1Label.setText("5");
            min2Label.setText("0.1");
            max1Label.setText("300");
            max2Label.setText("10");
            color1Label.setText("UPPER");
            color2Label.setText("MID");
            color3Label.setText("LOWER");
            edit1.setText("26");
            edit2.setText("2.0");
            seekBar1.setProgress(26);
            seekBar2.setProgress(20);
            changeImageViewColor(color1Image, colorList.get(1));
            changeImageViewColor(color2Image, colorList.get(9));
            changeImageViewColor(color3Image, colorList.get(11));
            // PrefsUtils.getSetData is called once for the null test and again for the value.
            // Every element of the set is visited; each one holding this key overwrites the
            // fields, so with several matches the last one visited wins, and HashSet iteration
            // order is unspecified.
            if (PrefsUtils.getSetData(this, "CONFIG", savedConfigs) != null) {
                savedConfigs = PrefsUtils.getSetData(this, "CONFIG", savedConfigs);
                for (Map<String, Map<String, String>> config : savedConfigs) {
                    configEntry = config;
                    if (config.get(key) != null) {
                        configValues = config.get(key);
                        // BOLL and EXPMA restore the text fields from the stored edit strings, so
                        // the width comes back exactly as saved, e.g. "2.5".
                        edit1.setText(configValues.get("edit1"));
                        edit2.setText(configValues.get("edit2"));
                        // Stored bar values are read with Integer.parseInt, so a missing field
                        // (null) or a non-integer string throws NumberFormatException here, and
                        // initView has no catch around it.
                        seekBar1.setProgress(Integer.parseInt(configValues.get("seekBar1")));
                        seekBar2.setProgress(Integer.parseInt(configValues.get("seekBar2")));
                        changeImageViewColor(color1Image, configValues.get("ivColor1"));
                        changeImageViewColor(color2Image, configValues.get("ivColor2"));
                        changeImageViewColor(color3Image, configValues.get("ivColor3"));
                        selectedColor1 = configValues.get("ivColor1");
                        selectedColor2 = configValues.get("ivColor2");
                        selectedColor3 = configValues.get("ivColor3");
                    }
                }
            }
        } else if (key.equals("EXPMA")) {
            cycle1Layout.setVisibility(View.VISIBLE);
            cycle2Layout.setVisibility(View.VISIBLE);
            cycle3Layout.setVisibility(View.VISIBLE);
            cycle4Layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.VISIBLE);
            layout4.setVisibility(View.VISIBLE);
            cycle1Label.setText(getResources().getString(R.string.tv_quota_period1_tip));
            cycle2Label.setText(getResources().getString(R.string.tv_quota_period2_tip));
            cycle3Label.setText(getResources().getString(R.string.tv_quota_period3_tip));
            cycle4Label.setText(getResources().getString(R.string.tv_quota_period4_tip));
            color1Label.setText("MA1");
            color2Label.setText("MA2");
            color3Label.setText("MA3");
            color4Label.setText("MA4");
            edit1.setText("5");
            edit2.setText("10");
            edit3.setText("20");
            edit4.setText("60");
            min1Label.setText("1");
            min2Label.setText("1");
            min3Label.setText("1");
            min4Label.setText("1");
            seekBar1.setProgress(5);
            seekBar2.setProgress(10);
            seekBar3.setProgress(20);
            seekBar4.setProgress(60);
            changeImageViewColor(color1Image, colorList.get(1));
            changeImageViewColor(color2Image, colorList.get(9));
            changeImageViewColor(color3Image, colorList.get(11));
            changeImageViewColor(color4Image, colorList.get(5));
            if (PrefsUtils.getSetData(this, "CONFIG", savedConfigs) != null) {
                savedConfigs = PrefsUtils.getSetData(this, "CONFIG", savedConfigs);
                for (Map<String, Map<String, String>> config : savedConfigs) {
                    configEntry = config;
                    if (config.get(key) != null) {
                        configValues = config.get(key);
                        edit1.setText(configValues.get("edit1"));
                        edit2.setText(configValues.get("edit2"));
                        edit3.setText(configValues.get("edit3"));
                        edit4.setText(configValues.get("edit4"));
                        seekBar1.setProgress(Integer.parseInt(configValues.get("seekBar1")));
                        seekBar2.setProgress(Integer.parseInt(configValues.get("seekBar2")));
                        seekBar3.setProgress(Integer.parseInt(configValues.get("seekBar3")));
                        seekBar4.setProgress(Integer.parseInt(configValues.get("seekBar4")));
                        changeImageViewColor(color1Image, configValues.get("ivColor1"));
                        changeImageViewColor(color2Image, configValues.get("ivColor2"));
                        changeImageViewColor(color3Image, configValues.get("ivColor3"));
                        changeImageViewColor(color4Image, configValues.get("ivColor4"));
                        selectedColor1 = configValues.get("ivColor1");
                        selectedColor2 = configValues.get("ivColor2");
                        selectedColor3 = configValues.get("ivColor3");
                        selectedColor4 = configValues.get("ivColor4");
                    }
                }
            }
        } else if (key.equals("MACD")) {
            cycle1Layout.setVisibility(View.VISIBLE);
            cycle2Layout.setVisibility(View.VISIBLE);
            cycle3Layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            cycle1Label.setText(getResources().getString(R.string.tv_fast_ema_tip));
            cycle2Label.setText(getResources().getString(R.string.tv_slow_ema_tip));
            cycle3Label.setText("MACD SMA");
            color1Label.setText("DIF");
            color2Label.setText("DEA");
            edit1.setText("12");
            edit2.setText("26");
            edit3.setText("9");
            min1Label.setText("5");
            min2Label.setText("15");
            min3Label.setText("2");
            max1Label.setText("40");
            max2Label.setText("300");
            max3Label.setText("60");
            // MACD bars hold the period minus an offset. Fast 5..40 maps to 0..35. Slow starts at
            // 15, so 0..285 covers 15..300. Signal 2..60 maps to 0..58.
            seekBar1.setMax(35);
            seekBar2.setMax(285);
            seekBar3.setMax(58);
            seekBar1.setProgress(7);
            seekBar2.setProgress(11);
            seekBar3.setProgress(7);
            changeImageViewColor(color1Image, colorList.get(1));
            changeImageViewColor(color2Image, colorList.get(9));
            if (PrefsUtils.getSetData(this, "CONFIG", savedConfigs) != null) {
                savedConfigs = PrefsUtils.getSetData(this, "CONFIG", savedConfigs);
                for (Map<String, Map<String, String>> config : savedConfigs) {
                    configEntry = config;
                    if (config.get(key) != null) {
                        configValues = config.get(key);
                        // MACD rebuilds the text from the stored bar values plus the offsets
                        // instead of reading the stored edit strings: a stored seekBar2 of "11"
                        // shows as 26.
                        edit1.setText("" + (Integer.parseInt(configValues.get("seekBar1")) + 5));
                        edit2.setText("" + (Integer.parseInt(configValues.get("seekBar2")) + 15));
                        edit3.setText("" + (Integer.parseInt(configValues.get("seekBar3")) + 2));
                        seekBar1.setProgress(Integer.parseInt(configValues.get("seekBar1")));
                        seekBar2.setProgress(Integer.parseInt(configValues.get("seekBar2")));
                        seekBar3.setProgress(Integer.parseInt(configValues.get("seekBar3")));
                        changeImageViewColor(color1Image, configValues.get("ivColor1"));
                        changeImageViewColor(color2Image, configValues.get("ivColor2"));
                        selectedColor1 = configValues.get("ivColor1");
                        selectedColor2 = configValues.get("ivColor2");
                    }
                }
            }
        } else if (key.equals("RSI")) {
            cycle1Layout.setVisibility(View.VISIBLE);
            cycle2Layout.setVisibility(View.VISIBLE);
            cycle3Layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.VISIBLE);
            cycle1Label.setText(getResources().getString(R.string.tv_quota_period1_tip));
            cycle2Label.setText(getResources().getString(R.string.tv_quota_period2_tip));
            cycle3Label.setText(getResources().getString(R.string.tv_quota_period3_tip));
            color1Label.setText("RSI1");
            color2Label.setText("RSI2");
            color3Label.setText("RSI3");
            seekBar1.setMax(300);
            seekBar2.setMax(300);
            seekBar3.setMax(300);
            edit1.setText("6");
            edit2.setText("12");
            edit3.setText("24");
            min1Label.setText("2");
            min2Label.setText("2");
            min3Label.setText("2");
            seekBar1.setProgress(6);
            seekBar2.setProgress(12);
            seekBar3.setProgress(24);
            changeImageViewColor(color1Image, colorList.get(1));
            changeImageViewColor(color2Image, colorList.get(9));
            changeImageViewColor(color3Image, colorList.get(11));
            if (PrefsUtils.getSetData(this, "CONFIG", savedConfigs) != null) {
                savedConfigs = PrefsUtils.getSetData(this, "CONFIG", savedConfigs);
                for (Map<String, Map<String, String>> config : savedConfigs) {
                    configEntry = config;
                    if (config.get(key) != null) {
                        configValues = config.get(key);
                        edit1.setText(configValues.get("edit1"));
                        edit2.setText(configValues.get("edit2"));
                        edit3.setText(configValues.get("edit3"));
                        seekBar1.setProgress(Integer.parseInt(configValues.get("seekBar1")));
                        seekBar2.setProgress(Integer.parseInt(configValues.get("seekBar2")));
                        seekBar3.setProgress(Integer.parseInt(configValues.get("seekBar3")));
                        changeImageViewColor(color1Image, configValues.get("ivColor1"));
                        changeImageViewColor(color2Image, configValues.get("ivColor2"));
                        changeImageViewColor(color3Image, configValues.get("ivColor3"));
                        selectedColor1 = configValues.get("ivColor1");
                        selectedColor2 = configValues.get("ivColor2");
                        selectedColor3 = configValues.get("ivColor3");
                    }
                }
            }
        } else if (key.equals("KDJ")) {
            cycle1Layout.setVisibility(View.VISIBLE);
            cycle2Layout.setVisibility(View.VISIBLE);
            cycle3Layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.VISIBLE);
            cycle1Label.setText(getResources().getString(R.string.tv_quota_period1_tip));
            cycle2Label.setText(getResources().getString(R.string.tv_quota_period2_tip));
            cycle3Label.setText(getResources().getString(R.string.tv_quota_period3_tip));
            color1Label.setText("K");
            color2Label.setText("D");
            color3Label.setText("J");
            seekBar1.setMax(300);
            seekBar2.setMax(38);
            seekBar3.setMax(38);
            edit1.setText("9");
            edit2.setText("3");
            edit3.setText("3");
            min1Label.setText("1");
            min2Label.setText("2");
            min3Label.setText("2");
            max1Label.setText("300");
            max2Label.setText("40");
            max3Label.setText("40");
            seekBar1.setProgress(9);
            seekBar2.setProgress(1);
            seekBar3.setProgress(1);
            changeImageViewColor(color1Image, colorList.get(1));
            changeImageViewColor(color2Image, colorList.get(9));
            changeImageViewColor(color3Image, colorList.get(11));
            if (PrefsUtils.getSetData(this, "CONFIG", savedConfigs) != null) {
                savedConfigs = PrefsUtils.getSetData(this, "CONFIG", savedConfigs);
                for (Map<String, Map<String, String>> config : savedConfigs) {
                    configEntry = config;
                    if (config.get(key) != null) {
                        configValues = config.get(key);
                        // The text is rebuilt from stored bar values: row 1 as stored, rows 2 and
                        // 3 plus 2, so a stored seekBar2 of "1" shows 3.
                        edit1.setText("" + Integer.parseInt(configValues.get("seekBar1")));
                        edit2.setText("" + (Integer.parseInt(configValues.get("seekBar2")) + 2));
                        edit3.setText("" + (Integer.parseInt(configValues.get("seekBar3")) + 2));
                        seekBar1.setProgress(Integer.parseInt(configValues.get("seekBar1")));
                        seekBar2.setProgress(Integer.parseInt(configValues.get("seekBar2")));
                        seekBar3.setProgress(Integer.parseInt(configValues.get("seekBar3")));
                        changeImageViewColor(color1Image, configValues.get("ivColor1"));
                        changeImageViewColor(color2Image, configValues.get("ivColor2"));
                        changeImageViewColor(color3Image, configValues.get("ivColor3"));
                        selectedColor1 = configValues.get("ivColor1");
                        selectedColor2 = configValues.get("ivColor2");
                        selectedColor3 = configValues.get("ivColor3");
                    }
                }
            }
        } else if (key.equals("W&R")) {
            cycle1Layout.setVisibility(View.VISIBLE);
            cycle2Layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            cycle1Label.setText(getResources().getString(R.string.tv_quota_period1_tip));
            cycle2Label.setText(getResources().getString(R.string.tv_quota_period2_tip));
            color1Label.setText("WR1");
            color2Label.setText("WR2");
            seekBar1.setMax(300);
            seekBar2.setMax(300);
            edit1.setText("6");
            edit2.setText("12");
            min1Label.setText("2");
            min2Label.setText("2");
            max1Label.setText("300");
            max2Label.setText("300");
            seekBar1.setProgress(6);
            seekBar2.setProgress(12);
            changeImageViewColor(color1Image, colorList.get(1));
            changeImageViewColor(color2Image, colorList.get(9));
            if (PrefsUtils.getSetData(this, "CONFIG", savedConfigs) != null) {
                savedConfigs = PrefsUtils.getSetData(this, "CONFIG", savedConfigs);
                for (Map<String, Map<String, String>> config : savedConfigs) {
                    configEntry = config;
                    if (config.get(key) != null) {
                        configValues = config.get(key);
                        edit1.setText("" + Integer.parseInt(configValues.get("seekBar1")));
                        edit2.setText("" + Integer.parseInt(configValues.get("seekBar2")));
                        seekBar1.setProgress(Integer.parseInt(configValues.get("seekBar1")));
                        seekBar2.setProgress(Integer.parseInt(configValues.get("seekBar2")));
                        changeImageViewColor(color1Image, configValues.get("ivColor1"));
                        changeImageViewColor(color2Image, configValues.get("ivColor2"));
                        selectedColor1 = configValues.get("ivColor1");
                        selectedColor2 = configValues.get("ivColor2");
                    }
                }
            }
        } else if (key.equals("DMI")) {
            cycle1Layout.setVisibility(View.VISIBLE);
            cycle2Layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.VISIBLE);
            layout4.setVisibility(View.VISIBLE);
            cycle1Label.setText(getResources().getString(R.string.tv_quota_period1_tip));
            cycle2Label.setText(getResources().getString(R.string.tv_quota_period2_tip));
            color1Label.setText("+DI");
            color2Label.setText("-DI");
            color3Label.setText("ADX");
            color4Label.setText("ADXR");
            min1Label.setText("2");
            min2Label.setText("1");
            edit1.setText("14");
            edit2.setText("6");
            seekBar1.setProgress(14);
            seekBar2.setProgress(6);
            changeImageViewColor(color1Image, colorList.get(1));
            changeImageViewColor(color2Image, colorList.get(9));
            changeImageViewColor(color3Image, colorList.get(11));
            changeImageViewColor(color4Image, colorList.get(5));
            if (PrefsUtils.getSetData(this, "CONFIG", savedConfigs) != null) {
                savedConfigs = PrefsUtils.getSetData(this, "CONFIG", savedConfigs);
                for (Map<String, Map<String, String>> config : savedConfigs) {
                    configEntry = config;
                    if (config.get(key) != null) {
                        configValues = config.get(key);
                        edit1.setText("" + Integer.parseInt(configValues.get("seekBar1")));
                        edit2.setText("" + Integer.parseInt(configValues.get("seekBar2")));
                        seekBar1.setProgress(Integer.parseInt(configValues.get("seekBar1")));
                        seekBar2.setProgress(Integer.parseInt(configValues.get("seekBar2")));
                        changeImageViewColor(color1Image, configValues.get("ivColor1"));
                        changeImageViewColor(color2Image, configValues.get("ivColor2"));
                        changeImageViewColor(color3Image, configValues.get("ivColor3"));
                        changeImageViewColor(color4Image, configValues.get("ivColor4"));
                        selectedColor1 = configValues.get("ivColor1");
                        selectedColor2 = configValues.get("ivColor2");
                        selectedColor3 = configValues.get("ivColor3");
                        selectedColor4 = configValues.get("ivColor4");
                    }
                }
            }
        } else if (key.equals("ROC")) {
            cycle1Layout.setVisibility(View.VISIBLE);
            cycle2Layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            cycle1Label.setText(getResources().getString(R.string.tv_quota_period1_tip));
            cycle2Label.setText(getResources().getString(R.string.tv_quota_period2_tip));
            color1Label.setText("ROC");
            color2Label.setText("ROCMA");
            min1Label.setText("1");
            min2Label.setText("1");
            edit1.setText("12");
            edit2.setText("6");
            seekBar1.setProgress(12);
            seekBar2.setProgress(6);
            changeImageViewColor(color1Image, colorList.get(1));
            changeImageViewColor(color2Image, colorList.get(9));
            if (PrefsUtils.getSetData(this, "CONFIG", savedConfigs) != null) {
                savedConfigs = PrefsUtils.getSetData(this, "CONFIG", savedConfigs);
                for (Map<String, Map<String, String>> config : savedConfigs) {
                    configEntry = config;
                    if (config.get(key) != null) {
                        configValues = config.get(key);
                        edit1.setText("" + Integer.parseInt(configValues.get("seekBar1")));
                        edit2.setText("" + Integer.parseInt(configValues.get("seekBar2")));
                        seekBar1.setProgress(Integer.parseInt(configValues.get("seekBar1")));
                        seekBar2.setProgress(Integer.parseInt(configValues.get("seekBar2")));
                        changeImageViewColor(color1Image, configValues.get("ivColor1"));
                        changeImageViewColor(color2Image, configValues.get("ivColor2"));
                        selectedColor1 = configValues.get("ivColor1");
                        selectedColor2 = configValues.get("ivColor2");
                    }
                }
            }
        } else if (key.equals("TRIX")) {
            cycle1Layout.setVisibility(View.VISIBLE);
            cycle2Layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            cycle1Label.setText(getResources().getString(R.string.tv_quota_period1_tip));
            cycle2Label.setText(getResources().getString(R.string.tv_quota_period2_tip));
            color1Label.setText("TRIX");
            color2Label.setText("TRMA");
            min1Label.setText("3");
            min2Label.setText("1");
            edit1.setText("12");
            edit2.setText("20");
            seekBar1.setProgress(12);
            seekBar2.setProgress(20);
            changeImageViewColor(color1Image, colorList.get(1));
            changeImageViewColor(color2Image, colorList.get(9));
            if (PrefsUtils.getSetData(this, "CONFIG", savedConfigs) != null) {
                savedConfigs = PrefsUtils.getSetData(this, "CONFIG", savedConfigs);
                for (Map<String, Map<String, String>> config : savedConfigs) {
                    configEntry = config;
                    if (config.get(key) != null) {
                        configValues = config.get(key);
                        edit1.setText("" + Integer.parseInt(configValues.get("seekBar1")));
                        edit2.setText("" + Integer.parseInt(configValues.get("seekBar2")));
                        seekBar1.setProgress(Integer.parseInt(configValues.get("seekBar1")));
                        seekBar2.setProgress(Integer.parseInt(configValues.get("seekBar2")));
                        changeImageViewColor(color1Image, configValues.get("ivColor1"));
                        changeImageViewColor(color2Image, configValues.get("ivColor2"));
                        selectedColor1 = configValues.get("ivColor1");
                        selectedColor2 = configValues.get("ivColor2");
                    }
                }
            }
        } else if (key.equals("BIAS")) {
            cycle1Layout.setVisibility(View.VISIBLE);
            cycle2Layout.setVisibility(View.VISIBLE);
            cycle3Layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.VISIBLE);
            cycle1Label.setText(getResources().getString(R.string.tv_quota_period1_tip));
            cycle2Label.setText(getResources().getString(R.string.tv_quota_period2_tip));
            cycle3Label.setText(getResources().getString(R.string.tv_quota_period3_tip));
            color1Label.setText("BIAS1");
            color2Label.setText("BIAS2");
            color3Label.setText("BIAS3");
            seekBar1.setMax(300);
            seekBar2.setMax(300);
            seekBar3.setMax(300);
            min1Label.setText("1");
            min2Label.setText("2");
            min3Label.setText("2");
            max1Label.setText("300");
            max2Label.setText("300");
            max3Label.setText("300");
            edit1.setText("6");
            edit2.setText("12");
            edit3.setText("24");
            seekBar1.setProgress(6);
            seekBar2.setProgress(12);
            seekBar3.setProgress(24);
            changeImageViewColor(color1Image, colorList.get(1));
            changeImageViewColor(color2Image, colorList.get(9));
            changeImageViewColor(color3Image, colorList.get(11));
            if (PrefsUtils.getSetData(this, "CONFIG", savedConfigs) != null) {
                savedConfigs = PrefsUtils.getSetData(this, "CONFIG", savedConfigs);
                for (Map<String, Map<String, String>> config : savedConfigs) {
                    configEntry = config;
                    if (config.get(key) != null) {
                        configValues = config.get(key);
                        edit1.setText("" + Integer.parseInt(configValues.get("seekBar1")));
                        edit2.setText("" + Integer.parseInt(configValues.get("seekBar2")));
                        edit3.setText("" + Integer.parseInt(configValues.get("seekBar3")));
                        seekBar1.setProgress(Integer.parseInt(configValues.get("seekBar1")));
                        seekBar2.setProgress(Integer.parseInt(configValues.get("seekBar2")));
                        seekBar3.setProgress(Integer.parseInt(configValues.get("seekBar3")));
                        changeImageViewColor(color1Image, configValues.get("ivColor1"));
                        changeImageViewColor(color2Image, configValues.get("ivColor2"));
                        changeImageViewColor(color3Image, configValues.get("ivColor3"));
                        selectedColor1 = configValues.get("ivColor1");
                        selectedColor2 = configValues.get("ivColor2");
                        selectedColor3 = configValues.get("ivColor3");
                    }
                }
            }
        } else if (key.equals("ARBR")) {
            cycle1Layout.setVisibility(View.VISIBLE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            cycle1Label.setText(getResources().getString(R.string.tv_quota_period1_tip));
            color1Label.setText("AR");
            color2Label.setText("BR");
            seekBar1.setMax(300);
            min1Label.setText("1");
            max1Label.setText("300");
            edit1.setText("26");
            seekBar1.setProgress(26);
            changeImageViewColor(color1Image, colorList.get(1));
            changeImageViewColor(color2Image, colorList.get(9));
            if (PrefsUtils.getSetData(this, "CONFIG", savedConfigs) != null) {
                savedConfigs = PrefsUtils.getSetData(this, "CONFIG", savedConfigs);
                for (Map<String, Map<String, String>> config : savedConfigs) {
                    configEntry = config;
                    if (config.get(key) != null) {
                        configValues = config.get(key);
                        edit1.setText("" + Integer.parseInt(configValues.get("seekBar1")));
                        seekBar1.setProgress(Integer.parseInt(configValues.get("seekBar1")));
                        changeImageViewColor(color1Image, configValues.get("ivColor1"));
                        changeImageViewColor(color2Image, configValues.get("ivColor2"));
                        selectedColor1 = configValues.get("ivColor1");
                        selectedColor2 = configValues.get("ivColor2");
                    }
                }
            }
        }
    }

    /**
     * On each touch-down, hides the soft keyboard when the focused view is an EditText and the
     * touch lands outside it, then dispatches normally through super. Other actions go straight to
     * the window and fall back to onTouchEvent, the same steps Activity.dispatchTouchEvent
     * performs for events that are not a press.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Only the keyboard is hidden; focus stays on the field, so the next tap on it brings
            // the keyboard back through normal EditText handling.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the event lies outside its bounds; null or any
     * other view gives false. Bounds come from getLocationInWindow, matching the window-relative
     * coordinates events have at activity dispatch. The comparisons are strict, so a touch exactly
     * on an edge counts as outside: for a field at left 40 and width 200, x 40 or x 240 returns
     * true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Creates empty containers when they are still null, so clear and save can write even when
     * initView found nothing stored, then branches on the clicked view's id: back finishes, clear
     * restores defaults, each color row opens the palette for itself, and save stores the current
     * values and finishes.
     */
    @Override
    public void onClick(View v) {
        if (savedConfigs == null) {
            savedConfigs = new HashSet<>();
        }
        if (configEntry == null) {
            configEntry = new HashMap<>();
        }
        if (configValues == null) {
            configValues = new HashMap<>();
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each branch resets the visible texts, bars and swatches to the same defaults
            // initView applies, writes those defaults into configValues, puts that map under
            // quotaKey in configEntry, adds configEntry to savedConfigs and saves the set under
            // "CONFIG". Listeners are registered by now, so these setText and setProgress calls
            // run through the watchers and onProgressChanged. The screen stays open.
            case R.id.clear:
                if (quotaKey.equals("BOLL")) {
                    edit1.setText("26");
                    edit2.setText("2.0");
                    seekBar1.setProgress(26);
                    seekBar2.setProgress(20);
                    changeImageViewColor(color1Image, colorList.get(1));
                    changeImageViewColor(color2Image, colorList.get(9));
                    changeImageViewColor(color3Image, colorList.get(11));
                    // Width is stored both as text "2.0" and as bar value 20, the same tenths
                    // scale initView and save use.
                    configValues.put("edit1", "26");
                    configValues.put("edit2", "2.0");
                    configValues.put("seekBar1", "26");
                    configValues.put("seekBar2", "20");
                    configValues.put("ivColor1", colorList.get(1));
                    configValues.put("ivColor2", colorList.get(9));
                    configValues.put("ivColor3", colorList.get(11));
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("EXPMA")) {
                    edit1.setText("5");
                    edit2.setText("10");
                    edit3.setText("20");
                    edit4.setText("60");
                    seekBar1.setProgress(5);
                    seekBar2.setProgress(10);
                    seekBar3.setProgress(20);
                    seekBar4.setProgress(60);
                    changeImageViewColor(color1Image, colorList.get(1));
                    changeImageViewColor(color2Image, colorList.get(9));
                    changeImageViewColor(color3Image, colorList.get(11));
                    changeImageViewColor(color4Image, colorList.get(5));
                    configValues.put("edit1", "5");
                    configValues.put("edit2", "10");
                    configValues.put("edit3", "20");
                    configValues.put("edit4", "60");
                    configValues.put("seekBar1", "5");
                    configValues.put("seekBar2", "10");
                    configValues.put("seekBar3", "20");
                    configValues.put("seekBar4", "60");
                    configValues.put("ivColor1", colorList.get(1));
                    configValues.put("ivColor2", colorList.get(9));
                    configValues.put("ivColor3", colorList.get(11));
                    configValues.put("ivColor4", colorList.get(5));
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("MACD")) {
                    edit1.setText("12");
                    edit2.setText("26");
                    edit3.setText("9");
                    seekBar1.setProgress(7);
                    seekBar2.setProgress(11);
                    seekBar3.setProgress(7);
                    changeImageViewColor(color1Image, colorList.get(1));
                    changeImageViewColor(color2Image, colorList.get(9));
                    configValues.put("edit1", "12");
                    configValues.put("edit2", "26");
                    configValues.put("edit3", "9");
                    // The stored bar values already carry the offsets: 7, 11 and 7 stand for 12,
                    // 26 and 9, and initView adds 5, 15 and 2 back when loading.
                    configValues.put("seekBar1", "7");
                    configValues.put("seekBar2", "11");
                    configValues.put("seekBar3", "7");
                    configValues.put("ivColor1", colorList.get(1));
                    configValues.put("ivColor2", colorList.get(9));
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("RSI")) {
                    edit1.setText("6");
                    edit2.setText("12");
                    edit3.setText("24");
                    seekBar1.setProgress(6);
                    seekBar2.setProgress(12);
                    seekBar3.setProgress(24);
                    changeImageViewColor(color1Image, colorList.get(1));
                    changeImageViewColor(color2Image, colorList.get(9));
                    changeImageViewColor(color3Image, colorList.get(11));
                    configValues.put("edit1", "6");
                    configValues.put("edit2", "12");
                    configValues.put("edit3", "24");
                    configValues.put("seekBar1", "6");
                    configValues.put("seekBar2", "12");
                    configValues.put("seekBar3", "24");
                    configValues.put("ivColor1", colorList.get(1));
                    configValues.put("ivColor2", colorList.get(9));
                    configValues.put("ivColor3", colorList.get(11));
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("KDJ")) {
                    edit1.setText("9");
                    edit2.setText("3");
                    edit3.setText("3");
                    seekBar1.setProgress(9);
                    seekBar2.setProgress(1);
                    seekBar3.setProgress(1);
                    changeImageViewColor(color1Image, colorList.get(1));
                    changeImageViewColor(color2Image, colorList.get(9));
                    changeImageViewColor(color3Image, colorList.get(11));
                    configValues.put("edit1", "9");
                    configValues.put("edit2", "3");
                    configValues.put("edit3", "3");
                    configValues.put("seekBar1", "9");
                    // KDJ's stored bar values 1 and 1 stand for the periods 3 and 3 after initView
                    // adds 2 to each.
                    configValues.put("seekBar2", "1");
                    configValues.put("seekBar3", "1");
                    configValues.put("ivColor1", colorList.get(1));
                    configValues.put("ivColor2", colorList.get(9));
                    configValues.put("ivColor3", colorList.get(11));
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("W&R")) {
                    edit1.setText("6");
                    edit2.setText("12");
                    seekBar1.setProgress(6);
                    seekBar2.setProgress(12);
                    changeImageViewColor(color1Image, colorList.get(1));
                    changeImageViewColor(color2Image, colorList.get(9));
                    configValues.put("edit1", "6");
                    configValues.put("edit2", "12");
                    configValues.put("seekBar1", "6");
                    configValues.put("seekBar2", "12");
                    configValues.put("ivColor1", colorList.get(1));
                    configValues.put("ivColor2", colorList.get(9));
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("DMI")) {
                    edit1.setText("14");
                    edit2.setText("6");
                    seekBar1.setProgress(14);
                    seekBar2.setProgress(6);
                    changeImageViewColor(color1Image, colorList.get(1));
                    changeImageViewColor(color2Image, colorList.get(9));
                    changeImageViewColor(color3Image, colorList.get(11));
                    changeImageViewColor(color4Image, colorList.get(5));
                    configValues.put("edit1", "14");
                    configValues.put("edit2", "6");
                    configValues.put("seekBar1", "14");
                    configValues.put("seekBar2", "6");
                    configValues.put("ivColor1", colorList.get(1));
                    configValues.put("ivColor2", colorList.get(9));
                    configValues.put("ivColor3", colorList.get(11));
                    configValues.put("ivColor4", colorList.get(5));
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("ROC")) {
                    edit1.setText("12");
                    edit2.setText("6");
                    seekBar1.setProgress(12);
                    seekBar2.setProgress(6);
                    changeImageViewColor(color1Image, colorList.get(1));
                    changeImageViewColor(color2Image, colorList.get(9));
                    configValues.put("edit1", "12");
                    configValues.put("edit2", "6");
                    configValues.put("seekBar1", "12");
                    configValues.put("seekBar2", "6");
                    configValues.put("ivColor1", colorList.get(1));
                    configValues.put("ivColor2", colorList.get(9));
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("TRIX")) {
                    edit1.setText("12");
                    edit2.setText("20");
                    seekBar1.setProgress(12);
                    seekBar2.setProgress(20);
                    changeImageViewColor(color1Image, colorList.get(1));
                    changeImageViewColor(color2Image, colorList.get(9));
                    configValues.put("edit1", "12");
                    configValues.put("edit2", "20");
                    configValues.put("seekBar1", "12");
                    configValues.put("seekBar2", "20");
                    configValues.put("ivColor1", colorList.get(1));
                    configValues.put("ivColor2", colorList.get(9));
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("BIAS")) {
                    edit1.setText("6");
                    edit2.setText("12");
                    edit3.setText("24");
                    seekBar1.setProgress(6);
                    seekBar2.setProgress(12);
                    seekBar3.setProgress(24);
                    changeImageViewColor(color1Image, colorList.get(1));
                    changeImageViewColor(color2Image, colorList.get(9));
                    changeImageViewColor(color3Image, colorList.get(11));
                    configValues.put("edit1", "6");
                    configValues.put("edit2", "12");
                    configValues.put("edit3", "24");
                    configValues.put("seekBar1", "6");
                    configValues.put("seekBar2", "12");
                    configValues.put("seekBar3", "24");
                    configValues.put("ivColor1", colorList.get(1));
                    configValues.put("ivColor2", colorList.get(9));
                    configValues.put("ivColor3", colorList.get(11));
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("ARBR")) {
                    edit1.setText("26");
                    seekBar1.setProgress(26);
                    changeImageViewColor(color1Image, colorList.get(1));
                    changeImageViewColor(color2Image, colorList.get(9));
                    configValues.put("edit1", "26");
                    configValues.put("seekBar1", "26");
                    configValues.put("ivColor1", colorList.get(1));
                    configValues.put("ivColor2", colorList.get(9));
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                }
                // Posted after the if-chain, so the event goes out even when quotaKey matched no
                // branch and nothing was written.
                EventBus.getDefault().post(new RefreshEvent2("Refresh"));
                break;
            // pickTarget is set before the palette appears because the item click handler reads it
            // only when a color is tapped. The first row click builds and shows the popup through
            // initPopupWindow; later clicks re-show the same popup and repeat its dimming, which
            // its dismiss listener undoes.
            case R.id.ll_layout1:
                pickTarget = 1;
                if (colorPopup == null) {
                    initPopupWindow();
                } else {
                    colorPopup.showAtLocation((View) findViewById(R.id.ll_detial_layout), Gravity.BOTTOM, 0, 0);
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(lp);
                }
                break;
            case R.id.ll_layout2:
                pickTarget = 2;
                if (colorPopup == null) {
                    initPopupWindow();
                } else {
                    colorPopup.showAtLocation((View) findViewById(R.id.ll_detial_layout), Gravity.BOTTOM, 0, 0);
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(lp);
                }
                break;
            case R.id.ll_layout3:
                pickTarget = 3;
                if (colorPopup == null) {
                    initPopupWindow();
                } else {
                    colorPopup.showAtLocation((View) findViewById(R.id.ll_detial_layout), Gravity.BOTTOM, 0, 0);
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(lp);
                }
                break;
            // Row 4 is made visible by initView only for EXPMA and DMI, the two indicators with a
            // fourth color.
            case R.id.ll_layout4:
                pickTarget = 4;
                if (colorPopup == null) {
                    initPopupWindow();
                } else {
                    colorPopup.showAtLocation((View) findViewById(R.id.ll_detial_layout), Gravity.BOTTOM, 0, 0);
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(lp);
                }
                break;
            // Writes the visible rows into configValues. The stored edit strings are derived from
            // the bar positions, not read from the text fields, so typed text the watchers
            // rejected as out of range is not what gets saved; colors come from the selectedColor
            // fields. Then the set is saved under "CONFIG", a toast confirms, RefreshEvent2 is
            // posted and the screen finishes.
            case R.id.save:
                if (quotaKey.equals("BOLL")) {
                    configValues.put("edit1", "" + seekBar1.getProgress());
                    // Width is the progress divided by 10 as a double: progress 25 gives "2.5" and
                    // progress 20 gives "2.0", the same text the clear branch writes.
                    configValues.put("edit2", "" + (double) (double) seekBar2.getProgress() / 10);
                    configValues.put("seekBar1", "" + seekBar1.getProgress());
                    configValues.put("seekBar2", "" + seekBar2.getProgress());
                    configValues.put("ivColor1", selectedColor1);
                    configValues.put("ivColor2", selectedColor2);
                    configValues.put("ivColor3", selectedColor3);
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("EXPMA")) {
                    configValues.put("edit1", "" + seekBar1.getProgress());
                    configValues.put("edit2", "" + seekBar2.getProgress());
                    configValues.put("edit3", "" + seekBar3.getProgress());
                    configValues.put("edit4", "" + seekBar4.getProgress());
                    configValues.put("seekBar1", "" + seekBar1.getProgress());
                    configValues.put("seekBar2", "" + seekBar2.getProgress());
                    configValues.put("seekBar3", "" + seekBar3.getProgress());
                    configValues.put("seekBar4", "" + seekBar4.getProgress());
                    configValues.put("ivColor1", selectedColor1);
                    configValues.put("ivColor2", selectedColor2);
                    configValues.put("ivColor3", selectedColor3);
                    configValues.put("ivColor4", selectedColor4);
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("MACD")) {
                    // Offsets are added back for the stored edit strings: progress 7, 11 and 7
                    // become "12", "26" and "9", while the raw progress values are stored
                    // alongside for initView.
                    configValues.put("edit1", "" + (seekBar1.getProgress() + 5));
                    configValues.put("edit2", "" + (seekBar2.getProgress() + 15));
                    configValues.put("edit3", "" + (seekBar3.getProgress() + 2));
                    configValues.put("seekBar1", "" + seekBar1.getProgress());
                    configValues.put("seekBar2", "" + seekBar2.getProgress());
                    configValues.put("seekBar3", "" + seekBar3.getProgress());
                    configValues.put("ivColor1", selectedColor1);
                    configValues.put("ivColor2", selectedColor2);
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("RSI")) {
                    configValues.put("edit1", "" + seekBar1.getProgress());
                    configValues.put("edit2", "" + seekBar2.getProgress());
                    configValues.put("edit3", "" + seekBar3.getProgress());
                    configValues.put("seekBar1", "" + seekBar1.getProgress());
                    configValues.put("seekBar2", "" + seekBar2.getProgress());
                    configValues.put("seekBar3", "" + seekBar3.getProgress());
                    configValues.put("ivColor1", selectedColor1);
                    configValues.put("ivColor2", selectedColor2);
                    configValues.put("ivColor3", selectedColor3);
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("KDJ")) {
                    configValues.put("edit1", "" + seekBar1.getProgress());
                    // KDJ rows 2 and 3 add 2 back, so progress 1 is stored as edit text "3"; row 1
                    // is stored without offset.
                    configValues.put("edit2", "" + (seekBar2.getProgress() + 2));
                    configValues.put("edit3", "" + (seekBar3.getProgress() + 2));
                    configValues.put("seekBar1", "" + seekBar1.getProgress());
                    configValues.put("seekBar2", "" + seekBar2.getProgress());
                    configValues.put("seekBar3", "" + seekBar3.getProgress());
                    configValues.put("ivColor1", selectedColor1);
                    configValues.put("ivColor2", selectedColor2);
                    configValues.put("ivColor3", selectedColor3);
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("W&R")) {
                    configValues.put("edit1", "" + seekBar1.getProgress());
                    configValues.put("edit2", "" + seekBar2.getProgress());
                    configValues.put("seekBar1", "" + seekBar1.getProgress());
                    configValues.put("seekBar2", "" + seekBar2.getProgress());
                    configValues.put("ivColor1", selectedColor1);
                    configValues.put("ivColor2", selectedColor2);
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("DMI")) {
                    configValues.put("edit1", "" + seekBar1.getProgress());
                    configValues.put("edit2", "" + seekBar2.getProgress());
                    configValues.put("seekBar1", "" + seekBar1.getProgress());
                    configValues.put("seekBar2", "" + seekBar2.getProgress());
                    configValues.put("ivColor1", selectedColor1);
                    configValues.put("ivColor2", selectedColor2);
                    configValues.put("ivColor3", selectedColor3);
                    configValues.put("ivColor4", selectedColor4);
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("ROC")) {
                    configValues.put("edit1", "" + seekBar1.getProgress());
                    configValues.put("edit2", "" + seekBar2.getProgress());
                    configValues.put("seekBar1", "" + seekBar1.getProgress());
                    configValues.put("seekBar2", "" + seekBar2.getProgress());
                    configValues.put("ivColor1", selectedColor1);
                    configValues.put("ivColor2", selectedColor2);
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("TRIX")) {
                    configValues.put("edit1", "" + seekBar1.getProgress());
                    configValues.put("edit2", "" + seekBar2.getProgress());
                    configValues.put("seekBar1", "" + seekBar1.getProgress());
                    configValues.put("seekBar2", "" + seekBar2.getProgress());
                    configValues.put("ivColor1", selectedColor1);
                    configValues.put("ivColor2", selectedColor2);
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("BIAS")) {
                    configValues.put("edit1", "" + seekBar1.getProgress());
                    configValues.put("edit2", "" + seekBar2.getProgress());
                    configValues.put("edit3", "" + seekBar3.getProgress());
                    configValues.put("seekBar1", "" + seekBar1.getProgress());
                    configValues.put("seekBar2", "" + seekBar2.getProgress());
                    configValues.put("seekBar3", "" + seekBar3.getProgress());
                    configValues.put("ivColor1", selectedColor1);
                    configValues.put("ivColor2", selectedColor2);
                    configValues.put("ivColor3", selectedColor3);
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                } else if (quotaKey.equals("ARBR")) {
                    // ARBR stores one period and two colors, matching the single period row and
                    // the AR and BR color rows initView shows.
                    configValues.put("edit1", "" + seekBar1.getProgress());
                    configValues.put("seekBar1", "" + seekBar1.getProgress());
                    configValues.put("ivColor1", selectedColor1);
                    configValues.put("ivColor2", selectedColor2);
                    configEntry.put(quotaKey, configValues);
                    savedConfigs.add(configEntry);
                    PrefsUtils.saveSetData(this, "CONFIG", savedConfigs);
                }
                ToastUtils.showToast(this, getResources().getString(R.string.tv_save_quota_set_success_tip));
                EventBus.getDefault().post(new RefreshEvent2("Refresh"));
                finish();
                break;
        }
    }

    /**
     * Binds every view first because initView and initListener use them all. The "key" extra sets
     * quotaKey only when non-empty and a non-empty "name" becomes the title; without a key,
     * quotaKey stays null and initView fails on key.equals. detailMap and colorList must be filled
     * before initView reads them, and listeners are attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_kline_detial_layout);
        backButton = findViewById(R.id.iv_back);
        titleName = findViewById(R.id.title_name);
        clearButton = findViewById(R.id.clear);
        cycle1Label = findViewById(R.id.tv_cycle1);
        edit1 = findViewById(R.id.edit1);
        seekBar1 = findViewById(R.id.seekBar1);
        min1Label = findViewById(R.id.tv_min1);
        max1Label = findViewById(R.id.tv_max1);
        cycle1Layout = findViewById(R.id.cycle1);
        cycle2Label = findViewById(R.id.tv_cycle2);
        edit2 = findViewById(R.id.edit2);
        seekBar2 = findViewById(R.id.seekBar2);
        min2Label = findViewById(R.id.tv_min2);
        max2Label = findViewById(R.id.tv_max2);
        cycle2Layout = findViewById(R.id.cycle2);
        cycle3Label = findViewById(R.id.tv_cycle3);
        edit3 = findViewById(R.id.edit3);
        seekBar3 = findViewById(R.id.seekBar3);
        min3Label = findViewById(R.id.tv_min3);
        max3Label = findViewById(R.id.tv_max3);
        cycle3Layout = findViewById(R.id.cycle3);
        cycle4Label = findViewById(R.id.tv_cycle4);
        edit4 = findViewById(R.id.edit4);
        seekBar4 = findViewById(R.id.seekBar4);
        min4Label = findViewById(R.id.tv_min4);
        max4Label = findViewById(R.id.tv_max4);
        cycle4Layout = findViewById(R.id.cycle4);
        color1Label = findViewById(R.id.tv_color1);
        color1Image = findViewById(R.id.iv_color1);
        layout1 = findViewById(R.id.ll_layout1);
        color2Label = findViewById(R.id.tv_color2);
        color2Image = findViewById(R.id.iv_color2);
        layout2 = findViewById(R.id.ll_layout2);
        color3Label = findViewById(R.id.tv_color3);
        color3Image = findViewById(R.id.iv_color3);
        layout3 = findViewById(R.id.ll_layout3);
        color4Label = findViewById(R.id.tv_color4);
        color4Image = findViewById(R.id.iv_color4);
        layout4 = findViewById(R.id.ll_layout4);
        saveButton = findViewById(R.id.save);
        detailText = findViewById(R.id.tv_detial);
        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("key"))) {
                quotaKey = getIntent().getStringExtra("key");
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
                titleName.setText(getIntent().getStringExtra("name"));
            }
        }
        detailMap = new HashMap<>();
        initDetialMap();
        colorList = new ArrayList<>();
        initColorList();

        // Selected colors start at the same palette entries initView paints as defaults, so saving
        // without picking a color keeps them; initView replaces them with stored colors when it
        // finds a stored entry.
        selectedColor1 = colorList.get(1);
        selectedColor2 = colorList.get(9);
        selectedColor3 = colorList.get(11);
        selectedColor4 = colorList.get(5);
        // The adapter exists from the start, while the popup that shows it is built only on the
        // first color row click.
        colorAdapter = new ColorListAdapter(colorList, this);
        initView(quotaKey);
        initListener();
    }

    /**
     * Reports the pause to Umeng's MobclickAgent after the platform's own handling; onResume makes
     * the paired call.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Mirrors each bar into its text field, clamping to the indicator's range and adding back any
     * offset. The b flag, whether the user moved the bar, is ignored: setProgress calls from the
     * text watchers and from the clear branch land here too, and the setText calls here in turn
     * feed those watchers.
     */
    @Override
    public void onProgressChanged(SeekBar seekBark, int i, boolean b) {
        switch (seekBark.getId()) {
            case R.id.seekBar1:
                if (quotaKey.equals("BOLL")) {
                    // The text is clamped to 5..300. A progress below 5 shows "5" and the bar is
                    // moved up to 5.
                    if (i >= 300) {
                        edit1.setText("300");
                    } else if (i <= 5) {
                        if (i < 5) {
                            seekBar1.setProgress(5);
                        }
                        edit1.setText("5");
                    } else {
                        edit1.setText(i + "");
                    }
                } else if (quotaKey.equals("EXPMA")) {
                    // Values at or below 1 pin both the bar and the text to 1, the smallest EXPMA
                    // period; values from 300 up show 300.
                    if (i >= 300) {
                        edit1.setText("300");
                    } else if (i <= 1) {
                        seekBar1.setProgress(1);
                        edit1.setText("1");
                    } else {
                        edit1.setText(i + "");
                    }
                } else if (quotaKey.equals("MACD")) {
                    // Progress 0 already stands for the minimum period 5, so this branch never
                    // moves the bar; it only converts, e.g. progress 7 shows 12 and full travel at
                    // 35 shows 40.
                    int edit = i + 5;
                    if (edit >= 40) {
                        edit1.setText("40");
                    } else if (edit <= 5) {
                        edit1.setText("5");
                    } else {
                        edit1.setText(edit + "");
                    }
                } else if (quotaKey.equals("RSI")) {
                    if (i >= 300) {
                        edit1.setText("300");
                    } else if (i <= 2) {
                        seekBar1.setProgress(2);
                        edit1.setText("2");
                    } else {
                        edit1.setText(i + "");
                    }
                } else if (quotaKey.equals("KDJ")) {
                    // KDJ's first row uses the raw value, unlike its rows 2 and 3, so it pins at 1
                    // like EXPMA.
                    if (i >= 300) {
                        edit1.setText("300");
                    } else if (i <= 1) {
                        seekBar1.setProgress(1);
                        edit1.setText("1");
                    } else {
                        edit1.setText(i + "");
                    }
                } else if (quotaKey.equals("W&R")) {
                    if (i >= 300) {
                        edit1.setText("300");
                    } else if (i <= 2) {
                        seekBar1.setProgress(2);
                        edit1.setText("2");
                    } else {
                        edit1.setText(i + "");
                    }
                } else if (quotaKey.equals("DMI")) {
                    if (i >= 300) {
                        edit1.setText("300");
                    } else if (i <= 2) {
                        seekBar1.setProgress(2);
                        edit1.setText("2");
                    } else {
                        edit1.setText(i + "");
                    }
                } else if (quotaKey.equals("ROC")) {
                    if (i >= 300) {
                        edit1.setText("300");
                    } else if (i <= 1) {
                        seekBar1.setProgress(1);
                        edit1.setText("1");
                    } else {
                        edit1.setText(i + "");
                    }
                } else if (quotaKey.equals("TRIX")) {
                    // TRIX pins at 3, the same minimum the edit1 watcher accepts and the min label
                    // shows.
                    if (i >= 300) {
                        edit1.setText("300");
                    } else if (i <= 3) {
                        seekBar1.setProgress(3);
                        edit1.setText("3");
                    } else {
                        edit1.setText(i + "");
                    }
                } else if (quotaKey.equals("BIAS")) {
                    if (i >= 300) {
                        edit1.setText("300");
                    } else if (i <= 1) {
                        seekBar1.setProgress(1);
                        edit1.setText("1");
                    } else {
                        edit1.setText(i + "");
                    }
                } else if (quotaKey.equals("ARBR")) {
                    if (i >= 300) {
                        edit1.setText("300");
                    } else if (i <= 1) {
                        seekBar1.setProgress(1);
                        edit1.setText("1");
                    } else {
                        edit1.setText(i + "");
                    }
                }
                break;
            case R.id.seekBar2:
                // Shows the width as progress / 10 in float form, so progress 25 shows "2.5" and
                // 100 shows "10.0". Progress 0 or 1 shows "0.1" without moving the bar.
                if (quotaKey.equals("BOLL")) {
                    if (i >= 300) {
                        edit2.setText("10");
                    } else if (i <= 1 || i >= 300) {
                        edit2.setText("0.1");
                    } else {
                        float progress = (float) i / 10;
                        LogHelper.e("progress", "===" + i + "===edit ===" + progress);
                        edit2.setText("" + progress);
                    }
                } else if (quotaKey.equals("EXPMA")) {
                    if (i >= 300) {
                        edit2.setText("300");
                    } else if (i <= 1) {
                        seekBar2.setProgress(1);
                        edit2.setText("1");
                    } else {
                        edit2.setText(i + "");
                    }
                } else if (quotaKey.equals("MACD")) {
                    // The text is progress plus 15. With the maximum of 285 set in initView, it
                    // spans 15..300.
                    int edit = i + 15;
                    if (edit >= 300) {
                        edit2.setText("300");
                    } else if (edit <= 15) {
                        edit2.setText("15");
                    } else {
                        edit2.setText(edit + "");
                    }
                } else if (quotaKey.equals("RSI")) {
                    if (i >= 300) {
                        edit2.setText("300");
                    } else if (i <= 2) {
                        seekBar2.setProgress(2);
                        edit2.setText("2");
                    } else {
                        edit2.setText(i + "");
                    }
                } else if (quotaKey.equals("KDJ")) {
                    // Adds the offset of 2 back: progress 1 shows 3 and the bar maximum of 38
                    // shows 40.
                    int edit = i + 2;
                    if (edit >= 300) {
                        edit2.setText("300");
                    } else if (edit <= 2) {
                        edit2.setText("2");
                    } else {
                        edit2.setText(edit + "");
                    }
                } else if (quotaKey.equals("W&R")) {
                    if (i >= 300) {
                        edit2.setText("300");
                    } else if (i <= 2) {
                        seekBar2.setProgress(2);
                        edit2.setText("2");
                    } else {
                        edit2.setText(i + "");
                    }
                } else if (quotaKey.equals("DMI")) {
                    if (i >= 300) {
                        edit2.setText("300");
                    } else if (i <= 1) {
                        seekBar2.setProgress(1);
                        edit2.setText("1");
                    } else {
                        edit2.setText(i + "");
                    }
                } else if (quotaKey.equals("ROC")) {
                    if (i >= 300) {
                        edit2.setText("300");
                    } else if (i <= 1) {
                        seekBar2.setProgress(1);
                        edit2.setText("1");
                    } else {
                        edit2.setText(i + "");
                    }
                } else if (quotaKey.equals("TRIX")) {
                    if (i >= 300) {
                        edit2.setText("300");
                    } else if (i <= 1) {
                        seekBar2.setProgress(1);
                        edit2.setText("1");
                    } else {
                        edit2.setText(i + "");
                    }
                } else if (quotaKey.equals("BIAS")) {
                    if (i >= 300) {
                        edit2.setText("300");
                    } else if (i <= 2) {
                        seekBar2.setProgress(2);
                        edit2.setText("2");
                    } else {
                        edit2.setText(i + "");
                    }
                }
                break;
            case R.id.seekBar3:
                // The third bar serves EXPMA, MACD, RSI, KDJ and BIAS, the same indicators the
                // edit3 watcher handles.
                if (quotaKey.equals("EXPMA")) {
                    if (i >= 300) {
                        edit3.setText("300");
                    } else if (i <= 1) {
                        seekBar3.setProgress(1);
                        edit3.setText("1");
                    } else {
                        edit3.setText(i + "");
                    }
                } else if (quotaKey.equals("MACD")) {
                    // MACD's signal period adds 2 back: progress 7 shows 9 and the bar maximum of
                    // 58 shows 60.
                    int edit = i + 2;
                    if (edit >= 60) {
                        edit3.setText("60");
                    } else if (edit <= 2) {
                        edit3.setText("2");
                    } else {
                        edit3.setText(edit + "");
                    }
                } else if (quotaKey.equals("RSI")) {
                    if (i >= 300) {
                        edit3.setText("300");
                    } else if (i <= 2) {
                        seekBar3.setProgress(2);
                        edit3.setText("2");
                    } else {
                        edit3.setText(i + "");
                    }
                } else if (quotaKey.equals("KDJ")) {
                    int edit = i + 2;
                    if (edit >= 300) {
                        edit3.setText("300");
                    } else if (edit <= 2) {
                        edit3.setText("2");
                    } else {
                        edit3.setText(edit + "");
                    }
                } else if (quotaKey.equals("BIAS")) {
                    if (i >= 300) {
                        edit3.setText("300");
                    } else if (i <= 2) {
                        seekBar3.setProgress(2);
                        edit3.setText("2");
                    } else {
                        edit3.setText(i + "");
                    }
                }
                break;
            // Only EXPMA uses a fourth period, so any other key leaves edit4 untouched.
            case R.id.seekBar4:
                if (quotaKey.equals("EXPMA")) {
                    if (i >= 300) {
                        edit4.setText("300");
                    } else if (i <= 1) {
                        seekBar4.setProgress(1);
                        edit4.setText("1");
                    } else {
                        edit4.setText(i + "");
                    }
                }
                break;
        }
    }

    /**
     * Reports the resume to Umeng's MobclickAgent, paired with the call in onPause, after the
     * platform's own handling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Required by the seek-bar listener interface; nothing happens when a drag starts because
     * onProgressChanged already syncs the text on every step.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBark) {

    }

    /**
     * Also empty: save reads the bar positions when it is pressed, so no final value has to be
     * captured when a drag ends.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBark) {

    }
}
