/*
 * Builds a landscape stock chart that stacks a K-line view, a bottom-anchored indicator tab strip
 * and a radio row for choosing indicators, then keeps one of twelve indicator panes enabled at a
 * time. initUI must run first: it creates the chart, registers every indicator pane on the chart's
 * renderer, inflates the two overlay layouts and wires their listeners. The show methods switch
 * the pane and sync the radio row without redrawing, while the change methods switch the pane,
 * cancel any highlight and ask the chart to redraw. Tapping inside the current pane's rect steps
 * to the next indicator through the radio group. Chart gestures and icon clicks are forwarded to
 * an optional external KLineHandler, and pane switches notify an optional StockChangeListener.
 */
package com.obrerix.ikvstockchart;

import android.content.Context;
import android.graphics.RectF;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import unnamed.YRangeTracker;
import unnamed.RocLineRenderer;
import unnamed.KdjChartRenderer;
import unnamed.BiasRange;
import unnamed.MinMaxCalculator;
import unnamed.BufferedDataSet;
import unnamed.RsiLineRenderer;
import unnamed.KLineHandler;
import unnamed.DmiIndicatorSeries;
import unnamed.KLineRender;
import androidx.annotation.IdRes;
import unnamed.DensityUtil;
import unnamed.ValueLabelRenderer;
import unnamed.LineIndicatorRenderer;
import unnamed.StockBar;
import unnamed.HighlightRenderer;
import unnamed.KdjIndicator;
import unnamed.BiasLineRenderer;
import unnamed.BollLineRenderer;
import unnamed.MacdIndicator;
import unnamed.CandleVolumeRenderer;
import unnamed.RocChartSeries;
import unnamed.RsiIndicator;
import unnamed.MacdChartRenderer;
import unnamed.TrixMatrixRange;
import unnamed.StockVolIndex;
import unnamed.PriceRangeTracker;
import unnamed.WilliamsLineRenderer;
import unnamed.XAxisMarkerView;
import unnamed.AdxIndicatorRenderer;
import unnamed.ChartMarkerView;
import unnamed.YAxisMarkerView2;
import unnamed.CciIndicatorDrawer;
import unnamed.ArbrLineRenderer;
import androidx.core.content.ContextCompat;

/**
 * 可交互的K线/指标样式横屏
 */
