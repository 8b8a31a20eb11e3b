/*
 * Builds and holds direct references to the named child views of one inflated item layout, so
 * callers reach those views through fields instead of searching the hierarchy themselves. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * pass an already inflated root straight to bind. bind looks up each required child by its
 * resource ID in a fixed order, stops at the first one it cannot find and throws an exception
 * naming that ID; otherwise it hands every found view to the private constructor. The resulting
 * object never changes afterwards, since all of its fields are final and are set once in that
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

/**
 * View binding for the data_chicang_cftc_recyclerview_item1_layout layout.
 */
public final class DataChicangCftcRecyclerviewItem1Binding implements ViewBinding {

    /**
     * Root of the inflated hierarchy: the same object bind received as rootView, cast to
     * LinearLayout. It is private and reachable only through getRoot, the method this class
     * overrides from ViewBinding. bind casts rootView without checking it first, so the layout's
     * top-level element must be a LinearLayout. If it is not, binding fails with a
     * ClassCastException, but only after every child lookup has already succeeded.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under R.id.cftcMarketCode, the first lookup bind makes. If the layout lacks this view,
     * bind fails before checking any other view, so the error names this ID even when later views
     * are missing too. Unlike most IDs here, this one is written in camelCase, so the field name
     * is identical to the ID rather than a converted snake_case name.
     */
    @NonNull
    public final TextView cftcMarketCode;

    /**
     * Declared as plain View rather than TextView, so without a cast only View methods such as
     * visibility or background changes are available on it. It comes from R.id.data_position_line.
     * fbgDataPositionLine, zjDataPositionLine and zuidadeDataPositionLine are typed the same way.
     */
    @NonNull
    public final View dataPositionLine;

    /**
     * TextView bound to R.id.data_position_name. Each DataPositionName field in this class has a
     * DataPositionLine field with the same prefix (data, fbg, zj, zuidade), and bind looks up each
     * such pair one right after the other.
     */
    @NonNull
    public final TextView dataPositionName;

    /**
     * Bound to R.id.date. Like the other fields, it is non-null once construction finishes,
     * because bind throws before the constructor runs whenever a lookup returns null. Code reading
     * this field therefore needs no null check.
     */
    @NonNull
    public final TextView date;

    /**
     * Starts the fbg-prefixed group. Each field here maps to an ID beginning with fbg_, following
     * the pattern that turns a field named fbgJndKongtou into the lookup R.id.fbg_jnd_kongtou. A
     * new field in this group should follow the same mapping so that the name and the ID stay
     * searchable together.
     */
    @NonNull
    public final View fbgDataPositionLine;

    @NonNull
    public final TextView fbgDataPositionName;

    /**
     * Shares its suffix with heyuetotal, syHeyuetotal and zccHeyuetotal. The four are separate
     * views with separate IDs, so setting text on one leaves the others unchanged.
     */
    @NonNull
    public final TextView fbgHeyuetotal;

    @NonNull
    public final TextView fbgJiuniandu;

    /**
     * First of the fbg Jnd fields. Within the fbg group, the Jnd, Qita, Shangzhouer and Suoyou
     * sets each have a Duotou and a Kongtou view. All of them except Shangzhouer also have
     * GeleibizhongDuotou and GeleibizhongKongtou views.
     */
    @NonNull
    public final TextView fbgJndDuotou;

    /**
     * In every group that has Geleibizhong views, they come as a Duotou and Kongtou pair. Only the
     * fsy group adds a third, Taoli member to each Geleibizhong set.
     */
    @NonNull
    public final TextView fbgJndGeleibizhongDuotou;

    @NonNull
    public final TextView fbgJndGeleibizhongKongtou;

    @NonNull
    public final TextView fbgJndKongtou;

    @NonNull
    public final TextView fbgQitaDuotou;

    @NonNull
    public final TextView fbgQitaGeleibizhongDuotou;

    @NonNull
    public final TextView fbgQitaGeleibizhongKongtou;

    @NonNull
    public final TextView fbgQitaKongtou;

    /**
     * The fbg Shangzhouer set has only this Duotou view and fbgShangzhouerKongtou, with no
     * Geleibizhong members. Code that fills the Jnd, Qita and Suoyou sets cannot reuse the same
     * steps for Shangzhouer unchanged.
     */
    @NonNull
    public final TextView fbgShangzhouerDuotou;

    @NonNull
    public final TextView fbgShangzhouerKongtou;

    @NonNull
    public final TextView fbgSuoyouDuotou;

    @NonNull
    public final TextView fbgSuoyouGeleibizhongDuotou;

    @NonNull
    public final TextView fbgSuoyouGeleibizhongKongtou;

    @NonNull
    public final TextView fbgSuoyouKongtou;

    /**
     * Bound to R.id.fbg_tueday and the last field of the fbg group. The same suffix closes the
     * fsy, sy, zcc and zj groups too (fsyTueday, syTueday, zccTueday, zjTueday), and each of these
     * is its own view with its own ID.
     */
    @NonNull
    public final TextView fbgTueday;

    /**
     * Starts the fsy group, the only group here with Taoli views alongside Duotou and Kongtou
     * ones. Its ID is fsy_jnd_duotou1, with a trailing digit that the Jnd Duotou IDs of the other
     * groups lack. A lookup copied from another group must therefore keep the digit, or the
     * resource name will not match.
     */
    @NonNull
    public final TextView fsyJndDuotou1;

    @NonNull
    public final TextView fsyJndGeleibizhongDuotou;

    @NonNull
    public final TextView fsyJndGeleibizhongKongtou;

    /**
     * The Taoli member of the fsy Jnd Geleibizhong trio. No other group has a Geleibizhong Taoli
     * view, so code that handles the Geleibizhong views of all groups alike needs an extra step
     * for fsy.
     */
    @NonNull
    public final TextView fsyJndGeleibizhongTaoli;

    /**
     * Glbzjyssl views exist in the fsy, sy and zcc groups but not in fbg. In fsy each Glbzjyssl
     * set also has a Taoli member, so Jnd has this Duotou view plus its Kongtou and Taoli
     * counterparts under the fsy_jnd_glbzjyssl_ IDs.
     */
    @NonNull
    public final TextView fsyJndGlbzjysslDuotou;

    @NonNull
    public final TextView fsyJndGlbzjysslKongtou;

    @NonNull
    public final TextView fsyJndGlbzjysslTaoli;

    /**
     * fsyJndKongtou1 and the following fsyJndKongtou11 are two different views, bound to
     * fsy_jnd_kongtou1 and fsy_jnd_kongtou11. bind looks up the first before the second, so if
     * both are absent, the error names fsy_jnd_kongtou1.
     */
    @NonNull
    public final TextView fsyJndKongtou1;

    @NonNull
    public final TextView fsyJndKongtou11;

    /**
     * Carries the same trailing 1 as fsyJndDuotou1 and fsyJndKongtou1. Its ID is fsy_jnd_taoli1,
     * not fsy_jnd_taoli.
     */
    @NonNull
    public final TextView fsyJndTaoli1;

    @NonNull
    public final TextView fsyQitaDuotou;

    @NonNull
    public final TextView fsyQitaGeleibizhongDuotou;

    @NonNull
    public final TextView fsyQitaGeleibizhongKongtou;

    @NonNull
    public final TextView fsyQitaGeleibizhongTaoli;

    @NonNull
    public final TextView fsyQitaGlbzjysslDuotou;

    @NonNull
    public final TextView fsyQitaGlbzjysslKongtou;

    @NonNull
    public final TextView fsyQitaGlbzjysslTaoli;

    @NonNull
    public final TextView fsyQitaKongtou;

    /**
     * Bound without a numeric suffix, unlike fsyJndTaoli1. The Qita, Shangzhouer and Suoyou sets
     * of fsy use plain IDs such as fsy_qita_taoli, fsy_shangzhouer_taoli and fsy_suoyou_taoli.
     */
    @NonNull
    public final TextView fsyQitaTaoli;

    /**
     * The fsy Shangzhouer set has Duotou, Kongtou and Taoli views but no Geleibizhong or Glbzjyssl
     * ones. The Shangzhouer sets in fbg, sy and zcc have only Duotou and Kongtou.
     */
    @NonNull
    public final TextView fsyShangzhouerDuotou;

    @NonNull
    public final TextView fsyShangzhouerKongtou;

    @NonNull
    public final TextView fsyShangzhouerTaoli;

    @NonNull
    public final TextView fsySuoyouDuotou;

    @NonNull
    public final TextView fsySuoyouGeleibizhongDuotou;

    @NonNull
    public final TextView fsySuoyouGeleibizhongKongtou;

    @NonNull
    public final TextView fsySuoyouGeleibizhongTaoli;

    @NonNull
    public final TextView fsySuoyouGlbzjysslDuotou;

    @NonNull
    public final TextView fsySuoyouGlbzjysslKongtou;

    @NonNull
    public final TextView fsySuoyouGlbzjysslTaoli;

    @NonNull
    public final TextView fsySuoyouKongtou;

    @NonNull
    public final TextView fsySuoyouTaoli;

    /**
     * Last fsy field. Among the groups with a Tueday field, it is the last field of its group in
     * each case, and bind checks it last within that group.
     */
    @NonNull
    public final TextView fsyTueday;

    /**
     * Field without a group prefix, bound to the bare ID R.id.heyuetotal. jiuniandu, qita, qita1
     * and zongchicang are likewise unprefixed.
     */
    @NonNull
    public final TextView heyuetotal;

    /**
     * Pairs by suffix with fbgJiuniandu; no other group has a Jiuniandu view. Bound to
     * R.id.jiuniandu.
     */
    @NonNull
    public final TextView jiuniandu;

    /**
     * Typed as LinearLayout, so callers can add or remove child views on it, or change its
     * orientation, without a cast. pick and pick1 are the only child fields of this type; the root
     * is the other LinearLayout.
     */
    @NonNull
    public final LinearLayout pick;

    /**
     * Second LinearLayout child, bound to R.id.pick1. It is distinct from pick despite the shared
     * stem, with its own ID and its own lookup in bind.
     */
    @NonNull
    public final LinearLayout pick1;

    /**
     * qita and qita1 are separate TextViews found under R.id.qita and R.id.qita1. The fields with
     * Qita in the middle of their names, such as syQitaDuotou, use prefixed IDs and do not refer
     * to this view.
     */
    @NonNull
    public final TextView qita;

    @NonNull
    public final TextView qita1;

    /**
     * Starts the sy group, which has exactly the same suffixes as the zcc group: Heyuetotal,
     * Tueday, and for each of Jnd, Qita and Suoyou a Duotou, a Kongtou, a Geleibizhong pair and a
     * Glbzjyssl pair, plus Shangzhouer Duotou and Kongtou.
     */
    @NonNull
    public final TextView syHeyuetotal;

    @NonNull
    public final TextView syJndDuotou;

    @NonNull
    public final TextView syJndGeleibizhongDuotou;

    @NonNull
    public final TextView syJndGeleibizhongKongtou;

