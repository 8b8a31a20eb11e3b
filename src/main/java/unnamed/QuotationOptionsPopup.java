/*
 * A popup offering four actions on one quotation: delete, top, remind and batch edit. The
 * constructor stores the activity, quotation and list position, then builds the view, dims the
 * activity window and wires each option's click to onClick. onClick forwards the stored quotation
 * and position to the listener set through setOnQuotationOptionListener, and the dismiss listener
 * restores the window's full opacity.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellato.test.Beans.MarketSingleConfigItemBean;
import com.pellato.test.R;

import java.lang.reflect.Field;

public class QuotationOptionsPopup extends PopupWindow implements View.OnClickListener
{
    /**
     * Null until setOnQuotationOptionListener is called; clicks before that do nothing.
     */
    private QuotationOptionListener optionListener;
    private Activity activity;
    TextView deleteOption;
    TextView topOption;
    TextView remindOption;
    TextView batchEditOption;
    private MarketSingleConfigItemBean.DataBean.ResultBean quotation;
    /**
     * The position given at construction, passed back unchanged with every callback.
     */
    private int position;
    
    public QuotationOptionsPopup(final Activity activity, final MarketSingleConfigItemBean.DataBean.ResultBean quotation, final int position) {
        super(activity);
        this.activity = activity;
        this.quotation = quotation;
        this.position = position;
        this.initView(activity);
    }
    
    private void initView(final Activity context) {
        // Sets PopupWindow's private mLayoutInScreen field by reflection; if the field is absent
        // or inaccessible, the trace is printed and setup goes on without it.
        try {
            final Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(this, true);
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
        // Unclipped, outside-touchable and focusable with a transparent background, so the popup
        // may extend past the screen edge and a tap outside dismisses it.
        this.setClippingEnabled(false);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated without a parent, so the root's layout params are ignored and the popup sizes
        // itself by wrap content.
        final View view = LayoutInflater.from(context).inflate(R.layout.pp_quotation_long_click, null, false);
        this.deleteOption = (TextView)view.findViewById(R.id.tv_delete_option);
        this.topOption = (TextView)view.findViewById(R.id.tv_top);
        this.remindOption = (TextView)view.findViewById(R.id.tv_remind);
        this.batchEditOption = (TextView)view.findViewById(R.id.tv_batch_edit);
        this.setContentView(view);
        // Dims the window to alpha 0.3 as soon as the popup is constructed, not when it is shown;
        // only the dismiss listener below sets it back to 1.0.
        final WindowManager.LayoutParams lp = this.activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        this.activity.getWindow().setAttributes(lp);
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                QuotationOptionsPopup.this.activity.getWindow().setAttributes(lp);
            }
        });
        this.deleteOption.setOnClickListener(this);
        this.topOption.setOnClickListener(this);
        this.remindOption.setOnClickListener(this);
        this.batchEditOption.setOnClickListener(this);
    }
    
    @Override
    public void onClick(final View v) {
        // Dispatches by view id: each of the four options calls its matching listener method,
        // skipped when no listener is set; any other id breaks out of the labeled block and does
        // nothing.
        Label_0084: {
            if (v.getId() != R.id.tv_delete_option) {
                if (v.getId() != R.id.tv_top) {
                    if (v.getId() != R.id.tv_remind) {
                        if (v.getId() != R.id.tv_batch_edit) {
                            break Label_0084;
                        }
                        if (this.optionListener != null) {
                            this.optionListener.quotationBatchEdit(this.quotation, this.position);
                        }
                    }
                    else if (this.optionListener != null) {
                        this.optionListener.quotationRemind(this.quotation, this.position);
                    }
                }
                else if (this.optionListener != null) {
                    this.optionListener.quotationTop(this.quotation, this.position);
                }
            }
            else if (this.optionListener != null) {
                this.optionListener.deleteQuotation(this.quotation, this.position);
            }
        }
    }
    
    public void setOnQuotationOptionListener(final QuotationOptionListener listener) {
        this.optionListener = listener;
    }
    
    /**
     * Implemented by the host; each method receives the quotation and position the popup was built
     * with.
     */
    public interface QuotationOptionListener
    {
        void deleteQuotation(MarketSingleConfigItemBean.DataBean.ResultBean quotation, int position);
        
        void quotationTop(MarketSingleConfigItemBean.DataBean.ResultBean quotation, int position);
        
        void quotationRemind(MarketSingleConfigItemBean.DataBean.ResultBean quotation, int position);
        
        void quotationBatchEdit(MarketSingleConfigItemBean.DataBean.ResultBean quotation, int position);
    }
}