public class InteractiveKLineHorizontalLayout extends FrameLayout implements RadioGroup.OnCheckedChangeListener,
        View.OnClickListener {
    private static final String TAG = "InteractiveKLineLayout";
    /**
     * K线View
     */
    private InteractiveKLineView kLineView;
    /**
     * Renderer taken from kLineView in initUI; every indicator pane and marker view is registered
     * on it, and decimal digits and time type are passed straight to it.
     */
    private KLineRender render;
    /**
     * The twelve indicator panes below are all created in initUI with the same height. Each show
     * and change method enables exactly one of them and disables the other eleven, so at most one
     * pane is enabled at a time.
     */
    private StockVolIndex volIndex;
    private MacdIndicator macdIndex;
    private KdjIndicator kdjIndex;
    private RsiIndicator rsiIndex;
    private PriceRangeTracker wrIndex;
    private MinMaxCalculator bollIndex;
    private DmiIndicatorSeries dmiIndex;
    private RocChartSeries rocIndex;
    private TrixMatrixRange trixIndex;
    private BiasRange biasIndex;
    private BufferedDataSet cciIndex;
    private YRangeTracker arbrIndex;
    /**
     * Inflated tab strip holding the name text and the five line-toggle icons; it is added over
     * the chart, anchored to the bottom.
     */
    private View indexView;
    /**
     * Inflated radio row used to pick an indicator; it is also bottom-anchored over the chart.
     */
    private View stockShowView;
    private TextView nameText;
    private RadioGroup quotaRadioGroup;
    /**
     * Rect of the pane enabled most recently by a show or change method, used by onTabClick to
     * hit-test taps. It stays null until one of those methods has run.
     */
    private RectF highlightRect;
    /**
     * Kept so the icon setters can load drawables through ContextCompat.
     */
    private Context context;
    /**
     * 标记View显示的高度
     */
    private int markerViewHeight;
    /**
     * 指标显示的布局的完整高度
     */
    private int indexViewFullHeight;
    /**
     * 指标Tab的完整高度
     */
    private int tabFullHeight;
    /**
     * 提示线偏移量
     */
    private int gapTip;
    /**
     * 指标选择的高度
     */
    private int quotaSelectHeight;

    private LinearLayout quotaContainer;
    private ImageView fsfImage;
    private ImageView financeImage;
    private ImageView nineTurnImage;
    private ImageView tqaImage;
    private ImageView turtleImage;

    //设置是否显示成交量，为1时显示成交量选项
    private int volShowState = 0;

    /**
     * Volume radio button; its visibility is decided once in initUI from volShowState.
     */
    private RadioButton radioVol;

    /**
     * Optional listener told after every pane switch; it may be null, and each call site checks
     * it.
     */
    private StockChangeListener stockChangeListener;

    /**
     * Optional external chart handler. Every forwarding path checks it for null, so it can be set
     * or replaced at any time through setKLineHandler.
     */
    private KLineHandler klineListener;

    public InteractiveKLineHorizontalLayout(Context context) {
        this(context, null);
    }

    public InteractiveKLineHorizontalLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one and two argument constructors chain into this one, so all paths read the five pixel
     * dimensions once here. The views and panes are not built yet; initUI must be called before
     * any other method that touches them.
     */
    public InteractiveKLineHorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        markerViewHeight = context.getResources().getDimensionPixelOffset(R.dimen.stock_marker_view_height);
        indexViewFullHeight = context.getResources().getDimensionPixelOffset(R.dimen.stock_index_view_full_height);
        tabFullHeight = context.getResources().getDimensionPixelOffset(R.dimen.stock_index_tab_full_height);
        gapTip = context.getResources().getDimensionPixelOffset(R.dimen.gap_tip);
        quotaSelectHeight = context.getResources().getDimensionPixelOffset(R.dimen.stock_quota_select_full_height);
    }

    /**
     * 初始化UI
     *
     * @param context 上下文
     */
    public void initUI(Context context, int quotaDefaultHeight) {
        // 生成 KLineView
        kLineView = new InteractiveKLineView(context);
        // The cast assumes the view's default renderer is a KLineRender; the panes below are
        // attached to it.
        render = (KLineRender) kLineView.getRender();

        //设置K线处理者
        kLineView.setKLineHandler(new KLineHandler() {
            // The anonymous handler forwards each chart callback to klineListener only when one is
            // set. Because of this, the external handler can be swapped through setKLineHandler
            // without rewiring the chart view.
            @Override
            public void onCancelHighlight() {
                if (null != klineListener) {
                    klineListener.onCancelHighlight();
                }
            }

            @Override
            public void onDoubleTap(MotionEvent e, float x, float y) {
                if (null != klineListener) {
                    klineListener.onDoubleTap(e, x, y);
                }
            }

            @Override
            public void onHighlight(StockBar entry,
                                    int position, float xShowValue, float yShowValue) {
                if (null != klineListener) {
                    klineListener.onHighlight(entry, position, xShowValue, yShowValue);
                }
            }

            @Override
            public void onLeftRefresh() {
                if (null != klineListener) {
                    klineListener.onLeftRefresh();
                }
            }

            @Override
            public void onRightRefresh() {
                if (null != klineListener) {
                    klineListener.onRightRefresh();
                }
            }

            @Override
            public void onShowFSFLine() {
                if (null != klineListener) {
                    klineListener.onShowFSFLine();
                }
            }

            @Override
            public void onShowFinanceLine() {
                if (null != klineListener) {
                    klineListener.onShowFinanceLine();
                }
            }

            @Override
            public void onShowNineTurnLine() {
                if (null != klineListener) {
                    klineListener.onShowNineTurnLine();
                }
            }

            @Override
            public void onShowTQALine() {
                if (null != klineListener) {
                    klineListener.onShowTQALine();
                }
            }

            @Override
            public void onShowTurtleUpLine() {
                if (null != klineListener) {
                    klineListener.onShowTurtleUpLine();
                }
            }

            @Override
            public void onSingleTap(MotionEvent e, float x, float y) {
                if (null != klineListener) {
                    klineListener.onSingleTap(e, x, y);
                }

                // Runs after the external callback and whether or not a handler exists, so a
                // single tap inside the active pane's rect always advances the indicator.
                onTabClick(x, y);
            }
        });

        // 生成 StockVolIndex
        volIndex = new StockVolIndex(quotaDefaultHeight);
        // Each pane gets its own highlight renderer carrying a ChartMarkerView of
        // markerViewHeight. The pane then receives a series renderer, a value label renderer and
        // this highlight renderer, in that order.
        HighlightRenderer volHighlightRenderer = new HighlightRenderer();
        volHighlightRenderer.addMarkerView(new ChartMarkerView(markerViewHeight));
        volIndex.addDrawing(new CandleVolumeRenderer());
        volIndex.addDrawing(new ValueLabelRenderer());
        volIndex.addDrawing(volHighlightRenderer);
        // Top padding equal to the tab strip height and bottom padding equal to the radio row
        // height reserve room in the pane for the two bottom-anchored overlay views. The other
        // panes repeat this pattern.
        volIndex.setPaddingTop(tabFullHeight);
        volIndex.setPaddingBottom(quotaSelectHeight);
        render.addStockIndex(volIndex);

        // 生成 MACDIndex
        HighlightRenderer macdHighlightRenderer = new HighlightRenderer();
        macdHighlightRenderer.addMarkerView(new ChartMarkerView(markerViewHeight));
        macdIndex = new MacdIndicator(quotaDefaultHeight);
        macdIndex.addDrawing(new MacdChartRenderer());
        macdIndex.addDrawing(new ValueLabelRenderer());
        macdIndex.addDrawing(macdHighlightRenderer);
        macdIndex.setPaddingTop(tabFullHeight);
        macdIndex.setPaddingBottom(quotaSelectHeight);
        render.addStockIndex(macdIndex);

        HighlightRenderer kdjHighlightRenderer = new HighlightRenderer();
        kdjHighlightRenderer.addMarkerView(new ChartMarkerView(markerViewHeight));
        kdjIndex = new KdjIndicator(quotaDefaultHeight);
        kdjIndex.addDrawing(new KdjChartRenderer());
        kdjIndex.addDrawing(new ValueLabelRenderer());
        kdjIndex.addDrawing(kdjHighlightRenderer);
        kdjIndex.setPaddingTop(tabFullHeight);
        kdjIndex.setPaddingBottom(quotaSelectHeight);
        render.addStockIndex(kdjIndex);

        HighlightRenderer rsiHighlightRenderer = new HighlightRenderer();
        rsiHighlightRenderer.addMarkerView(new ChartMarkerView(markerViewHeight));
        rsiIndex = new RsiIndicator(quotaDefaultHeight);
        rsiIndex.addDrawing(new RsiLineRenderer());
        rsiIndex.addDrawing(new ValueLabelRenderer());
        rsiIndex.addDrawing(rsiHighlightRenderer);
        rsiIndex.setPaddingTop(tabFullHeight);
        rsiIndex.setPaddingBottom(quotaSelectHeight);
        render.addStockIndex(rsiIndex);

        HighlightRenderer wrHighlightRenderer = new HighlightRenderer();
        wrHighlightRenderer.addMarkerView(new ChartMarkerView(markerViewHeight));
        wrIndex = new PriceRangeTracker(quotaDefaultHeight);
        wrIndex.addDrawing(new WilliamsLineRenderer());
        wrIndex.addDrawing(new ValueLabelRenderer());
        wrIndex.addDrawing(wrHighlightRenderer);
        wrIndex.setPaddingTop(tabFullHeight);
        wrIndex.setPaddingBottom(quotaSelectHeight);
        render.addStockIndex(wrIndex);

        HighlightRenderer dmiHighlightRenderer = new HighlightRenderer();
        dmiHighlightRenderer.addMarkerView(new ChartMarkerView(markerViewHeight));
        dmiIndex = new DmiIndicatorSeries(quotaDefaultHeight);
        dmiIndex.addDrawing(new AdxIndicatorRenderer());
        dmiIndex.addDrawing(new ValueLabelRenderer());
        dmiIndex.addDrawing(dmiHighlightRenderer);
        dmiIndex.setPaddingTop(tabFullHeight);
        dmiIndex.setPaddingBottom(quotaSelectHeight);
        render.addStockIndex(dmiIndex);

        HighlightRenderer rocHighlightRenderer = new HighlightRenderer();
        rocHighlightRenderer.addMarkerView(new ChartMarkerView(markerViewHeight));
        rocIndex = new RocChartSeries(quotaDefaultHeight);
        rocIndex.addDrawing(new RocLineRenderer());
        rocIndex.addDrawing(new ValueLabelRenderer());
        rocIndex.addDrawing(rocHighlightRenderer);
        rocIndex.setPaddingTop(tabFullHeight);
        rocIndex.setPaddingBottom(quotaSelectHeight);
        render.addStockIndex(rocIndex);

        HighlightRenderer trixHighlightRenderer = new HighlightRenderer();
        trixHighlightRenderer.addMarkerView(new ChartMarkerView(markerViewHeight));
        trixIndex = new TrixMatrixRange(quotaDefaultHeight);
        trixIndex.addDrawing(new LineIndicatorRenderer());
        trixIndex.addDrawing(new ValueLabelRenderer());
        trixIndex.addDrawing(trixHighlightRenderer);
        trixIndex.setPaddingTop(tabFullHeight);
        trixIndex.setPaddingBottom(quotaSelectHeight);
        render.addStockIndex(trixIndex);

        HighlightRenderer biasHighlightRenderer = new HighlightRenderer();
        biasHighlightRenderer.addMarkerView(new ChartMarkerView(markerViewHeight));
        biasIndex = new BiasRange(quotaDefaultHeight);
        biasIndex.addDrawing(new BiasLineRenderer());
        biasIndex.addDrawing(new ValueLabelRenderer());
        biasIndex.addDrawing(biasHighlightRenderer);
        biasIndex.setPaddingTop(tabFullHeight);
        biasIndex.setPaddingBottom(quotaSelectHeight);
        render.addStockIndex(biasIndex);

        HighlightRenderer arbrHighlightRenderer = new HighlightRenderer();
        arbrHighlightRenderer.addMarkerView(new ChartMarkerView(markerViewHeight));
        arbrIndex = new YRangeTracker(quotaDefaultHeight);
        arbrIndex.addDrawing(new ArbrLineRenderer());
        arbrIndex.addDrawing(new ValueLabelRenderer());
        arbrIndex.addDrawing(arbrHighlightRenderer);
        arbrIndex.setPaddingTop(tabFullHeight);
        arbrIndex.setPaddingBottom(quotaSelectHeight);
        render.addStockIndex(arbrIndex);

        HighlightRenderer bollHighlightRenderer = new HighlightRenderer();
        bollHighlightRenderer.addMarkerView(new ChartMarkerView(markerViewHeight));
        bollIndex = new MinMaxCalculator(quotaDefaultHeight);
        bollIndex.addDrawing(new BollLineRenderer());
        bollIndex.addDrawing(new ValueLabelRenderer());
        bollIndex.addDrawing(bollHighlightRenderer);
        bollIndex.setPaddingTop(tabFullHeight);
        // Unlike the other eleven panes, BOLL gets only top padding and no bottom padding for the
        // radio row.
        render.addStockIndex(bollIndex);

        HighlightRenderer cciHighlightRenderer = new HighlightRenderer();
        cciHighlightRenderer.addMarkerView(new ChartMarkerView(markerViewHeight));
        cciIndex = new BufferedDataSet(quotaDefaultHeight);
        cciIndex.addDrawing(new CciIndicatorDrawer());
        cciIndex.addDrawing(new ValueLabelRenderer());
        cciIndex.addDrawing(cciHighlightRenderer);
        cciIndex.setPaddingTop(tabFullHeight);
        cciIndex.setPaddingBottom(quotaSelectHeight);
        render.addStockIndex(cciIndex);

        // Markers for the main chart: a chart marker and an x-axis marker, plus a floating y-axis
        // marker, all sized by markerViewHeight.
        render.addMarkerView(new ChartMarkerView(markerViewHeight));
        render.addMarkerView(new XAxisMarkerView(markerViewHeight));
        render.addFloatMarkerView(new YAxisMarkerView2(markerViewHeight));

        // Added before the two overlays. A FrameLayout draws its children in the order they were
        // added, so the tab strip and radio row paint over the chart.
        this.addView(kLineView);

        // 生成指标Layout
        indexView = LayoutInflater.from(context).inflate(R.layout.tab_stockindex, this, false);
        nameText = (TextView) indexView.findViewById(R.id.tv_name);
        quotaContainer = (LinearLayout) indexView.findViewById(R.id.layout_quota_container);
        fsfImage = (ImageView) indexView.findViewById(R.id.iv_fsf);
        financeImage = (ImageView) indexView.findViewById(R.id.iv_finance);
        nineTurnImage = (ImageView) indexView.findViewById(R.id.iv_nine_turn);
        tqaImage = (ImageView) indexView.findViewById(R.id.iv_tqa);
        turtleImage = (ImageView) indexView.findViewById(R.id.iv_turtle);
        // Four icons are forced visible here; the turtle icon keeps whatever visibility the layout
        // gives it, but it still receives the click listener.
        fsfImage.setVisibility(View.VISIBLE);
        financeImage.setVisibility(View.VISIBLE);
        nineTurnImage.setVisibility(View.VISIBLE);
        tqaImage.setVisibility(View.VISIBLE);
        quotaContainer.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        // All five icons route to onClick, which maps the view id to the matching forwarding call
        // on klineListener.
        fsfImage.setOnClickListener(this);
        financeImage.setOnClickListener(this);
        nineTurnImage.setOnClickListener(this);
        tqaImage.setOnClickListener(this);
        turtleImage.setOnClickListener(this);

        //指标选择的 View Start
        stockShowView = LayoutInflater.from(context).inflate(R.layout.tab_stockshow, this, false);
        quotaRadioGroup = (RadioGroup) stockShowView.findViewById(R.id.quota_radio_Group);
        // Attached so that user taps on the radio row reach onCheckedChanged; setRadioCheck
        // detaches it temporarily for programmatic checks.
        quotaRadioGroup.setOnCheckedChangeListener(this);
        radioVol = (RadioButton) stockShowView.findViewById(R.id.radio_vol);
        // volShowState is read only at this point, so setIsShowVol must be called before initUI to
        // affect whether the volume option is visible.
        radioVol.setVisibility(volShowState == 1 ? View.VISIBLE : View.GONE);
        //指标选择的 View End

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        // The top margin is gapTip times 16, and the bottom margin lifts the strip above the
        // layout's bottom edge. For example, quotaDefaultHeight 300, tabFullHeight 40 and gapTip 4
        // give a top margin of 64 and a bottom margin of 300 - 40 + 4 = 264 pixels.
        layoutParams.setMargins(0, gapTip * 16, 0, (quotaDefaultHeight - tabFullHeight) + gapTip);
        this.addView(indexView, layoutParams);

        FrameLayout.LayoutParams quotaParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        quotaParams.gravity = Gravity.BOTTOM;
        // Radio row sits 10dp from the left and bottom edges, with dp2px converting for the screen
        // density.
        quotaParams.setMargins(DensityUtil.dp2px(context, 10), 0, 0,
                DensityUtil.dp2px(context, 10));
        this.addView(stockShowView, quotaParams);

        kLineView.isRefreshing();
    }

    /**
     * Each isShown method reports the enabled flag of one pane. Because the switch methods enable
     * exactly one pane, at most one of these returns true after any switch.
     */
    public boolean isShownARBR() {
        return arbrIndex.isEnable();
    }

    public boolean isShownBIAS() {
        return biasIndex.isEnable();
    }

    public boolean isShownBOLL() {
        return bollIndex.isEnable();
    }

    public boolean isShownCCI() {
        return cciIndex.isEnable();
    }

    public boolean isShownDMI() {
        return dmiIndex.isEnable();
    }

    public boolean isShownKDJ() {
        return kdjIndex.isEnable();
    }

    public boolean isShownMACD() {
        return macdIndex.isEnable();
    }

    public boolean isShownROC() {
        return rocIndex.isEnable();
    }

    public boolean isShownRSI() {
        return rsiIndex.isEnable();
    }

    public boolean isShownTRIX() {
        return trixIndex.isEnable();
    }

    public boolean isShownVOL() {
        return volIndex.isEnable();
    }

    public boolean isShownWR() {
        return wrIndex.isEnable();
    }

    /**
     * Maps a radio id to its change method, which redraws and cancels any highlight. There are no
     * branches for BOLL or CCI, so those panes can only be reached through the public show and
     * change methods.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (R.id.radio_vol == checkedId) {
            // Only the volume branch also checks that the event came from quotaRadioGroup.
            if (group == quotaRadioGroup) {
                changeVOL();
            }
        } else if (R.id.radio_macd == checkedId) {
            changeMACD();
        } else if (R.id.radio_kdj == checkedId) {
            changeKDJ();
        } else if (R.id.radio_rsi == checkedId) {
            changeRSI();
        } else if (R.id.radio_wr == checkedId) {
            changeWR();
        } else if (R.id.radio_dmi == checkedId) {
            changeDMI();
        } else if (R.id.radio_roc == checkedId) {
            changeROC();
        } else if (R.id.radio_trix == checkedId) {
            changeTRIX();
        } else if (R.id.radio_bias == checkedId) {
            changeBIAS();
        } else if (R.id.radio_arbr == checkedId) {
            changeARBR();
        }
    }

    /**
     * Icon clicks do not change icon state here; they only forward to klineListener, which can
     * then call the matching set...Selected method.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_finance) {
            if (null != klineListener) {
                klineListener.onShowFinanceLine();
            }
        } else if (id == R.id.iv_fsf) {
            if (null != klineListener) {
                klineListener.onShowFSFLine();
            }
        } else if (id == R.id.iv_nine_turn) {
            if (null != klineListener) {
                klineListener.onShowNineTurnLine();
            }
        } else if (id == R.id.iv_tqa) {
            if (null != klineListener) {
                klineListener.onShowTQALine();
            }
        } else if (id == R.id.iv_turtle) {
            if (null != klineListener) {
                klineListener.onShowTurtleUpLine();
            }
        }
    }

    /**
     * Cycles VOL, MACD, KDJ, RSI, WR, DMI, ROC, TRIX, BIAS, ARBR and then back to the start. When
     * ARBR, BOLL or CCI is the active pane, the next pick is VOL if volShowState is 1 and MACD
     * otherwise.
     */
    public void onTabClick(float x, float y) {
        // highlightRect must already be set by a show or change call; it holds the rect object of
        // the active pane at the time of that switch.
        if (highlightRect.contains(x, y)) {
            if (volIndex.isEnable()) {
                // check() fires onCheckedChanged because the listener is attached, and that runs
                // the change method. For example, with VOL enabled a tap checks radio_macd, which
                // leads to changeMACD, and changeMACD enables MACD, redraws and updates
                // highlightRect.
                quotaRadioGroup.check(R.id.radio_macd);
            } else if (macdIndex.isEnable()) {
                quotaRadioGroup.check(R.id.radio_kdj);
            } else if (kdjIndex.isEnable()) {
                quotaRadioGroup.check(R.id.radio_rsi);
            } else if (rsiIndex.isEnable()) {
                quotaRadioGroup.check(R.id.radio_wr);
            } else if (wrIndex.isEnable()) {
                quotaRadioGroup.check(R.id.radio_dmi);
            } else if (dmiIndex.isEnable()) {
                quotaRadioGroup.check(R.id.radio_roc);
            } else if (rocIndex.isEnable()) {
                quotaRadioGroup.check(R.id.radio_trix);
            } else if (trixIndex.isEnable()) {
                quotaRadioGroup.check(R.id.radio_bias);
            } else if (biasIndex.isEnable()) {
                quotaRadioGroup.check(R.id.radio_arbr);
            } else {
                // When the volume option is hidden, MACD is the start of the cycle, so VOL is
                // never reached by tapping.
                if (volShowState == 1) {
                    quotaRadioGroup.check(R.id.radio_vol);
                } else {
                    quotaRadioGroup.check(R.id.radio_macd);
                }
            }

            // Fires after the change method, which has already notified the listener once, so a
            // single tap produces two change() calls.
            if (null != stockChangeListener) {
                stockChangeListener.change();
            }
        }
    }

    /**
     * Forwarded to the renderer, which uses it for value formatting.
     */
    public void setDecimalDigits(int decimalDigits) {
        render.setDecimalDigits(decimalDigits);
    }

    /**
     * The four FSF, finance, nine-turn and TQA setters leave only the icon they update unlocked,
     * or none of them when passed false. The final setIndexImageGone call resets every other icon
     * to its lock drawable.
     */
    public void setFSFLineSelected(boolean selected) {
        if (null != fsfImage) {
            if (selected) {
                // With selected true, this first runs the same method with false: that sets the
                // lock drawable and locks the other icons. Control then returns here to set the
                // unlock drawable. The nested call does not recurse again because its argument is
                // false.
                setFSFLineSelected(false);
            }

            fsfImage.setImageDrawable(ContextCompat.getDrawable(context,
                    selected ? R.drawable.fsf_unlock : R.drawable.fsf_lock));
        }

        // Runs even when fsfImage is null; the argument is then dereferenced inside
        // setIndexImageGone.
        setIndexImageGone(fsfImage);
    }

    /**
     * Selecting finance first deselects the turtle icon. That nested call locks turtle and every
     * other icon, and then finance is set to its unlock drawable here.
     */
    public void setFinanceLineSelected(boolean selected) {
        if (null != financeImage) {
            if (selected) {
                setTurtleUpLineSelected(false);
            }

            financeImage.setImageDrawable(ContextCompat.getDrawable(context,
                    selected ? R.drawable.ccf_unlock : R.drawable.ccf_lock));
        }

        setIndexImageGone(financeImage);
    }

    /**
     * Resets to its lock drawable every icon whose id differs from the argument's id. The argument
     * icon's drawable is left to the caller. The argument must not be null, because getId is
     * called on it for each comparison.
     */
    public void setIndexImageGone(ImageView imageView) {
        if (null != fsfImage && imageView.getId() != fsfImage.getId()) {
            fsfImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fsf_lock));
        }

        if (null != nineTurnImage && imageView.getId() != nineTurnImage.getId()) {
            nineTurnImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.nine_turn_lock));
        }

        if (null != turtleImage && imageView.getId() != turtleImage.getId()) {
            turtleImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.turtle_lock));
        }

        if (null != financeImage && imageView.getId() != financeImage.getId()) {
            financeImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ccf_lock));
        }

        if (null != tqaImage && imageView.getId() != tqaImage.getId()) {
            tqaImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tqa_lock));
        }
    }

    /**
     * 设置是否显示成交量
     */
    public void setIsShowVol(int isShowVol) {
        // Takes effect on the radio row only if called before initUI. onTabClick, however, reads
        // the current value on every tap.
        volShowState = isShowVol;
    }

    /**
     * Stored for later forwarding; null is accepted and turns forwarding off.
     */
    public void setKLineHandler(KLineHandler klineHandler) {
        klineListener = klineHandler;
    }

    /**
     * Same pattern as the FSF setter: the nested false call locks this icon and all others, and
     * then the requested drawable is applied.
     */
    public void setNineTurnLineSelected(boolean selected) {
        if (null != nineTurnImage) {
            if (selected) {
                setNineTurnLineSelected(false);
            }

            nineTurnImage.setImageDrawable(ContextCompat.getDrawable(context,
                    selected ? R.drawable.nine_turn_unlock : R.drawable.nine_turn_lock));
        }

        setIndexImageGone(nineTurnImage);
    }

    /**
     * Delegated to the chart view; kLineView must exist, so initUI must have run first.
     */
    public void setParentView(ViewGroup viewGroup) {
        kLineView.setParentView(viewGroup);
    }

    /**
     * Listener notified after every show or change call, and again at the end of a tab tap.
     */
    public void setStockChange(StockChangeListener listener) {
        stockChangeListener = listener;
    }

    /**
     * Same pattern as the FSF setter, using the TQA lock and unlock drawables.
     */
    public void setTQALineSelected(boolean selected) {
        if (null != tqaImage) {
            if (selected) {
                setTQALineSelected(false);
            }

            tqaImage.setImageDrawable(ContextCompat.getDrawable(context,
                    selected ? R.drawable.tqa_unlock : R.drawable.tqa_lock));
        }

        setIndexImageGone(tqaImage);
    }

    /**
     * Sets the name label's text and colour; nameText exists only after initUI.
     */
    public void setText(String text, int textColor) {
        nameText.setText(text);
        nameText.setTextColor(textColor);
    }

    /**
     * Same as setText but takes a SpannableString, so styled spans in the text are kept.
     */
    public void setTextShow(SpannableString text, int textColor) {
        nameText.setText(text);
        nameText.setTextColor(textColor);
    }

    /**
     * Forwarded to the renderer unchanged.
     */
    public void setTimeType(String timeType) {
        render.setTimeType(timeType);
    }

    /**
     * Selecting turtle first runs the finance setter with false, which locks finance and the other
     * icons. Then turtle is set to its unlock drawable, and the others are locked again below.
     */
    public void setTurtleUpLineSelected(boolean selected) {
        if (null != turtleImage) {
            if (selected) {
                setFinanceLineSelected(false);
            }

            turtleImage.setImageDrawable(ContextCompat.getDrawable(context,
                    selected ? R.drawable.turtle_unlock : R.drawable.turtle_lock));
        }

        setIndexImageGone(turtleImage);
    }

    /**
     * 显示ARBR指标
     */
    public void showARBR() {
        // Show methods enable one pane, notify the listener, sync the radio row silently and
        // record the pane's rect. Unlike the change methods, they neither cancel a highlight nor
        // ask the chart to redraw.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(true);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        // Checked without firing onCheckedChanged; otherwise changeARBR would run and redraw a
        // second time.
        setRadioCheck(R.id.radio_arbr);
        // Recorded last, so a tap handled by onTabClick after this call hit-tests against the ARBR
        // pane.
        highlightRect = arbrIndex.getRect();
    }

    /**
     * 显示乖离率指标
     */
    public void showBIAS() {
        // Enables BIAS alone; the radio row is synced silently and the chart is not redrawn.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(true);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        setRadioCheck(R.id.radio_bias);
        highlightRect = biasIndex.getRect();
    }

    /**
     * 显示布林线布局
     */
    public void showBOLL() {
        // Unlike the other show methods, this leaves the radio row's checked button unchanged,
        // because the row has no BOLL entry.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(true);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        // From here, a tap inside the BOLL rect falls into onTabClick's default branch and
        // restarts the cycle at VOL or MACD.
        highlightRect = bollIndex.getRect();
    }

    /**
     * 显示方向指标
     */
    public void showDMI() {
        // Enables DMI alone, syncs the radio row without triggering changeDMI, and records DMI's
        // rect.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(true);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        setRadioCheck(R.id.radio_dmi);
        highlightRect = dmiIndex.getRect();
    }

    /**
     * 显示随机指标布局
     */
    public void showKDJ() {
        // Enables KDJ alone, without a redraw or a highlight cancel.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(true);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        setRadioCheck(R.id.radio_kdj);
        highlightRect = kdjIndex.getRect();
    }

    /**
     * 显示MACD指标布局
     */
    public void showMACD() {
        // Enables MACD alone; this is the pane the tap cycle starts from when the volume option is
        // hidden.
        volIndex.setEnable(false);
        macdIndex.setEnable(true);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        setRadioCheck(R.id.radio_macd);
        highlightRect = macdIndex.getRect();
    }

    /**
     * 显示ROC指标
     */
    public void showROC() {
        // Enables ROC alone and syncs the radio row silently.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(true);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        setRadioCheck(R.id.radio_roc);
        highlightRect = rocIndex.getRect();
    }

    /**
     * 显示RSI指标
     */
    public void showRSI() {
        // Enables RSI alone and syncs the radio row silently.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(true);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        setRadioCheck(R.id.radio_rsi);
        highlightRect = rsiIndex.getRect();
    }

    /**
     * 显示TRIX指标
     */
    public void showTRIX() {
        // Enables TRIX alone and syncs the radio row silently.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(true);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        setRadioCheck(R.id.radio_trix);
        highlightRect = trixIndex.getRect();
    }

    /**
     * 显示成交量指标布局
     */
    public void showVOL() {
        // Enables VOL even when volShowState is not 1, in which case the matching radio button is
        // hidden.
        volIndex.setEnable(true);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        setRadioCheck(R.id.radio_vol);
        highlightRect = volIndex.getRect();
    }

    /**
     * 显示威廉指标布局
     */
    public void showWR() {
        // Enables WR alone and syncs the radio row silently.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(true);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        setRadioCheck(R.id.radio_wr);
        highlightRect = wrIndex.getRect();
    }

    /**
     * Returns null until initUI has created the chart view.
     */
    public InteractiveKLineView getKLineView() {
        return kLineView;
    }

    /**
     * Detaching the listener around check() keeps a programmatic selection from calling back into
     * a change method. Re-attaching it afterwards lets later user taps work again. It does nothing
     * before initUI.
     */
    private void setRadioCheck(@IdRes int resId) {
        if (null != quotaRadioGroup) {
            quotaRadioGroup.setOnCheckedChangeListener(null);
            quotaRadioGroup.check(resId);
            quotaRadioGroup.setOnCheckedChangeListener(this);
        }
    }

    /**
     * 实现打开ARBR指标
     */
    public void changeARBR() {
        // Change methods are the redrawing path: they enable one pane, notify the listener, record
        // the pane's rect, cancel any highlight through the external handler and ask the chart to
        // redraw. They do not touch the radio row, because user taps have already checked it.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(true);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        // Updated before the redraw so a tap after this switch hit-tests against the ARBR pane.
        highlightRect = arbrIndex.getRect();

        // Cancelling goes to the external handler only; if none is set, no cancel is sent.
        if (null != klineListener) {
            klineListener.onCancelHighlight();
        }

        // The redraw request comes last, after the enabled flags are final, so the chart lays out
        // only the ARBR pane.
        kLineView.notifyDataSetChanged();
    }

    /**
     * 实现打开乖离率指标
     */
    public void changeBIAS() {
        // Reached when the BIAS radio is checked, which includes a tap while TRIX is active.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(true);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        highlightRect = biasIndex.getRect();

        if (null != klineListener) {
            klineListener.onCancelHighlight();
        }

        kLineView.notifyDataSetChanged();
    }

    /**
     * 实现打开布林指标
     */
    public void changeBOLL() {
        // No radio branch or tap step leads here; BOLL is switched on only by direct calls to this
        // method or showBOLL.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(true);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        highlightRect = bollIndex.getRect();

        if (null != klineListener) {
            klineListener.onCancelHighlight();
        }

        kLineView.notifyDataSetChanged();
    }

    /**
     * 实现打开方向指标
     */
    public void changeDMI() {
        // Reached from the DMI radio or from a tap while WR is active.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(true);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        highlightRect = dmiIndex.getRect();

        if (null != klineListener) {
            klineListener.onCancelHighlight();
        }

        kLineView.notifyDataSetChanged();
    }

    /**
     * 实现打开随机指数
     */
    public void changeKDJ() {
        // Reached from the KDJ radio or from a tap while MACD is active.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(true);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        highlightRect = kdjIndex.getRect();

        if (null != klineListener) {
            klineListener.onCancelHighlight();
        }

        kLineView.notifyDataSetChanged();
    }

    /**
     * 实现打开MACD指标
     */
    public void changeMACD() {
        // Reached from the MACD radio, or from a tap while VOL is active, or from a tap wrapping
        // around when the volume option is hidden.
        volIndex.setEnable(false);
        macdIndex.setEnable(true);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        highlightRect = macdIndex.getRect();

        if (null != klineListener) {
            klineListener.onCancelHighlight();
        }

        kLineView.notifyDataSetChanged();
    }

    /**
     * 实现打开ROC指标
     */
    public void changeROC() {
        // Reached from the ROC radio or from a tap while DMI is active.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(true);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        highlightRect = rocIndex.getRect();

        if (null != klineListener) {
            klineListener.onCancelHighlight();
        }

        kLineView.notifyDataSetChanged();
    }

    /**
     * 实现打开RSI指标
     */
    public void changeRSI() {
        // Reached from the RSI radio or from a tap while KDJ is active.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(true);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);


        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        highlightRect = rsiIndex.getRect();

        if (null != klineListener) {
            klineListener.onCancelHighlight();
        }

        kLineView.notifyDataSetChanged();
    }

    /**
     * 实现打开TRIX指标
     */
    public void changeTRIX() {
        // Reached from the TRIX radio or from a tap while ROC is active.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(true);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        highlightRect = trixIndex.getRect();

        if (null != klineListener) {
            klineListener.onCancelHighlight();
        }

        kLineView.notifyDataSetChanged();
    }

    /**
     * 实现打开成交量指标
     */
    public void changeVOL() {
        // Reached from the volume radio, or from a tap wrapping around when volShowState is 1.
        volIndex.setEnable(true);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(false);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        highlightRect = volIndex.getRect();

        if (null != klineListener) {
            klineListener.onCancelHighlight();
        }

        kLineView.notifyDataSetChanged();
    }

    /**
     * 实现打开威廉指标
     */
    public void changeWR() {
        // Reached from the WR radio or from a tap while RSI is active.
        volIndex.setEnable(false);
        macdIndex.setEnable(false);
        rsiIndex.setEnable(false);
        kdjIndex.setEnable(false);
        bollIndex.setEnable(false);
        cciIndex.setEnable(false);
        wrIndex.setEnable(true);
        dmiIndex.setEnable(false);
        rocIndex.setEnable(false);
        trixIndex.setEnable(false);
        biasIndex.setEnable(false);
        arbrIndex.setEnable(false);

        if (null != stockChangeListener) {
            stockChangeListener.change();
        }

        highlightRect = wrIndex.getRect();

        if (null != klineListener) {
            klineListener.onCancelHighlight();
        }

        kLineView.notifyDataSetChanged();
    }

    /**
     * Callback with no arguments, fired on each pane switch; the receiver must query the isShown
     * methods to learn which pane is active.
     */
    public interface StockChangeListener {
        void change();
    }
}