    @NonNull
    public final TextView syJndGlbzjysslDuotou;

    @NonNull
    public final TextView syJndGlbzjysslKongtou;

    @NonNull
    public final TextView syJndKongtou;

    @NonNull
    public final TextView syQitaDuotou;

    @NonNull
    public final TextView syQitaGeleibizhongDuotou;

    @NonNull
    public final TextView syQitaGeleibizhongKongtou;

    @NonNull
    public final TextView syQitaGlbzjysslDuotou;

    @NonNull
    public final TextView syQitaGlbzjysslKongtou;

    @NonNull
    public final TextView syQitaKongtou;

    @NonNull
    public final TextView syShangzhouerDuotou;

    @NonNull
    public final TextView syShangzhouerKongtou;

    @NonNull
    public final TextView sySuoyouDuotou;

    @NonNull
    public final TextView sySuoyouGeleibizhongDuotou;

    @NonNull
    public final TextView sySuoyouGeleibizhongKongtou;

    @NonNull
    public final TextView sySuoyouGlbzjysslDuotou;

    @NonNull
    public final TextView sySuoyouGlbzjysslKongtou;

    @NonNull
    public final TextView sySuoyouKongtou;

    @NonNull
    public final TextView syTueday;

    /**
     * Its ID, R.id.tv_exchangeName, mixes snake_case and camelCase, and the field name drops the
     * underscore. A search of the layout for the field name alone would miss the element.
     */
    @NonNull
    public final TextView tvExchangeName;

    /**
     * Same mixed-case pattern as tvExchangeName, with the ID tv_goodsName. The capital N must
     * match the layout's android:id for the generated R field to exist under this name.
     */
    @NonNull
    public final TextView tvGoodsName;

    /**
     * First field of the zcc group. Each zcc field has an sy field with the same suffix; for
     * example zccJndGlbzjysslKongtou and syJndGlbzjysslKongtou are bound to
     * zcc_jnd_glbzjyssl_kongtou and sy_jnd_glbzjyssl_kongtou. They are distinct views, so a value
     * meant for one must go to the field with the right prefix.
     */
    @NonNull
    public final TextView zccHeyuetotal;

    @NonNull
    public final TextView zccJndDuotou;

    @NonNull
    public final TextView zccJndGeleibizhongDuotou;

    @NonNull
    public final TextView zccJndGeleibizhongKongtou;

    @NonNull
    public final TextView zccJndGlbzjysslDuotou;

    @NonNull
    public final TextView zccJndGlbzjysslKongtou;

    @NonNull
    public final TextView zccJndKongtou;

    @NonNull
    public final TextView zccQitaDuotou;

    @NonNull
    public final TextView zccQitaGeleibizhongDuotou;

    @NonNull
    public final TextView zccQitaGeleibizhongKongtou;

    @NonNull
    public final TextView zccQitaGlbzjysslDuotou;

    @NonNull
    public final TextView zccQitaGlbzjysslKongtou;

    @NonNull
    public final TextView zccQitaKongtou;

    @NonNull
    public final TextView zccShangzhouerDuotou;

    @NonNull
    public final TextView zccShangzhouerKongtou;

    @NonNull
    public final TextView zccSuoyouDuotou;

    @NonNull
    public final TextView zccSuoyouGeleibizhongDuotou;

    @NonNull
    public final TextView zccSuoyouGeleibizhongKongtou;

    @NonNull
    public final TextView zccSuoyouGlbzjysslDuotou;

    @NonNull
    public final TextView zccSuoyouGlbzjysslKongtou;

    @NonNull
    public final TextView zccSuoyouKongtou;

    @NonNull
    public final TextView zccTueday;

    /**
     * The zj group is smaller than the others. It holds Ccqk and Jys views for each of Jnd, Qita
     * and Suoyou, plus zjShangzhouerQita, zjTueday and the Line/Name pair. Here Jnd, Qita and
     * Suoyou come last in the names rather than in the middle.
     */
    @NonNull
    public final TextView zjCcqkJnd;

    @NonNull
    public final TextView zjCcqkQita;

    @NonNull
    public final TextView zjCcqkSuoyou;

    @NonNull
    public final View zjDataPositionLine;

    @NonNull
    public final TextView zjDataPositionName;

    @NonNull
    public final TextView zjJysJnd;

    @NonNull
    public final TextView zjJysQita;

    @NonNull
    public final TextView zjJysSuoyou;

    /**
     * The only Shangzhouer field outside fbg, fsy, sy and zcc. It is also the only Shangzhouer
     * field ending in Qita rather than in Duotou, Kongtou or Taoli.
     */
    @NonNull
    public final TextView zjShangzhouerQita;

    @NonNull
    public final TextView zjTueday;

    /**
     * Unprefixed like heyuetotal, but it sits far from the other unprefixed fields. bind checks it
     * in its field-order position, just before the zuida views, so a missing zongchicang is
     * reported only if every earlier ID was found.
     */
    @NonNull
    public final TextView zongchicang;

    /**
     * Starts the twenty-four zuida fields: No1 and No2, times Jnd, Qita and Suoyou, times Duotou
     * and Kongtou, each with a 4 and an 8 variant. A name is built from zuida, rank, set, side and
     * digit. The ID joins the same parts with underscores, as in zuida_no1_jnd_duotou4.
     */
    @NonNull
    public final TextView zuidaNo1JndDuotou4;

    @NonNull
    public final TextView zuidaNo1JndDuotou8;

    @NonNull
    public final TextView zuidaNo1JndKongtou4;

    @NonNull
    public final TextView zuidaNo1JndKongtou8;

    @NonNull
    public final TextView zuidaNo1QitaDuotou4;

    @NonNull
    public final TextView zuidaNo1QitaDuotou8;

    @NonNull
    public final TextView zuidaNo1QitaKongtou4;

    @NonNull
    public final TextView zuidaNo1QitaKongtou8;

    @NonNull
    public final TextView zuidaNo1SuoyouDuotou4;

    @NonNull
    public final TextView zuidaNo1SuoyouDuotou8;

    @NonNull
    public final TextView zuidaNo1SuoyouKongtou4;

    @NonNull
    public final TextView zuidaNo1SuoyouKongtou8;

    /**
     * No2 fields mirror No1 one for one. For example, zuidaNo2QitaKongtou8 holds the same place in
     * its block as zuidaNo1QitaKongtou8, yet the two are separate views under separate IDs.
     */
    @NonNull
    public final TextView zuidaNo2JndDuotou4;

    @NonNull
    public final TextView zuidaNo2JndDuotou8;

    @NonNull
    public final TextView zuidaNo2JndKongtou4;

    @NonNull
    public final TextView zuidaNo2JndKongtou8;

    @NonNull
    public final TextView zuidaNo2QitaDuotou4;

    @NonNull
    public final TextView zuidaNo2QitaDuotou8;

    @NonNull
    public final TextView zuidaNo2QitaKongtou4;

    @NonNull
    public final TextView zuidaNo2QitaKongtou8;

    @NonNull
    public final TextView zuidaNo2SuoyouDuotou4;

    @NonNull
    public final TextView zuidaNo2SuoyouDuotou8;

    @NonNull
    public final TextView zuidaNo2SuoyouKongtou4;

    @NonNull
    public final TextView zuidaNo2SuoyouKongtou8;

    /**
     * Its prefix is zuidade, not zuida, so its IDs start with zuidade_ rather than zuida_. bind
     * looks up this Line view and the Name view below it last of all.
     */
    @NonNull
    public final View zuidadeDataPositionLine;

    /**
     * Last field and last constructor parameter. A field added after it must also be appended
     * after it in the parameter list and at the end of the constructor call in bind, because that
     * call matches arguments by position, not by name.
     */
    @NonNull
    public final TextView zuidadeDataPositionName;

