/*
 * String constants used as keys for line warning tip settings and for an exchange list; each value
 * is the lowercase form of its constant's name.
 */
package unnamed;

public class LineWarnTipKeys {

    public static final String FINANCE_LINE_WARN_TIP = "finance_line_warn_tip";
    public static final String EXCHANGE_LIST = "exchange_list";
    public static final String TQA_LINE_WARN_TIP = "tqa_line_warn_tip";
    public static final String TURTLE_LINE_WARN_TIP = "turtle_line_warn_tip";
    public static final String FSF_LINE_WARN_TIP = "fsf_line_warn_tip";
    public static final String NINE_TURN_LINE_WARN_TIP = "nine_turn_line_warn_tip";
}
