/*
 * Draws the given maxValue and minValue as two-decimal labels at the top-left and bottom-left of
 * the chart area. onInit must run before onComputeOver, since it sets the chart, paint, font
 * metrics and area.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.text.DecimalFormat;

public class ValueLabelRenderer implements ChartRenderer {
   private KLineRender chartData;
   private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
   private final DecimalFormat valueFormat = new DecimalFormat("0.00");
   private final RectF contentRect = new RectF();
   private Paint paint;

   @Override
   public void onInit(RectF rect, AbstractRender chart) {
      this.chartData = (KLineRender)chart;
      ChartStyle sizeColor = chart.getSizeColor();
      // The paint and its text size are set only once, while the color and font metrics are
      // refreshed on every onInit.
      if (this.paint == null) {
         this.paint = new Paint(1);
         this.paint.setTextSize(sizeColor.getYLabelSize());
      }

      this.paint.setColor(sizeColor.getYLabelColor());
      this.paint.getFontMetrics(this.fontMetrics);
      this.contentRect.set(rect);
   }

   @Override
   public void onComputeOver(Canvas canvas, int startIndex, int stopIndex, float minValue, float maxValue) {
      if (this.chartData.getEntrySet().getEntryList().size() > 0) {
         // Subtracting the negative fontMetrics.top puts the text's top at the area's top, and the
         // min label sits fontMetrics.bottom above the bottom edge; 1.5 prints as 1.50.
         canvas.drawText(this.valueFormat.format(maxValue), this.contentRect.left + 5.0F, this.contentRect.top - this.fontMetrics.top, this.paint);
         canvas.drawText(this.valueFormat.format(minValue), this.contentRect.left + 5.0F, this.contentRect.bottom - this.fontMetrics.bottom, this.paint);
      }

   }

   @Override
   public void computePoint(int index, int x, int y) {
   }

   @Override
   public void onDrawOver(Canvas canvas) {
   }
}