    /**
     * Private, so instances come only from bind, which passes views already found under their IDs
     * and never null. Parameters are positional, and most share the TextView type. Reordering them
     * here, or in the call at the end of bind, still compiles but attaches views to the wrong
     * fields. An added view must be inserted at the same position in the parameter list, the
     * assignments and that call.
     */
    private DataChicangCftcRecyclerviewItem1Binding(@NonNull LinearLayout rootLayout,
            @NonNull TextView cftcMarketCode, @NonNull View dataPositionLine,
            @NonNull TextView dataPositionName, @NonNull TextView date,
            @NonNull View fbgDataPositionLine, @NonNull TextView fbgDataPositionName,
            @NonNull TextView fbgHeyuetotal, @NonNull TextView fbgJiuniandu,
            @NonNull TextView fbgJndDuotou, @NonNull TextView fbgJndGeleibizhongDuotou,
            @NonNull TextView fbgJndGeleibizhongKongtou, @NonNull TextView fbgJndKongtou,
            @NonNull TextView fbgQitaDuotou, @NonNull TextView fbgQitaGeleibizhongDuotou,
            @NonNull TextView fbgQitaGeleibizhongKongtou, @NonNull TextView fbgQitaKongtou,
            @NonNull TextView fbgShangzhouerDuotou, @NonNull TextView fbgShangzhouerKongtou,
            @NonNull TextView fbgSuoyouDuotou, @NonNull TextView fbgSuoyouGeleibizhongDuotou,
            @NonNull TextView fbgSuoyouGeleibizhongKongtou, @NonNull TextView fbgSuoyouKongtou,
            @NonNull TextView fbgTueday, @NonNull TextView fsyJndDuotou1,
            @NonNull TextView fsyJndGeleibizhongDuotou, @NonNull TextView fsyJndGeleibizhongKongtou,
            @NonNull TextView fsyJndGeleibizhongTaoli, @NonNull TextView fsyJndGlbzjysslDuotou,
            @NonNull TextView fsyJndGlbzjysslKongtou, @NonNull TextView fsyJndGlbzjysslTaoli,
            @NonNull TextView fsyJndKongtou1, @NonNull TextView fsyJndKongtou11,
            @NonNull TextView fsyJndTaoli1, @NonNull TextView fsyQitaDuotou,
            @NonNull TextView fsyQitaGeleibizhongDuotou, @NonNull TextView fsyQitaGeleibizhongKongtou,
            @NonNull TextView fsyQitaGeleibizhongTaoli, @NonNull TextView fsyQitaGlbzjysslDuotou,
            @NonNull TextView fsyQitaGlbzjysslKongtou, @NonNull TextView fsyQitaGlbzjysslTaoli,
            @NonNull TextView fsyQitaKongtou, @NonNull TextView fsyQitaTaoli,
            @NonNull TextView fsyShangzhouerDuotou, @NonNull TextView fsyShangzhouerKongtou,
            @NonNull TextView fsyShangzhouerTaoli, @NonNull TextView fsySuoyouDuotou,
            @NonNull TextView fsySuoyouGeleibizhongDuotou,
            @NonNull TextView fsySuoyouGeleibizhongKongtou,
            @NonNull TextView fsySuoyouGeleibizhongTaoli,
            @NonNull TextView fsySuoyouGlbzjysslDuotou, @NonNull TextView fsySuoyouGlbzjysslKongtou,
            @NonNull TextView fsySuoyouGlbzjysslTaoli, @NonNull TextView fsySuoyouKongtou,
            @NonNull TextView fsySuoyouTaoli, @NonNull TextView fsyTueday,
            @NonNull TextView heyuetotal, @NonNull TextView jiuniandu, @NonNull LinearLayout pick,
            @NonNull LinearLayout pick1, @NonNull TextView qita, @NonNull TextView qita1,
            @NonNull TextView syHeyuetotal, @NonNull TextView syJndDuotou,
            @NonNull TextView syJndGeleibizhongDuotou, @NonNull TextView syJndGeleibizhongKongtou,
            @NonNull TextView syJndGlbzjysslDuotou, @NonNull TextView syJndGlbzjysslKongtou,
            @NonNull TextView syJndKongtou, @NonNull TextView syQitaDuotou,
            @NonNull TextView syQitaGeleibizhongDuotou, @NonNull TextView syQitaGeleibizhongKongtou,
            @NonNull TextView syQitaGlbzjysslDuotou, @NonNull TextView syQitaGlbzjysslKongtou,
            @NonNull TextView syQitaKongtou, @NonNull TextView syShangzhouerDuotou,
            @NonNull TextView syShangzhouerKongtou, @NonNull TextView sySuoyouDuotou,
            @NonNull TextView sySuoyouGeleibizhongDuotou,
            @NonNull TextView sySuoyouGeleibizhongKongtou,
            @NonNull TextView sySuoyouGlbzjysslDuotou, @NonNull TextView sySuoyouGlbzjysslKongtou,
            @NonNull TextView sySuoyouKongtou, @NonNull TextView syTueday,
            @NonNull TextView tvExchangeName, @NonNull TextView tvGoodsName,
            @NonNull TextView zccHeyuetotal, @NonNull TextView zccJndDuotou,
            @NonNull TextView zccJndGeleibizhongDuotou, @NonNull TextView zccJndGeleibizhongKongtou,
            @NonNull TextView zccJndGlbzjysslDuotou, @NonNull TextView zccJndGlbzjysslKongtou,
            @NonNull TextView zccJndKongtou, @NonNull TextView zccQitaDuotou,
            @NonNull TextView zccQitaGeleibizhongDuotou, @NonNull TextView zccQitaGeleibizhongKongtou,
            @NonNull TextView zccQitaGlbzjysslDuotou, @NonNull TextView zccQitaGlbzjysslKongtou,
            @NonNull TextView zccQitaKongtou, @NonNull TextView zccShangzhouerDuotou,
            @NonNull TextView zccShangzhouerKongtou, @NonNull TextView zccSuoyouDuotou,
            @NonNull TextView zccSuoyouGeleibizhongDuotou,
            @NonNull TextView zccSuoyouGeleibizhongKongtou,
            @NonNull TextView zccSuoyouGlbzjysslDuotou, @NonNull TextView zccSuoyouGlbzjysslKongtou,
            @NonNull TextView zccSuoyouKongtou, @NonNull TextView zccTueday,
            @NonNull TextView zjCcqkJnd, @NonNull TextView zjCcqkQita,
            @NonNull TextView zjCcqkSuoyou, @NonNull View zjDataPositionLine,
            @NonNull TextView zjDataPositionName, @NonNull TextView zjJysJnd,
            @NonNull TextView zjJysQita, @NonNull TextView zjJysSuoyou,
            @NonNull TextView zjShangzhouerQita, @NonNull TextView zjTueday,
            @NonNull TextView zongchicang, @NonNull TextView zuidaNo1JndDuotou4,
            @NonNull TextView zuidaNo1JndDuotou8, @NonNull TextView zuidaNo1JndKongtou4,
            @NonNull TextView zuidaNo1JndKongtou8, @NonNull TextView zuidaNo1QitaDuotou4,
            @NonNull TextView zuidaNo1QitaDuotou8, @NonNull TextView zuidaNo1QitaKongtou4,
            @NonNull TextView zuidaNo1QitaKongtou8, @NonNull TextView zuidaNo1SuoyouDuotou4,
            @NonNull TextView zuidaNo1SuoyouDuotou8, @NonNull TextView zuidaNo1SuoyouKongtou4,
            @NonNull TextView zuidaNo1SuoyouKongtou8, @NonNull TextView zuidaNo2JndDuotou4,
            @NonNull TextView zuidaNo2JndDuotou8, @NonNull TextView zuidaNo2JndKongtou4,
            @NonNull TextView zuidaNo2JndKongtou8, @NonNull TextView zuidaNo2QitaDuotou4,
            @NonNull TextView zuidaNo2QitaDuotou8, @NonNull TextView zuidaNo2QitaKongtou4,
            @NonNull TextView zuidaNo2QitaKongtou8, @NonNull TextView zuidaNo2SuoyouDuotou4,
            @NonNull TextView zuidaNo2SuoyouDuotou8, @NonNull TextView zuidaNo2SuoyouKongtou4,
            @NonNull TextView zuidaNo2SuoyouKongtou8, @NonNull View zuidadeDataPositionLine,
            @NonNull TextView zuidadeDataPositionName) {
        // The constructor only assigns fields and calls no method on any view. Creating a binding
        // therefore leaves the hierarchy as it is, and the fields hold the very objects bind
        // found.
        this.rootLayout = rootLayout;
        // Each assignment copies the parameter with the same name. Because the fields are final,
        // Java requires each one to be assigned exactly once in this constructor, so a dropped or
        // doubled assignment fails to compile instead of leaving a field unset.
        this.cftcMarketCode = cftcMarketCode;
        this.dataPositionLine = dataPositionLine;
        this.dataPositionName = dataPositionName;
        this.date = date;
        this.fbgDataPositionLine = fbgDataPositionLine;
        this.fbgDataPositionName = fbgDataPositionName;
        this.fbgHeyuetotal = fbgHeyuetotal;
        this.fbgJiuniandu = fbgJiuniandu;
        this.fbgJndDuotou = fbgJndDuotou;
        this.fbgJndGeleibizhongDuotou = fbgJndGeleibizhongDuotou;
        this.fbgJndGeleibizhongKongtou = fbgJndGeleibizhongKongtou;
        this.fbgJndKongtou = fbgJndKongtou;
        this.fbgQitaDuotou = fbgQitaDuotou;
        this.fbgQitaGeleibizhongDuotou = fbgQitaGeleibizhongDuotou;
        this.fbgQitaGeleibizhongKongtou = fbgQitaGeleibizhongKongtou;
        this.fbgQitaKongtou = fbgQitaKongtou;
        this.fbgShangzhouerDuotou = fbgShangzhouerDuotou;
        this.fbgShangzhouerKongtou = fbgShangzhouerKongtou;
        this.fbgSuoyouDuotou = fbgSuoyouDuotou;
        this.fbgSuoyouGeleibizhongDuotou = fbgSuoyouGeleibizhongDuotou;
        this.fbgSuoyouGeleibizhongKongtou = fbgSuoyouGeleibizhongKongtou;
        this.fbgSuoyouKongtou = fbgSuoyouKongtou;
        this.fbgTueday = fbgTueday;
        this.fsyJndDuotou1 = fsyJndDuotou1;
        this.fsyJndGeleibizhongDuotou = fsyJndGeleibizhongDuotou;
        this.fsyJndGeleibizhongKongtou = fsyJndGeleibizhongKongtou;
        this.fsyJndGeleibizhongTaoli = fsyJndGeleibizhongTaoli;
        this.fsyJndGlbzjysslDuotou = fsyJndGlbzjysslDuotou;
        this.fsyJndGlbzjysslKongtou = fsyJndGlbzjysslKongtou;
        this.fsyJndGlbzjysslTaoli = fsyJndGlbzjysslTaoli;
        this.fsyJndKongtou1 = fsyJndKongtou1;
        this.fsyJndKongtou11 = fsyJndKongtou11;
        this.fsyJndTaoli1 = fsyJndTaoli1;
        this.fsyQitaDuotou = fsyQitaDuotou;
        this.fsyQitaGeleibizhongDuotou = fsyQitaGeleibizhongDuotou;
        this.fsyQitaGeleibizhongKongtou = fsyQitaGeleibizhongKongtou;
        this.fsyQitaGeleibizhongTaoli = fsyQitaGeleibizhongTaoli;
        this.fsyQitaGlbzjysslDuotou = fsyQitaGlbzjysslDuotou;
        this.fsyQitaGlbzjysslKongtou = fsyQitaGlbzjysslKongtou;
        this.fsyQitaGlbzjysslTaoli = fsyQitaGlbzjysslTaoli;
        this.fsyQitaKongtou = fsyQitaKongtou;
        this.fsyQitaTaoli = fsyQitaTaoli;
        this.fsyShangzhouerDuotou = fsyShangzhouerDuotou;
        this.fsyShangzhouerKongtou = fsyShangzhouerKongtou;
        this.fsyShangzhouerTaoli = fsyShangzhouerTaoli;
        this.fsySuoyouDuotou = fsySuoyouDuotou;
        this.fsySuoyouGeleibizhongDuotou = fsySuoyouGeleibizhongDuotou;
        this.fsySuoyouGeleibizhongKongtou = fsySuoyouGeleibizhongKongtou;
        this.fsySuoyouGeleibizhongTaoli = fsySuoyouGeleibizhongTaoli;
        this.fsySuoyouGlbzjysslDuotou = fsySuoyouGlbzjysslDuotou;
        this.fsySuoyouGlbzjysslKongtou = fsySuoyouGlbzjysslKongtou;
        this.fsySuoyouGlbzjysslTaoli = fsySuoyouGlbzjysslTaoli;
        this.fsySuoyouKongtou = fsySuoyouKongtou;
        this.fsySuoyouTaoli = fsySuoyouTaoli;
        this.fsyTueday = fsyTueday;
        this.heyuetotal = heyuetotal;
        this.jiuniandu = jiuniandu;
        // pick and pick1 keep their LinearLayout type from the local in bind, through this
        // parameter, to the public field. No cast is needed anywhere along the way.
        this.pick = pick;
        this.pick1 = pick1;
        this.qita = qita;
        this.qita1 = qita1;
        this.syHeyuetotal = syHeyuetotal;
        this.syJndDuotou = syJndDuotou;
        this.syJndGeleibizhongDuotou = syJndGeleibizhongDuotou;
        this.syJndGeleibizhongKongtou = syJndGeleibizhongKongtou;
        this.syJndGlbzjysslDuotou = syJndGlbzjysslDuotou;
        this.syJndGlbzjysslKongtou = syJndGlbzjysslKongtou;
        this.syJndKongtou = syJndKongtou;
        this.syQitaDuotou = syQitaDuotou;
        this.syQitaGeleibizhongDuotou = syQitaGeleibizhongDuotou;
        this.syQitaGeleibizhongKongtou = syQitaGeleibizhongKongtou;
        this.syQitaGlbzjysslDuotou = syQitaGlbzjysslDuotou;
        this.syQitaGlbzjysslKongtou = syQitaGlbzjysslKongtou;
        this.syQitaKongtou = syQitaKongtou;
        this.syShangzhouerDuotou = syShangzhouerDuotou;
        this.syShangzhouerKongtou = syShangzhouerKongtou;
        this.sySuoyouDuotou = sySuoyouDuotou;
        this.sySuoyouGeleibizhongDuotou = sySuoyouGeleibizhongDuotou;
        this.sySuoyouGeleibizhongKongtou = sySuoyouGeleibizhongKongtou;
        this.sySuoyouGlbzjysslDuotou = sySuoyouGlbzjysslDuotou;
        this.sySuoyouGlbzjysslKongtou = sySuoyouGlbzjysslKongtou;
        this.sySuoyouKongtou = sySuoyouKongtou;
        this.syTueday = syTueday;
        this.tvExchangeName = tvExchangeName;
        this.tvGoodsName = tvGoodsName;
        this.zccHeyuetotal = zccHeyuetotal;
        this.zccJndDuotou = zccJndDuotou;
        this.zccJndGeleibizhongDuotou = zccJndGeleibizhongDuotou;
        this.zccJndGeleibizhongKongtou = zccJndGeleibizhongKongtou;
        this.zccJndGlbzjysslDuotou = zccJndGlbzjysslDuotou;
        this.zccJndGlbzjysslKongtou = zccJndGlbzjysslKongtou;
        this.zccJndKongtou = zccJndKongtou;
        this.zccQitaDuotou = zccQitaDuotou;
        this.zccQitaGeleibizhongDuotou = zccQitaGeleibizhongDuotou;
        this.zccQitaGeleibizhongKongtou = zccQitaGeleibizhongKongtou;
        this.zccQitaGlbzjysslDuotou = zccQitaGlbzjysslDuotou;
        this.zccQitaGlbzjysslKongtou = zccQitaGlbzjysslKongtou;
        this.zccQitaKongtou = zccQitaKongtou;
        this.zccShangzhouerDuotou = zccShangzhouerDuotou;
        this.zccShangzhouerKongtou = zccShangzhouerKongtou;
        this.zccSuoyouDuotou = zccSuoyouDuotou;
        this.zccSuoyouGeleibizhongDuotou = zccSuoyouGeleibizhongDuotou;
        this.zccSuoyouGeleibizhongKongtou = zccSuoyouGeleibizhongKongtou;
        this.zccSuoyouGlbzjysslDuotou = zccSuoyouGlbzjysslDuotou;
        this.zccSuoyouGlbzjysslKongtou = zccSuoyouGlbzjysslKongtou;
        this.zccSuoyouKongtou = zccSuoyouKongtou;
        this.zccTueday = zccTueday;
        this.zjCcqkJnd = zjCcqkJnd;
        this.zjCcqkQita = zjCcqkQita;
        this.zjCcqkSuoyou = zjCcqkSuoyou;
        this.zjDataPositionLine = zjDataPositionLine;
        this.zjDataPositionName = zjDataPositionName;
        this.zjJysJnd = zjJysJnd;
        this.zjJysQita = zjJysQita;
        this.zjJysSuoyou = zjJysSuoyou;
        this.zjShangzhouerQita = zjShangzhouerQita;
        this.zjTueday = zjTueday;
        this.zongchicang = zongchicang;
        this.zuidaNo1JndDuotou4 = zuidaNo1JndDuotou4;
        this.zuidaNo1JndDuotou8 = zuidaNo1JndDuotou8;
        this.zuidaNo1JndKongtou4 = zuidaNo1JndKongtou4;
        this.zuidaNo1JndKongtou8 = zuidaNo1JndKongtou8;
        this.zuidaNo1QitaDuotou4 = zuidaNo1QitaDuotou4;
        this.zuidaNo1QitaDuotou8 = zuidaNo1QitaDuotou8;
        this.zuidaNo1QitaKongtou4 = zuidaNo1QitaKongtou4;
        this.zuidaNo1QitaKongtou8 = zuidaNo1QitaKongtou8;
        this.zuidaNo1SuoyouDuotou4 = zuidaNo1SuoyouDuotou4;
        this.zuidaNo1SuoyouDuotou8 = zuidaNo1SuoyouDuotou8;
        this.zuidaNo1SuoyouKongtou4 = zuidaNo1SuoyouKongtou4;
        this.zuidaNo1SuoyouKongtou8 = zuidaNo1SuoyouKongtou8;
        this.zuidaNo2JndDuotou4 = zuidaNo2JndDuotou4;
        this.zuidaNo2JndDuotou8 = zuidaNo2JndDuotou8;
        this.zuidaNo2JndKongtou4 = zuidaNo2JndKongtou4;
        this.zuidaNo2JndKongtou8 = zuidaNo2JndKongtou8;
        this.zuidaNo2QitaDuotou4 = zuidaNo2QitaDuotou4;
        this.zuidaNo2QitaDuotou8 = zuidaNo2QitaDuotou8;
        this.zuidaNo2QitaKongtou4 = zuidaNo2QitaKongtou4;
        this.zuidaNo2QitaKongtou8 = zuidaNo2QitaKongtou8;
        this.zuidaNo2SuoyouDuotou4 = zuidaNo2SuoyouDuotou4;
        this.zuidaNo2SuoyouDuotou8 = zuidaNo2SuoyouDuotou8;
        this.zuidaNo2SuoyouKongtou4 = zuidaNo2SuoyouKongtou4;
        this.zuidaNo2SuoyouKongtou8 = zuidaNo2SuoyouKongtou8;
        this.zuidadeDataPositionLine = zuidadeDataPositionLine;
        // Last assignment. After it the object is complete, and since the class has no setters and
        // all fields are final, nothing reassigns a field later.
        this.zuidadeDataPositionName = zuidadeDataPositionName;
    }

