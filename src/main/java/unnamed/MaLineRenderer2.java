/*
 * Draws six moving-average lines of a stock chart across a range of bars. onInit must run first:
 * it stores the render config, creates and styles six stroke paints and copies the clip rectangle.
 * computePoint fills, for one index, the segment from that bar to the next in six buffers using
 * index and average values, and onComputeOver passes those buffers through config.mapPoints and
 * draws the enabled lines inside the clip. The buffers are the state shared between those two
 * calls, and all six are reallocated together whenever the range length changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.Log;

public class MaLineRenderer2 implements ChartRenderer {

  /**
   * One paint per average line; each is created on the first onInit and restyled on every later
   * call.
   */
  private Paint ma5Paint, ma10Paint, ma20Paint, ma30Paint, ma60Paint, ma90Paint;

  private final RectF bounds = new RectF();

  /**
   * Each buffer holds four floats per segment, x0, y0, x1, y1, the layout Canvas.drawLine reads;
   * the initial length of four fits a single segment.
   */
  private float[] ma5Points = new float[4],
          ma10Points = new float[4],
          ma20Points = new float[4],
          ma30Points = new float[4],
          ma60Points = new float[4],
          ma90Points = new float[4];

  private AbstractRender config;

  @Override
  public void computePoint(int startIndex, int stopIndex, int index) {
    // One segment per index in the range, so start 10 and stop 40 give 30 segments and 120 floats;
    // only ma5Points is checked because all six always share a length, and reallocation discards
    // every point computed so far.
    int numberOfFloats = (stopIndex - startIndex) * 4;
    if (ma5Points.length != numberOfFloats) {
      ma5Points = new float[numberOfFloats];
      ma10Points = new float[numberOfFloats];
      ma20Points = new float[numberOfFloats];
      ma30Points = new float[numberOfFloats];
      ma60Points = new float[numberOfFloats];
      ma90Points = new float[numberOfFloats];
    }

    StockIndexCalculator cm = config.getEntrySet();
    final StockBar point = (StockBar) cm.getEntryList().get(index);
    // position of this entry inside the visible buffers
    int offset = index - startIndex;

    // The segment for index i joins bar i to bar i+1, with x at the bar centres i+0.5 and i+1.5;
    // the last index in the range has no next bar inside it, so its slot is not written here.
    if (index < stopIndex - 1) {
        ma5Points[offset * 4] = index + 0.5f;
        ma5Points[offset * 4 + 1] = point.getMa5();
        ma5Points[offset * 4 + 2] = index + 1 + 0.5f;
        ma5Points[offset * 4 + 3] = ((StockBar) cm.getEntryList().get(index + 1)).getMa5();

        // The other five averages reuse the x positions computed for ma5, so only their y values
        // differ between buffers.
        ma10Points[offset * 4] = ma5Points[offset * 4];
        ma10Points[offset * 4 + 1] = point.getMa10();
        ma10Points[offset * 4 + 2] = ma5Points[offset * 4 + 2];
        ma10Points[offset * 4 + 3] = ((StockBar) cm.getEntryList().get(index + 1)).getMa10();

        ma20Points[offset * 4] = ma5Points[offset * 4];
        ma20Points[offset * 4 + 1] = point.getMa20();
        ma20Points[offset * 4 + 2] = ma5Points[offset * 4 + 2];
        ma20Points[offset * 4 + 3] = ((StockBar) cm.getEntryList().get(index + 1)).getMa20();

        ma30Points[offset * 4] = ma5Points[offset * 4];
        ma30Points[offset * 4 + 1] = point.getMa30();
        ma30Points[offset * 4 + 2] = ma5Points[offset * 4 + 2];
        ma30Points[offset * 4 + 3] = ((StockBar) cm.getEntryList().get(index + 1)).getMa30();

        ma60Points[offset * 4] = ma5Points[offset * 4];
        ma60Points[offset * 4 + 1] = point.getMa60();
        ma60Points[offset * 4 + 2] = ma5Points[offset * 4 + 2];
        ma60Points[offset * 4 + 3] = ((StockBar) cm.getEntryList().get(index + 1)).getMa60();

        ma90Points[offset * 4] = ma5Points[offset * 4];
        ma90Points[offset * 4 + 1] = point.getMa90();
        ma90Points[offset * 4 + 2] = ma5Points[offset * 4 + 2];
        ma90Points[offset * 4 + 3] = ((StockBar) cm.getEntryList().get(index + 1)).getMa90();
    }
  }

  @Override
  public void onComputeOver(Canvas canvas, int start, int stop, float offsetX, float offsetY) {
    // This save is matched by a restore on both exit paths, so the clip set below does not carry
    // over to later drawing on this canvas.
    canvas.save();
    // 裁剪绘图区域
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // From Android P on, clipRect with ops other than INTERSECT or DIFFERENCE throws, so the op
      // is named only on older versions.
      canvas.clipRect(bounds);
    } else {
      canvas.clipRect(bounds, Region.Op.INTERSECT);
    }
    
    // All six buffers go through config.mapPoints before anything is drawn, and before the
    // empty-range check, so the lines are drawn from whatever values that call leaves in the
    // arrays.
    config.mapPoints(ma5Points);
    config.mapPoints(ma10Points);
    config.mapPoints(ma20Points);
    config.mapPoints(ma30Points);
    config.mapPoints(ma60Points);
    config.mapPoints(ma90Points);

    // An empty or inverted range, for example start equal to stop, draws nothing but still
    // restores the canvas saved above.
    if ((stop - start) * 4 <= 0) {
        canvas.restore();
        return;
    }
    
    // Lines are drawn only when the config is a KLineRender, whose six isShowMa flags switch each
    // average on independently; any other config gets only the clip and the mapping.
    if(config instanceof KLineRender) {
      Log.e("MADrawing","ma5Buffer length: " + ma5Points.length + "ma10Buffer length: " +
              ma10Points.length + "ma20Buffer length: " + ma20Points.length);
      if(((KLineRender) config).isShowMa1()) {
        // Each loop draws every four-float segment in its buffer, len being the buffer length
        // divided by four, so the segment count follows the last allocation in computePoint rather
        // than the start and stop passed here.
        for (int i = 0, len = ma5Points.length / 4; i < len; i++) {
          canvas.drawLine(ma5Points[i * 4], ma5Points[i * 4 + 1], ma5Points[i * 4 + 2], ma5Points[i * 4 + 3], ma5Paint);
        }
      }
      if(((KLineRender) config).isShowMa2()) {
        for (int i = 0, len = ma10Points.length / 4; i < len; i++) {
          canvas.drawLine(ma10Points[i * 4], ma10Points[i * 4 + 1], ma10Points[i * 4 + 2], ma10Points[i * 4 + 3], ma10Paint);
        }
      }

      if(((KLineRender) config).isShowMa3()) {
        for (int i = 0, len = ma20Points.length / 4; i < len; i++) {
          canvas.drawLine(ma20Points[i * 4], ma20Points[i * 4 + 1], ma20Points[i * 4 + 2], ma20Points[i * 4 + 3], ma20Paint);
        }
      }
      if(((KLineRender) config).isShowMa4()) {
        for (int i = 0, len = ma30Points.length / 4; i < len; i++) {
          canvas.drawLine(ma30Points[i * 4], ma30Points[i * 4 + 1], ma30Points[i * 4 + 2], ma30Points[i * 4 + 3], ma30Paint);
        }
      }
      if(((KLineRender) config).isShowMa5()) {
        for (int i = 0, len = ma60Points.length / 4; i < len; i++) {
          canvas.drawLine(ma60Points[i * 4], ma60Points[i * 4 + 1], ma60Points[i * 4 + 2], ma60Points[i * 4 + 3], ma60Paint);
        }
      }
      if(((KLineRender) config).isShowMa6()) {
        for (int i = 0, len = ma90Points.length / 4; i < len; i++) {
          canvas.drawLine(ma90Points[i * 4], ma90Points[i * 4 + 1], ma90Points[i * 4 + 2], ma90Points[i * 4 + 3], ma90Paint);
        }
      }
    }
    canvas.restore();
  }

  @Override
  public void onDrawOver(Canvas canvas) {

  }

  @Override
  public void onInit(RectF mainRect, final AbstractRender config) {
    this.config = config;
    // Here cm is the style source for stroke width and colours, not the entry set that
    // computePoint names cm.
    final ChartStyle cm = config.getSizeColor();

    if (ma5Paint == null) {
      ma5Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      ma5Paint.setStyle(Paint.Style.STROKE);
    }
    if (ma10Paint == null) {
      ma10Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      ma10Paint.setStyle(Paint.Style.STROKE);
    }
    if (ma20Paint == null) {
      ma20Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      ma20Paint.setStyle(Paint.Style.STROKE);
    }
    if (ma30Paint == null) {
      ma30Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      ma30Paint.setStyle(Paint.Style.STROKE);
    }
    if (ma60Paint == null) {
      ma60Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      ma60Paint.setStyle(Paint.Style.STROKE);
    }
    if (ma90Paint == null) {
      ma90Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      ma90Paint.setStyle(Paint.Style.STROKE);
    }

    // All six lines share one stroke width while each average has its own colour; both are
    // reapplied on every onInit, so a style change takes effect at the next init.
    ma5Paint.setStrokeWidth(cm.getMaLineSize());
    ma10Paint.setStrokeWidth(cm.getMaLineSize());
    ma20Paint.setStrokeWidth(cm.getMaLineSize());
    ma30Paint.setStrokeWidth(cm.getMaLineSize());
    ma60Paint.setStrokeWidth(cm.getMaLineSize());
    ma90Paint.setStrokeWidth(cm.getMaLineSize());
    
    ma5Paint.setColor(cm.getMa5Color());
    ma10Paint.setColor(cm.getMa10Color());
    ma20Paint.setColor(cm.getMa20Color());
    ma30Paint.setColor(cm.getMa30Color());
    ma60Paint.setColor(cm.getMa60Color());
    ma90Paint.setColor(cm.getMa90Color());
    // RectF.set copies the values, so later changes to mainRect do not move the clip until onInit
    // runs again.
    bounds.set(mainRect);
  }
}