    /**
     * Returns the LinearLayout that bind received, not a newly looked-up view. Declaring
     * LinearLayout rather than a wider type lets callers of this class use LinearLayout methods on
     * the root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // A plain field read, so repeated calls are cheap and return the same object for the life
        // of the binding.
        return rootLayout;
    }

    /**
     * Overload for callers with no container: it delegates with a null parent and attachToParent
     * false. The returned root is detached and must be added to a container by the caller. With no
     * parent, the inflater has no ViewGroup from which to build the root's layout parameters.
     */
    @NonNull
    public static DataChicangCftcRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the item layout and binds it. parent supplies the context for building the root's
     * layout parameters, and attachToParent decides whether the new root is also added to parent.
     * In either case the binding's root is the layout's own root view.
     */
    @NonNull
    public static DataChicangCftcRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater whatever attachToParent says. With attachToRoot false,
        // LayoutInflater returns the inflated layout's root, which bind must receive so it can
        // search its children and cast it to LinearLayout; with true it would return parent
        // instead. Passing parent still lets the inflater derive the root's layout parameters from
        // parent's type.
        View view = inflater.inflate(R.layout.data_chicang_cftc_recyclerview_item1_layout, parent, false);
        // Attaching happens by hand after inflation, so the view handed to bind stays the layout
        // root. addView keeps the layout parameters the inflater already set on the view.
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(view);
        }
        // Lookups run after the optional attach. If a required view is missing, bind throws even
        // though the root may already have been added to parent, and that view stays attached.
        return bind(view);
    }

    /**
     * Works on a view inflated anywhere, as long as rootView is this layout's root and a
     * LinearLayout. It searches for each required ID in turn and either returns a binding holding
     * all of the views or throws; it never returns null.
     */
    @NonNull
    public static DataChicangCftcRecyclerviewItem1Binding bind(@NonNull View rootView) {
        // Declared without a value. Each break in the block comes after at least one assignment to
        // id, which is what lets the compiler accept reading it after the block.
        int id;
        // Labeled block whose normal exit is the return at its end. Each break missingId jumps
        // past the block to the failure code, so one handler serves all lookups without nested
        // ifs. The label has the same name as the String declared after the block; Java allows
        // this because labels and variables live in separate namespaces.
        missingId: {
            // Setting id before the lookup is what makes the message accurate. If cftcMarketCode
            // is missing, the break happens while id equals R.id.cftcMarketCode, and the exception
            // names that resource.
            id = R.id.cftcMarketCode;
            // Looks up the child registered under this ID inside rootView. Only a null result is
            // treated as the view being absent.
            TextView cftcMarketCode = ViewBindings.findChildViewById(rootView, R.id.cftcMarketCode);
            if (cftcMarketCode == null) {
                // Leaves at the first absence and skips every later lookup. A layout missing
                // several views therefore reports only the earliest of them in this order.
                break missingId;
            }

            // Each result goes into its own named local, so the lookup order does not affect which
            // view reaches which field. It only decides which ID is reported first when several
            // are missing.
            id = R.id.data_position_line;
            View dataPositionLine = ViewBindings.findChildViewById(rootView, R.id.data_position_line);
            if (dataPositionLine == null) {
                break missingId;
            }

            id = R.id.data_position_name;
            TextView dataPositionName = ViewBindings.findChildViewById(rootView, R.id.data_position_name);
            if (dataPositionName == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
            if (date == null) {
                break missingId;
            }

            // The fbg_ IDs are checked from here on. A layout lacking the whole fbg group fails at
            // this step with fbg_data_position_line named, since that is the first fbg ID tried.
            id = R.id.fbg_data_position_line;
            View fbgDataPositionLine = ViewBindings.findChildViewById(rootView, R.id.fbg_data_position_line);
            if (fbgDataPositionLine == null) {
                break missingId;
            }

            id = R.id.fbg_data_position_name;
            TextView fbgDataPositionName = ViewBindings.findChildViewById(rootView, R.id.fbg_data_position_name);
            if (fbgDataPositionName == null) {
                break missingId;
            }

            id = R.id.fbg_heyuetotal;
            TextView fbgHeyuetotal = ViewBindings.findChildViewById(rootView, R.id.fbg_heyuetotal);
            if (fbgHeyuetotal == null) {
                break missingId;
            }

            id = R.id.fbg_jiuniandu;
            TextView fbgJiuniandu = ViewBindings.findChildViewById(rootView, R.id.fbg_jiuniandu);
            if (fbgJiuniandu == null) {
                break missingId;
            }

            id = R.id.fbg_jnd_duotou;
            TextView fbgJndDuotou = ViewBindings.findChildViewById(rootView, R.id.fbg_jnd_duotou);
            if (fbgJndDuotou == null) {
                break missingId;
            }

            id = R.id.fbg_jnd_geleibizhong_duotou;
            TextView fbgJndGeleibizhongDuotou = ViewBindings.findChildViewById(rootView, R.id.fbg_jnd_geleibizhong_duotou);
            if (fbgJndGeleibizhongDuotou == null) {
                break missingId;
            }

            id = R.id.fbg_jnd_geleibizhong_kongtou;
            TextView fbgJndGeleibizhongKongtou = ViewBindings.findChildViewById(rootView, R.id.fbg_jnd_geleibizhong_kongtou);
            if (fbgJndGeleibizhongKongtou == null) {
                break missingId;
            }

            id = R.id.fbg_jnd_kongtou;
            TextView fbgJndKongtou = ViewBindings.findChildViewById(rootView, R.id.fbg_jnd_kongtou);
            if (fbgJndKongtou == null) {
                break missingId;
            }

            id = R.id.fbg_qita_duotou;
            TextView fbgQitaDuotou = ViewBindings.findChildViewById(rootView, R.id.fbg_qita_duotou);
            if (fbgQitaDuotou == null) {
                break missingId;
            }

            id = R.id.fbg_qita_geleibizhong_duotou;
            TextView fbgQitaGeleibizhongDuotou = ViewBindings.findChildViewById(rootView, R.id.fbg_qita_geleibizhong_duotou);
            if (fbgQitaGeleibizhongDuotou == null) {
                break missingId;
            }

            id = R.id.fbg_qita_geleibizhong_kongtou;
            TextView fbgQitaGeleibizhongKongtou = ViewBindings.findChildViewById(rootView, R.id.fbg_qita_geleibizhong_kongtou);
            if (fbgQitaGeleibizhongKongtou == null) {
                break missingId;
            }

            id = R.id.fbg_qita_kongtou;
            TextView fbgQitaKongtou = ViewBindings.findChildViewById(rootView, R.id.fbg_qita_kongtou);
            if (fbgQitaKongtou == null) {
                break missingId;
            }

            id = R.id.fbg_shangzhouer_duotou;
            TextView fbgShangzhouerDuotou = ViewBindings.findChildViewById(rootView, R.id.fbg_shangzhouer_duotou);
            if (fbgShangzhouerDuotou == null) {
                break missingId;
            }

            id = R.id.fbg_shangzhouer_kongtou;
            TextView fbgShangzhouerKongtou = ViewBindings.findChildViewById(rootView, R.id.fbg_shangzhouer_kongtou);
            if (fbgShangzhouerKongtou == null) {
                break missingId;
            }

            id = R.id.fbg_suoyou_duotou;
            TextView fbgSuoyouDuotou = ViewBindings.findChildViewById(rootView, R.id.fbg_suoyou_duotou);
            if (fbgSuoyouDuotou == null) {
                break missingId;
            }

            id = R.id.fbg_suoyou_geleibizhong_duotou;
            TextView fbgSuoyouGeleibizhongDuotou = ViewBindings.findChildViewById(rootView, R.id.fbg_suoyou_geleibizhong_duotou);
            if (fbgSuoyouGeleibizhongDuotou == null) {
                break missingId;
            }

            id = R.id.fbg_suoyou_geleibizhong_kongtou;
            TextView fbgSuoyouGeleibizhongKongtou = ViewBindings.findChildViewById(rootView, R.id.fbg_suoyou_geleibizhong_kongtou);
            if (fbgSuoyouGeleibizhongKongtou == null) {
                break missingId;
            }

            id = R.id.fbg_suoyou_kongtou;
            TextView fbgSuoyouKongtou = ViewBindings.findChildViewById(rootView, R.id.fbg_suoyou_kongtou);
            if (fbgSuoyouKongtou == null) {
                break missingId;
            }

            id = R.id.fbg_tueday;
            TextView fbgTueday = ViewBindings.findChildViewById(rootView, R.id.fbg_tueday);
            if (fbgTueday == null) {
                break missingId;
            }

            // The fsy_ lookups start here. The trailing 1 must appear both in R.id.fsy_jnd_duotou1
            // and in the local passed to the constructor.
            id = R.id.fsy_jnd_duotou1;
            TextView fsyJndDuotou1 = ViewBindings.findChildViewById(rootView, R.id.fsy_jnd_duotou1);
            if (fsyJndDuotou1 == null) {
                break missingId;
            }

            id = R.id.fsy_jnd_geleibizhong_duotou;
            TextView fsyJndGeleibizhongDuotou = ViewBindings.findChildViewById(rootView, R.id.fsy_jnd_geleibizhong_duotou);
            if (fsyJndGeleibizhongDuotou == null) {
                break missingId;
            }

            id = R.id.fsy_jnd_geleibizhong_kongtou;
            TextView fsyJndGeleibizhongKongtou = ViewBindings.findChildViewById(rootView, R.id.fsy_jnd_geleibizhong_kongtou);
            if (fsyJndGeleibizhongKongtou == null) {
                break missingId;
            }

            id = R.id.fsy_jnd_geleibizhong_taoli;
            TextView fsyJndGeleibizhongTaoli = ViewBindings.findChildViewById(rootView, R.id.fsy_jnd_geleibizhong_taoli);
            if (fsyJndGeleibizhongTaoli == null) {
                break missingId;
            }

            id = R.id.fsy_jnd_glbzjyssl_duotou;
            TextView fsyJndGlbzjysslDuotou = ViewBindings.findChildViewById(rootView, R.id.fsy_jnd_glbzjyssl_duotou);
            if (fsyJndGlbzjysslDuotou == null) {
                break missingId;
            }

            id = R.id.fsy_jnd_glbzjyssl_kongtou;
            TextView fsyJndGlbzjysslKongtou = ViewBindings.findChildViewById(rootView, R.id.fsy_jnd_glbzjyssl_kongtou);
            if (fsyJndGlbzjysslKongtou == null) {
                break missingId;
            }

            id = R.id.fsy_jnd_glbzjyssl_taoli;
            TextView fsyJndGlbzjysslTaoli = ViewBindings.findChildViewById(rootView, R.id.fsy_jnd_glbzjyssl_taoli);
            if (fsyJndGlbzjysslTaoli == null) {
                break missingId;
            }

            id = R.id.fsy_jnd_kongtou1;
            TextView fsyJndKongtou1 = ViewBindings.findChildViewById(rootView, R.id.fsy_jnd_kongtou1);
            if (fsyJndKongtou1 == null) {
                break missingId;
            }

            // Checked right after fsy_jnd_kongtou1. Both IDs must exist in the layout; one cannot
            // stand in for the other, since each goes to its own constructor parameter.
            id = R.id.fsy_jnd_kongtou11;
            TextView fsyJndKongtou11 = ViewBindings.findChildViewById(rootView, R.id.fsy_jnd_kongtou11);
            if (fsyJndKongtou11 == null) {
                break missingId;
            }

            id = R.id.fsy_jnd_taoli1;
            TextView fsyJndTaoli1 = ViewBindings.findChildViewById(rootView, R.id.fsy_jnd_taoli1);
            if (fsyJndTaoli1 == null) {
                break missingId;
            }

            id = R.id.fsy_qita_duotou;
            TextView fsyQitaDuotou = ViewBindings.findChildViewById(rootView, R.id.fsy_qita_duotou);
            if (fsyQitaDuotou == null) {
                break missingId;
            }

            id = R.id.fsy_qita_geleibizhong_duotou;
            TextView fsyQitaGeleibizhongDuotou = ViewBindings.findChildViewById(rootView, R.id.fsy_qita_geleibizhong_duotou);
            if (fsyQitaGeleibizhongDuotou == null) {
                break missingId;
            }

            id = R.id.fsy_qita_geleibizhong_kongtou;
            TextView fsyQitaGeleibizhongKongtou = ViewBindings.findChildViewById(rootView, R.id.fsy_qita_geleibizhong_kongtou);
            if (fsyQitaGeleibizhongKongtou == null) {
                break missingId;
            }

            id = R.id.fsy_qita_geleibizhong_taoli;
            TextView fsyQitaGeleibizhongTaoli = ViewBindings.findChildViewById(rootView, R.id.fsy_qita_geleibizhong_taoli);
            if (fsyQitaGeleibizhongTaoli == null) {
                break missingId;
            }

            id = R.id.fsy_qita_glbzjyssl_duotou;
            TextView fsyQitaGlbzjysslDuotou = ViewBindings.findChildViewById(rootView, R.id.fsy_qita_glbzjyssl_duotou);
            if (fsyQitaGlbzjysslDuotou == null) {
                break missingId;
            }

            id = R.id.fsy_qita_glbzjyssl_kongtou;
            TextView fsyQitaGlbzjysslKongtou = ViewBindings.findChildViewById(rootView, R.id.fsy_qita_glbzjyssl_kongtou);
            if (fsyQitaGlbzjysslKongtou == null) {
                break missingId;
            }

            id = R.id.fsy_qita_glbzjyssl_taoli;
            TextView fsyQitaGlbzjysslTaoli = ViewBindings.findChildViewById(rootView, R.id.fsy_qita_glbzjyssl_taoli);
            if (fsyQitaGlbzjysslTaoli == null) {
                break missingId;
            }

            id = R.id.fsy_qita_kongtou;
            TextView fsyQitaKongtou = ViewBindings.findChildViewById(rootView, R.id.fsy_qita_kongtou);
            if (fsyQitaKongtou == null) {
                break missingId;
            }

            id = R.id.fsy_qita_taoli;
            TextView fsyQitaTaoli = ViewBindings.findChildViewById(rootView, R.id.fsy_qita_taoli);
            if (fsyQitaTaoli == null) {
                break missingId;
            }

            id = R.id.fsy_shangzhouer_duotou;
            TextView fsyShangzhouerDuotou = ViewBindings.findChildViewById(rootView, R.id.fsy_shangzhouer_duotou);
            if (fsyShangzhouerDuotou == null) {
                break missingId;
            }

            id = R.id.fsy_shangzhouer_kongtou;
            TextView fsyShangzhouerKongtou = ViewBindings.findChildViewById(rootView, R.id.fsy_shangzhouer_kongtou);
            if (fsyShangzhouerKongtou == null) {
                break missingId;
            }

            id = R.id.fsy_shangzhouer_taoli;
            TextView fsyShangzhouerTaoli = ViewBindings.findChildViewById(rootView, R.id.fsy_shangzhouer_taoli);
            if (fsyShangzhouerTaoli == null) {
                break missingId;
            }

            id = R.id.fsy_suoyou_duotou;
            TextView fsySuoyouDuotou = ViewBindings.findChildViewById(rootView, R.id.fsy_suoyou_duotou);
            if (fsySuoyouDuotou == null) {
                break missingId;
            }

            id = R.id.fsy_suoyou_geleibizhong_duotou;
            TextView fsySuoyouGeleibizhongDuotou = ViewBindings.findChildViewById(rootView, R.id.fsy_suoyou_geleibizhong_duotou);
            if (fsySuoyouGeleibizhongDuotou == null) {
                break missingId;
            }

            id = R.id.fsy_suoyou_geleibizhong_kongtou;
            TextView fsySuoyouGeleibizhongKongtou = ViewBindings.findChildViewById(rootView, R.id.fsy_suoyou_geleibizhong_kongtou);
            if (fsySuoyouGeleibizhongKongtou == null) {
                break missingId;
            }

            id = R.id.fsy_suoyou_geleibizhong_taoli;
            TextView fsySuoyouGeleibizhongTaoli = ViewBindings.findChildViewById(rootView, R.id.fsy_suoyou_geleibizhong_taoli);
            if (fsySuoyouGeleibizhongTaoli == null) {
                break missingId;
            }

            id = R.id.fsy_suoyou_glbzjyssl_duotou;
            TextView fsySuoyouGlbzjysslDuotou = ViewBindings.findChildViewById(rootView, R.id.fsy_suoyou_glbzjyssl_duotou);
            if (fsySuoyouGlbzjysslDuotou == null) {
                break missingId;
            }

            id = R.id.fsy_suoyou_glbzjyssl_kongtou;
            TextView fsySuoyouGlbzjysslKongtou = ViewBindings.findChildViewById(rootView, R.id.fsy_suoyou_glbzjyssl_kongtou);
            if (fsySuoyouGlbzjysslKongtou == null) {
                break missingId;
            }

            id = R.id.fsy_suoyou_glbzjyssl_taoli;
            TextView fsySuoyouGlbzjysslTaoli = ViewBindings.findChildViewById(rootView, R.id.fsy_suoyou_glbzjyssl_taoli);
            if (fsySuoyouGlbzjysslTaoli == null) {
                break missingId;
            }

            id = R.id.fsy_suoyou_kongtou;
            TextView fsySuoyouKongtou = ViewBindings.findChildViewById(rootView, R.id.fsy_suoyou_kongtou);
            if (fsySuoyouKongtou == null) {
                break missingId;
            }

            id = R.id.fsy_suoyou_taoli;
            TextView fsySuoyouTaoli = ViewBindings.findChildViewById(rootView, R.id.fsy_suoyou_taoli);
            if (fsySuoyouTaoli == null) {
                break missingId;
            }

            id = R.id.fsy_tueday;
            TextView fsyTueday = ViewBindings.findChildViewById(rootView, R.id.fsy_tueday);
            if (fsyTueday == null) {
                break missingId;
            }

            // The unprefixed heyuetotal and jiuniandu are checked between the fsy and sy groups,
            // following field order rather than grouping all bare IDs together.
            id = R.id.heyuetotal;
            TextView heyuetotal = ViewBindings.findChildViewById(rootView, R.id.heyuetotal);
            if (heyuetotal == null) {
                break missingId;
            }

            id = R.id.jiuniandu;
            TextView jiuniandu = ViewBindings.findChildViewById(rootView, R.id.jiuniandu);
            if (jiuniandu == null) {
                break missingId;
            }

            // The result is stored in a LinearLayout local, which is the type the constructor's
            // pick parameter requires; pick1 below is handled the same way.
            id = R.id.pick;
            LinearLayout pick = ViewBindings.findChildViewById(rootView, R.id.pick);
            if (pick == null) {
                break missingId;
            }

            id = R.id.pick1;
            LinearLayout pick1 = ViewBindings.findChildViewById(rootView, R.id.pick1);
            if (pick1 == null) {
                break missingId;
            }

            id = R.id.qita;
            TextView qita = ViewBindings.findChildViewById(rootView, R.id.qita);
            if (qita == null) {
                break missingId;
            }

            id = R.id.qita1;
            TextView qita1 = ViewBindings.findChildViewById(rootView, R.id.qita1);
            if (qita1 == null) {
                break missingId;
            }

            // The sy_ lookups start here. If the layout has every earlier view but no sy group,
            // the exception names sy_heyuetotal.
            id = R.id.sy_heyuetotal;
            TextView syHeyuetotal = ViewBindings.findChildViewById(rootView, R.id.sy_heyuetotal);
            if (syHeyuetotal == null) {
                break missingId;
            }

            id = R.id.sy_jnd_duotou;
            TextView syJndDuotou = ViewBindings.findChildViewById(rootView, R.id.sy_jnd_duotou);
            if (syJndDuotou == null) {
                break missingId;
            }

            id = R.id.sy_jnd_geleibizhong_duotou;
            TextView syJndGeleibizhongDuotou = ViewBindings.findChildViewById(rootView, R.id.sy_jnd_geleibizhong_duotou);
            if (syJndGeleibizhongDuotou == null) {
                break missingId;
            }

            id = R.id.sy_jnd_geleibizhong_kongtou;
            TextView syJndGeleibizhongKongtou = ViewBindings.findChildViewById(rootView, R.id.sy_jnd_geleibizhong_kongtou);
            if (syJndGeleibizhongKongtou == null) {
                break missingId;
            }

            id = R.id.sy_jnd_glbzjyssl_duotou;
            TextView syJndGlbzjysslDuotou = ViewBindings.findChildViewById(rootView, R.id.sy_jnd_glbzjyssl_duotou);
            if (syJndGlbzjysslDuotou == null) {
                break missingId;
            }

            id = R.id.sy_jnd_glbzjyssl_kongtou;
            TextView syJndGlbzjysslKongtou = ViewBindings.findChildViewById(rootView, R.id.sy_jnd_glbzjyssl_kongtou);
            if (syJndGlbzjysslKongtou == null) {
                break missingId;
            }

            id = R.id.sy_jnd_kongtou;
            TextView syJndKongtou = ViewBindings.findChildViewById(rootView, R.id.sy_jnd_kongtou);
            if (syJndKongtou == null) {
                break missingId;
            }

            id = R.id.sy_qita_duotou;
            TextView syQitaDuotou = ViewBindings.findChildViewById(rootView, R.id.sy_qita_duotou);
            if (syQitaDuotou == null) {
                break missingId;
            }

            id = R.id.sy_qita_geleibizhong_duotou;
            TextView syQitaGeleibizhongDuotou = ViewBindings.findChildViewById(rootView, R.id.sy_qita_geleibizhong_duotou);
            if (syQitaGeleibizhongDuotou == null) {
                break missingId;
            }

            id = R.id.sy_qita_geleibizhong_kongtou;
            TextView syQitaGeleibizhongKongtou = ViewBindings.findChildViewById(rootView, R.id.sy_qita_geleibizhong_kongtou);
            if (syQitaGeleibizhongKongtou == null) {
                break missingId;
            }

            id = R.id.sy_qita_glbzjyssl_duotou;
            TextView syQitaGlbzjysslDuotou = ViewBindings.findChildViewById(rootView, R.id.sy_qita_glbzjyssl_duotou);
            if (syQitaGlbzjysslDuotou == null) {
                break missingId;
            }

            id = R.id.sy_qita_glbzjyssl_kongtou;
            TextView syQitaGlbzjysslKongtou = ViewBindings.findChildViewById(rootView, R.id.sy_qita_glbzjyssl_kongtou);
            if (syQitaGlbzjysslKongtou == null) {
                break missingId;
            }

            id = R.id.sy_qita_kongtou;
            TextView syQitaKongtou = ViewBindings.findChildViewById(rootView, R.id.sy_qita_kongtou);
            if (syQitaKongtou == null) {
                break missingId;
            }

            id = R.id.sy_shangzhouer_duotou;
            TextView syShangzhouerDuotou = ViewBindings.findChildViewById(rootView, R.id.sy_shangzhouer_duotou);
            if (syShangzhouerDuotou == null) {
                break missingId;
            }

            id = R.id.sy_shangzhouer_kongtou;
            TextView syShangzhouerKongtou = ViewBindings.findChildViewById(rootView, R.id.sy_shangzhouer_kongtou);
            if (syShangzhouerKongtou == null) {
                break missingId;
            }

            id = R.id.sy_suoyou_duotou;
            TextView sySuoyouDuotou = ViewBindings.findChildViewById(rootView, R.id.sy_suoyou_duotou);
            if (sySuoyouDuotou == null) {
                break missingId;
            }

            id = R.id.sy_suoyou_geleibizhong_duotou;
            TextView sySuoyouGeleibizhongDuotou = ViewBindings.findChildViewById(rootView, R.id.sy_suoyou_geleibizhong_duotou);
            if (sySuoyouGeleibizhongDuotou == null) {
                break missingId;
            }

            id = R.id.sy_suoyou_geleibizhong_kongtou;
            TextView sySuoyouGeleibizhongKongtou = ViewBindings.findChildViewById(rootView, R.id.sy_suoyou_geleibizhong_kongtou);
            if (sySuoyouGeleibizhongKongtou == null) {
                break missingId;
            }

            id = R.id.sy_suoyou_glbzjyssl_duotou;
            TextView sySuoyouGlbzjysslDuotou = ViewBindings.findChildViewById(rootView, R.id.sy_suoyou_glbzjyssl_duotou);
            if (sySuoyouGlbzjysslDuotou == null) {
                break missingId;
            }

            id = R.id.sy_suoyou_glbzjyssl_kongtou;
            TextView sySuoyouGlbzjysslKongtou = ViewBindings.findChildViewById(rootView, R.id.sy_suoyou_glbzjyssl_kongtou);
            if (sySuoyouGlbzjysslKongtou == null) {
                break missingId;
            }

            id = R.id.sy_suoyou_kongtou;
            TextView sySuoyouKongtou = ViewBindings.findChildViewById(rootView, R.id.sy_suoyou_kongtou);
            if (sySuoyouKongtou == null) {
                break missingId;
            }

            id = R.id.sy_tueday;
            TextView syTueday = ViewBindings.findChildViewById(rootView, R.id.sy_tueday);
            if (syTueday == null) {
                break missingId;
            }

            // Uses the mixed-case ID exactly as written. R.id.tv_exchangeName exists only if the
            // layout's android:id has that spelling, so a mismatch shows up as a compile error
            // here rather than at run time.
            id = R.id.tv_exchangeName;
            TextView tvExchangeName = ViewBindings.findChildViewById(rootView, R.id.tv_exchangeName);
            if (tvExchangeName == null) {
                break missingId;
            }

            id = R.id.tv_goodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, R.id.tv_goodsName);
            if (tvGoodsName == null) {
                break missingId;
            }

            // The zcc_ lookups start here, in the same suffix order as the sy block above.
            id = R.id.zcc_heyuetotal;
            TextView zccHeyuetotal = ViewBindings.findChildViewById(rootView, R.id.zcc_heyuetotal);
            if (zccHeyuetotal == null) {
                break missingId;
            }

            id = R.id.zcc_jnd_duotou;
            TextView zccJndDuotou = ViewBindings.findChildViewById(rootView, R.id.zcc_jnd_duotou);
            if (zccJndDuotou == null) {
                break missingId;
            }

            id = R.id.zcc_jnd_geleibizhong_duotou;
            TextView zccJndGeleibizhongDuotou = ViewBindings.findChildViewById(rootView, R.id.zcc_jnd_geleibizhong_duotou);
            if (zccJndGeleibizhongDuotou == null) {
                break missingId;
            }

            id = R.id.zcc_jnd_geleibizhong_kongtou;
            TextView zccJndGeleibizhongKongtou = ViewBindings.findChildViewById(rootView, R.id.zcc_jnd_geleibizhong_kongtou);
            if (zccJndGeleibizhongKongtou == null) {
                break missingId;
            }

            id = R.id.zcc_jnd_glbzjyssl_duotou;
            TextView zccJndGlbzjysslDuotou = ViewBindings.findChildViewById(rootView, R.id.zcc_jnd_glbzjyssl_duotou);
            if (zccJndGlbzjysslDuotou == null) {
                break missingId;
            }

            id = R.id.zcc_jnd_glbzjyssl_kongtou;
            TextView zccJndGlbzjysslKongtou = ViewBindings.findChildViewById(rootView, R.id.zcc_jnd_glbzjyssl_kongtou);
            if (zccJndGlbzjysslKongtou == null) {
                break missingId;
            }

            id = R.id.zcc_jnd_kongtou;
            TextView zccJndKongtou = ViewBindings.findChildViewById(rootView, R.id.zcc_jnd_kongtou);
            if (zccJndKongtou == null) {
                break missingId;
            }

            id = R.id.zcc_qita_duotou;
            TextView zccQitaDuotou = ViewBindings.findChildViewById(rootView, R.id.zcc_qita_duotou);
            if (zccQitaDuotou == null) {
                break missingId;
            }

            id = R.id.zcc_qita_geleibizhong_duotou;
            TextView zccQitaGeleibizhongDuotou = ViewBindings.findChildViewById(rootView, R.id.zcc_qita_geleibizhong_duotou);
            if (zccQitaGeleibizhongDuotou == null) {
                break missingId;
            }

            id = R.id.zcc_qita_geleibizhong_kongtou;
            TextView zccQitaGeleibizhongKongtou = ViewBindings.findChildViewById(rootView, R.id.zcc_qita_geleibizhong_kongtou);
            if (zccQitaGeleibizhongKongtou == null) {
                break missingId;
            }

            id = R.id.zcc_qita_glbzjyssl_duotou;
            TextView zccQitaGlbzjysslDuotou = ViewBindings.findChildViewById(rootView, R.id.zcc_qita_glbzjyssl_duotou);
            if (zccQitaGlbzjysslDuotou == null) {
                break missingId;
            }

            id = R.id.zcc_qita_glbzjyssl_kongtou;
            TextView zccQitaGlbzjysslKongtou = ViewBindings.findChildViewById(rootView, R.id.zcc_qita_glbzjyssl_kongtou);
            if (zccQitaGlbzjysslKongtou == null) {
                break missingId;
            }

            id = R.id.zcc_qita_kongtou;
            TextView zccQitaKongtou = ViewBindings.findChildViewById(rootView, R.id.zcc_qita_kongtou);
            if (zccQitaKongtou == null) {
                break missingId;
            }

            id = R.id.zcc_shangzhouer_duotou;
            TextView zccShangzhouerDuotou = ViewBindings.findChildViewById(rootView, R.id.zcc_shangzhouer_duotou);
            if (zccShangzhouerDuotou == null) {
                break missingId;
            }

            id = R.id.zcc_shangzhouer_kongtou;
            TextView zccShangzhouerKongtou = ViewBindings.findChildViewById(rootView, R.id.zcc_shangzhouer_kongtou);
            if (zccShangzhouerKongtou == null) {
                break missingId;
            }

            id = R.id.zcc_suoyou_duotou;
            TextView zccSuoyouDuotou = ViewBindings.findChildViewById(rootView, R.id.zcc_suoyou_duotou);
            if (zccSuoyouDuotou == null) {
                break missingId;
            }

            id = R.id.zcc_suoyou_geleibizhong_duotou;
            TextView zccSuoyouGeleibizhongDuotou = ViewBindings.findChildViewById(rootView, R.id.zcc_suoyou_geleibizhong_duotou);
            if (zccSuoyouGeleibizhongDuotou == null) {
                break missingId;
            }

            id = R.id.zcc_suoyou_geleibizhong_kongtou;
            TextView zccSuoyouGeleibizhongKongtou = ViewBindings.findChildViewById(rootView, R.id.zcc_suoyou_geleibizhong_kongtou);
            if (zccSuoyouGeleibizhongKongtou == null) {
                break missingId;
            }

            id = R.id.zcc_suoyou_glbzjyssl_duotou;
            TextView zccSuoyouGlbzjysslDuotou = ViewBindings.findChildViewById(rootView, R.id.zcc_suoyou_glbzjyssl_duotou);
            if (zccSuoyouGlbzjysslDuotou == null) {
                break missingId;
            }

            id = R.id.zcc_suoyou_glbzjyssl_kongtou;
            TextView zccSuoyouGlbzjysslKongtou = ViewBindings.findChildViewById(rootView, R.id.zcc_suoyou_glbzjyssl_kongtou);
            if (zccSuoyouGlbzjysslKongtou == null) {
                break missingId;
            }

            id = R.id.zcc_suoyou_kongtou;
            TextView zccSuoyouKongtou = ViewBindings.findChildViewById(rootView, R.id.zcc_suoyou_kongtou);
            if (zccSuoyouKongtou == null) {
                break missingId;
            }

            id = R.id.zcc_tueday;
            TextView zccTueday = ViewBindings.findChildViewById(rootView, R.id.zcc_tueday);
            if (zccTueday == null) {
                break missingId;
            }

            // The zj_ lookups start here, with the Ccqk views first, then the Line/Name pair, the
            // Jys views, zj_shangzhouer_qita and zj_tueday. For example, a layout lacking only
            // zj_tueday throws with that name and never checks zongchicang or any zuida ID.
            id = R.id.zj_ccqk_jnd;
            TextView zjCcqkJnd = ViewBindings.findChildViewById(rootView, R.id.zj_ccqk_jnd);
            if (zjCcqkJnd == null) {
                break missingId;
            }

            id = R.id.zj_ccqk_qita;
            TextView zjCcqkQita = ViewBindings.findChildViewById(rootView, R.id.zj_ccqk_qita);
            if (zjCcqkQita == null) {
                break missingId;
            }

            id = R.id.zj_ccqk_suoyou;
            TextView zjCcqkSuoyou = ViewBindings.findChildViewById(rootView, R.id.zj_ccqk_suoyou);
            if (zjCcqkSuoyou == null) {
                break missingId;
            }

            id = R.id.zj_data_position_line;
            View zjDataPositionLine = ViewBindings.findChildViewById(rootView, R.id.zj_data_position_line);
            if (zjDataPositionLine == null) {
                break missingId;
            }

            id = R.id.zj_data_position_name;
            TextView zjDataPositionName = ViewBindings.findChildViewById(rootView, R.id.zj_data_position_name);
            if (zjDataPositionName == null) {
                break missingId;
            }

            id = R.id.zj_jys_jnd;
            TextView zjJysJnd = ViewBindings.findChildViewById(rootView, R.id.zj_jys_jnd);
            if (zjJysJnd == null) {
                break missingId;
            }

            id = R.id.zj_jys_qita;
            TextView zjJysQita = ViewBindings.findChildViewById(rootView, R.id.zj_jys_qita);
            if (zjJysQita == null) {
                break missingId;
            }

            id = R.id.zj_jys_suoyou;
            TextView zjJysSuoyou = ViewBindings.findChildViewById(rootView, R.id.zj_jys_suoyou);
            if (zjJysSuoyou == null) {
                break missingId;
            }

            id = R.id.zj_shangzhouer_qita;
            TextView zjShangzhouerQita = ViewBindings.findChildViewById(rootView, R.id.zj_shangzhouer_qita);
            if (zjShangzhouerQita == null) {
                break missingId;
            }

            id = R.id.zj_tueday;
            TextView zjTueday = ViewBindings.findChildViewById(rootView, R.id.zj_tueday);
            if (zjTueday == null) {
                break missingId;
            }

            // The last unprefixed ID, checked in its field-order position after the whole zj
            // block.
            id = R.id.zongchicang;
            TextView zongchicang = ViewBindings.findChildViewById(rootView, R.id.zongchicang);
            if (zongchicang == null) {
                break missingId;
            }

            // Start of the zuida_ lookups, ordered rank by rank. Within No1 they go Jnd, Qita,
            // Suoyou, each as duotou4, duotou8, kongtou4, kongtou8, so a missing
            // zuida_no1_jnd_duotou8 is reported before a missing zuida_no1_jnd_kongtou4.
            id = R.id.zuida_no1_jnd_duotou4;
            TextView zuidaNo1JndDuotou4 = ViewBindings.findChildViewById(rootView, R.id.zuida_no1_jnd_duotou4);
            if (zuidaNo1JndDuotou4 == null) {
                break missingId;
            }

            id = R.id.zuida_no1_jnd_duotou8;
            TextView zuidaNo1JndDuotou8 = ViewBindings.findChildViewById(rootView, R.id.zuida_no1_jnd_duotou8);
            if (zuidaNo1JndDuotou8 == null) {
                break missingId;
            }

            id = R.id.zuida_no1_jnd_kongtou4;
            TextView zuidaNo1JndKongtou4 = ViewBindings.findChildViewById(rootView, R.id.zuida_no1_jnd_kongtou4);
            if (zuidaNo1JndKongtou4 == null) {
                break missingId;
            }

            id = R.id.zuida_no1_jnd_kongtou8;
            TextView zuidaNo1JndKongtou8 = ViewBindings.findChildViewById(rootView, R.id.zuida_no1_jnd_kongtou8);
            if (zuidaNo1JndKongtou8 == null) {
                break missingId;
            }

            id = R.id.zuida_no1_qita_duotou4;
            TextView zuidaNo1QitaDuotou4 = ViewBindings.findChildViewById(rootView, R.id.zuida_no1_qita_duotou4);
            if (zuidaNo1QitaDuotou4 == null) {
                break missingId;
            }

            id = R.id.zuida_no1_qita_duotou8;
            TextView zuidaNo1QitaDuotou8 = ViewBindings.findChildViewById(rootView, R.id.zuida_no1_qita_duotou8);
            if (zuidaNo1QitaDuotou8 == null) {
                break missingId;
            }

            id = R.id.zuida_no1_qita_kongtou4;
            TextView zuidaNo1QitaKongtou4 = ViewBindings.findChildViewById(rootView, R.id.zuida_no1_qita_kongtou4);
            if (zuidaNo1QitaKongtou4 == null) {
                break missingId;
            }

            id = R.id.zuida_no1_qita_kongtou8;
            TextView zuidaNo1QitaKongtou8 = ViewBindings.findChildViewById(rootView, R.id.zuida_no1_qita_kongtou8);
            if (zuidaNo1QitaKongtou8 == null) {
                break missingId;
            }

            id = R.id.zuida_no1_suoyou_duotou4;
            TextView zuidaNo1SuoyouDuotou4 = ViewBindings.findChildViewById(rootView, R.id.zuida_no1_suoyou_duotou4);
            if (zuidaNo1SuoyouDuotou4 == null) {
                break missingId;
            }

            id = R.id.zuida_no1_suoyou_duotou8;
            TextView zuidaNo1SuoyouDuotou8 = ViewBindings.findChildViewById(rootView, R.id.zuida_no1_suoyou_duotou8);
            if (zuidaNo1SuoyouDuotou8 == null) {
                break missingId;
            }

            id = R.id.zuida_no1_suoyou_kongtou4;
            TextView zuidaNo1SuoyouKongtou4 = ViewBindings.findChildViewById(rootView, R.id.zuida_no1_suoyou_kongtou4);
            if (zuidaNo1SuoyouKongtou4 == null) {
                break missingId;
            }

            id = R.id.zuida_no1_suoyou_kongtou8;
            TextView zuidaNo1SuoyouKongtou8 = ViewBindings.findChildViewById(rootView, R.id.zuida_no1_suoyou_kongtou8);
            if (zuidaNo1SuoyouKongtou8 == null) {
                break missingId;
            }

            id = R.id.zuida_no2_jnd_duotou4;
            TextView zuidaNo2JndDuotou4 = ViewBindings.findChildViewById(rootView, R.id.zuida_no2_jnd_duotou4);
            if (zuidaNo2JndDuotou4 == null) {
                break missingId;
            }

            id = R.id.zuida_no2_jnd_duotou8;
            TextView zuidaNo2JndDuotou8 = ViewBindings.findChildViewById(rootView, R.id.zuida_no2_jnd_duotou8);
            if (zuidaNo2JndDuotou8 == null) {
                break missingId;
            }

            id = R.id.zuida_no2_jnd_kongtou4;
            TextView zuidaNo2JndKongtou4 = ViewBindings.findChildViewById(rootView, R.id.zuida_no2_jnd_kongtou4);
            if (zuidaNo2JndKongtou4 == null) {
                break missingId;
            }

            id = R.id.zuida_no2_jnd_kongtou8;
            TextView zuidaNo2JndKongtou8 = ViewBindings.findChildViewById(rootView, R.id.zuida_no2_jnd_kongtou8);
            if (zuidaNo2JndKongtou8 == null) {
                break missingId;
            }

            id = R.id.zuida_no2_qita_duotou4;
            TextView zuidaNo2QitaDuotou4 = ViewBindings.findChildViewById(rootView, R.id.zuida_no2_qita_duotou4);
            if (zuidaNo2QitaDuotou4 == null) {
                break missingId;
            }

            id = R.id.zuida_no2_qita_duotou8;
            TextView zuidaNo2QitaDuotou8 = ViewBindings.findChildViewById(rootView, R.id.zuida_no2_qita_duotou8);
            if (zuidaNo2QitaDuotou8 == null) {
                break missingId;
            }

            id = R.id.zuida_no2_qita_kongtou4;
            TextView zuidaNo2QitaKongtou4 = ViewBindings.findChildViewById(rootView, R.id.zuida_no2_qita_kongtou4);
            if (zuidaNo2QitaKongtou4 == null) {
                break missingId;
            }

            id = R.id.zuida_no2_qita_kongtou8;
            TextView zuidaNo2QitaKongtou8 = ViewBindings.findChildViewById(rootView, R.id.zuida_no2_qita_kongtou8);
            if (zuidaNo2QitaKongtou8 == null) {
                break missingId;
            }

            id = R.id.zuida_no2_suoyou_duotou4;
            TextView zuidaNo2SuoyouDuotou4 = ViewBindings.findChildViewById(rootView, R.id.zuida_no2_suoyou_duotou4);
            if (zuidaNo2SuoyouDuotou4 == null) {
                break missingId;
            }

            id = R.id.zuida_no2_suoyou_duotou8;
            TextView zuidaNo2SuoyouDuotou8 = ViewBindings.findChildViewById(rootView, R.id.zuida_no2_suoyou_duotou8);
            if (zuidaNo2SuoyouDuotou8 == null) {
                break missingId;
            }

            id = R.id.zuida_no2_suoyou_kongtou4;
            TextView zuidaNo2SuoyouKongtou4 = ViewBindings.findChildViewById(rootView, R.id.zuida_no2_suoyou_kongtou4);
            if (zuidaNo2SuoyouKongtou4 == null) {
                break missingId;
            }

            // Last zuida lookup. Passing it means all twenty-four zuida views were found.
            id = R.id.zuida_no2_suoyou_kongtou8;
            TextView zuidaNo2SuoyouKongtou8 = ViewBindings.findChildViewById(rootView, R.id.zuida_no2_suoyou_kongtou8);
            if (zuidaNo2SuoyouKongtou8 == null) {
                break missingId;
            }

            // Uses the zuidade_ prefix, not zuida_. This Line lookup and the Name lookup below are
            // the final two checks.
            id = R.id.zuidade_data_position_line;
            View zuidadeDataPositionLine = ViewBindings.findChildViewById(rootView, R.id.zuidade_data_position_line);
            if (zuidadeDataPositionLine == null) {
                break missingId;
            }

            // If only this final view is missing, every other lookup has succeeded, yet nothing is
            // built and the exception names zuidade_data_position_name.
            id = R.id.zuidade_data_position_name;
            TextView zuidadeDataPositionName = ViewBindings.findChildViewById(rootView, R.id.zuidade_data_position_name);
            if (zuidadeDataPositionName == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument is non-null here. The
            // LinearLayout cast is the last check: if rootView is some other type, a
            // ClassCastException is thrown instead of the missing-view exception. Arguments must
            // follow the constructor's parameter order exactly, because the compiler checks only
            // types and most of them are TextView.
            return new DataChicangCftcRecyclerviewItem1Binding((LinearLayout) rootView, cftcMarketCode,
                    dataPositionLine, dataPositionName, date, fbgDataPositionLine,
                    fbgDataPositionName, fbgHeyuetotal, fbgJiuniandu, fbgJndDuotou,
                    fbgJndGeleibizhongDuotou, fbgJndGeleibizhongKongtou, fbgJndKongtou,
                    fbgQitaDuotou, fbgQitaGeleibizhongDuotou, fbgQitaGeleibizhongKongtou,
                    fbgQitaKongtou, fbgShangzhouerDuotou, fbgShangzhouerKongtou, fbgSuoyouDuotou,
                    fbgSuoyouGeleibizhongDuotou, fbgSuoyouGeleibizhongKongtou, fbgSuoyouKongtou,
                    fbgTueday, fsyJndDuotou1, fsyJndGeleibizhongDuotou, fsyJndGeleibizhongKongtou,
                    fsyJndGeleibizhongTaoli, fsyJndGlbzjysslDuotou, fsyJndGlbzjysslKongtou,
                    fsyJndGlbzjysslTaoli, fsyJndKongtou1, fsyJndKongtou11, fsyJndTaoli1,
                    fsyQitaDuotou, fsyQitaGeleibizhongDuotou, fsyQitaGeleibizhongKongtou,
                    fsyQitaGeleibizhongTaoli, fsyQitaGlbzjysslDuotou, fsyQitaGlbzjysslKongtou,
                    fsyQitaGlbzjysslTaoli, fsyQitaKongtou, fsyQitaTaoli, fsyShangzhouerDuotou,
                    fsyShangzhouerKongtou, fsyShangzhouerTaoli, fsySuoyouDuotou,
                    fsySuoyouGeleibizhongDuotou, fsySuoyouGeleibizhongKongtou,
                    fsySuoyouGeleibizhongTaoli, fsySuoyouGlbzjysslDuotou, fsySuoyouGlbzjysslKongtou,
                    fsySuoyouGlbzjysslTaoli, fsySuoyouKongtou, fsySuoyouTaoli, fsyTueday,
                    heyuetotal, jiuniandu, pick, pick1, qita, qita1, syHeyuetotal, syJndDuotou,
                    syJndGeleibizhongDuotou, syJndGeleibizhongKongtou, syJndGlbzjysslDuotou,
                    syJndGlbzjysslKongtou, syJndKongtou, syQitaDuotou, syQitaGeleibizhongDuotou,
                    syQitaGeleibizhongKongtou, syQitaGlbzjysslDuotou, syQitaGlbzjysslKongtou,
                    syQitaKongtou, syShangzhouerDuotou, syShangzhouerKongtou, sySuoyouDuotou,
                    sySuoyouGeleibizhongDuotou, sySuoyouGeleibizhongKongtou, sySuoyouGlbzjysslDuotou,
                    sySuoyouGlbzjysslKongtou, sySuoyouKongtou, syTueday, tvExchangeName,
                    tvGoodsName, zccHeyuetotal, zccJndDuotou, zccJndGeleibizhongDuotou,
                    zccJndGeleibizhongKongtou, zccJndGlbzjysslDuotou, zccJndGlbzjysslKongtou,
                    zccJndKongtou, zccQitaDuotou, zccQitaGeleibizhongDuotou,
                    zccQitaGeleibizhongKongtou, zccQitaGlbzjysslDuotou, zccQitaGlbzjysslKongtou,
                    zccQitaKongtou, zccShangzhouerDuotou, zccShangzhouerKongtou, zccSuoyouDuotou,
                    zccSuoyouGeleibizhongDuotou, zccSuoyouGeleibizhongKongtou,
                    zccSuoyouGlbzjysslDuotou, zccSuoyouGlbzjysslKongtou, zccSuoyouKongtou,
                    zccTueday, zjCcqkJnd, zjCcqkQita, zjCcqkSuoyou, zjDataPositionLine,
                    zjDataPositionName, zjJysJnd, zjJysQita, zjJysSuoyou, zjShangzhouerQita,
                    zjTueday, zongchicang, zuidaNo1JndDuotou4, zuidaNo1JndDuotou8,
                    zuidaNo1JndKongtou4, zuidaNo1JndKongtou8, zuidaNo1QitaDuotou4,
                    zuidaNo1QitaDuotou8, zuidaNo1QitaKongtou4, zuidaNo1QitaKongtou8,
                    zuidaNo1SuoyouDuotou4, zuidaNo1SuoyouDuotou8, zuidaNo1SuoyouKongtou4,
                    zuidaNo1SuoyouKongtou8, zuidaNo2JndDuotou4, zuidaNo2JndDuotou8,
                    zuidaNo2JndKongtou4, zuidaNo2JndKongtou8, zuidaNo2QitaDuotou4,
                    zuidaNo2QitaDuotou8, zuidaNo2QitaKongtou4, zuidaNo2QitaKongtou8,
                    zuidaNo2SuoyouDuotou4, zuidaNo2SuoyouDuotou8, zuidaNo2SuoyouKongtou4,
                    zuidaNo2SuoyouKongtou8, zuidadeDataPositionLine, zuidadeDataPositionName);
        }
        // Reached only through a break, with id still holding the ID of the failed lookup.
        // getResourceName turns that integer into the resource's full name in package:type/entry
        // form, so the message identifies the view as the layout names it rather than as a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so callers that want to tolerate an
        // incomplete layout must catch that type. For example, a layout missing only sy_tueday
        // produces a message ending in that ID's full resource name, and reports nothing about any
        // view checked after it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
