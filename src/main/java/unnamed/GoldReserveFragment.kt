/*
 * Shows central bank reserve charts in a four-page ViewPager2 whose pages are changed only through
 * a radio group. onViewCreated wires the radio group, then builds the pager. Tapping the
 * already-checked gold reserves button opens an attached popup that relabels the button and
 * switches the first chart between type 0 and type 1. onResume logs an analytics event named after
 * the parent fragment's class and this class.
 */
package unnamed

import com.lxj.xpopup.XPopup
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pellato.test.R
import com.pellato.test.ui.tabs.data_fragment_new.goldreserve.BaseChartCentralBankGoldReservesFragment
import com.pellato.test.ui.tabs.data_fragment_new.goldreserve.SwitchGoldReserveAttachPopup
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * 各国央行黄金储备量
 */
class GoldReserveFragment: BaseFragment2() {
    private lateinit var binding: CentralBankGoldReservesBinding
    /**
     * Serves the prebuilt fragment instances by position, so the list order fixes the page order.
     */
    class GoldReservePagerAdapter(private val list: ArrayList<BaseFragment2>, manager: FragmentManager, lifecycle: Lifecycle)
        : FragmentStateAdapter(manager, lifecycle){
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }
    private fun initRadioGroup()
    {
        // Checked before the listener is attached, so the listener does not run here and
        // lastGoldReservesCheckedTime stays 0. The first later tap on this button therefore passes
        // the 500 ms check and opens the popup.
        binding.rbGoldReserves.isChecked = true
        binding.rgContent.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId==R.id.rb_gold_reserves)
            {
                lastGoldReservesCheckedTime = System.currentTimeMillis()
            }
            binding.rbGoldReserves.typeface = Typeface.defaultFromStyle(if (binding.rbGoldReserves.id==checkedId) Typeface.BOLD else Typeface.NORMAL)
            binding.rbForeignExchangeReserves.typeface = Typeface.defaultFromStyle(if (binding.rbForeignExchangeReserves.id==checkedId) Typeface.BOLD else Typeface.NORMAL)
            binding.rbTotalReserves.typeface = Typeface.defaultFromStyle(if (binding.rbTotalReserves.id==checkedId) Typeface.BOLD else Typeface.NORMAL)
            binding.rbGoldReservesRate.typeface = Typeface.defaultFromStyle(if (binding.rbGoldReservesRate.id==checkedId) Typeface.BOLD else Typeface.NORMAL)

            // The i-th child of the group selects page i, so the group's child order must match
            // the fragment list built in initViewpager2.
            for(index in 0 until group.children.count())
            {
                if(group[index].id==checkedId)
                {
                    binding.viewPager.currentItem = index
                    break
                }
            }
        }
        binding.rbGoldReserves.setOnClickListener {
            // A tap that newly checks the button first runs the checked-change listener, which
            // stamps the time. The difference is then under 500 ms, so that tap does not open the
            // popup. Only a tap on the button while it is already checked does.
            if(binding.rbGoldReserves.isChecked && System.currentTimeMillis() - lastGoldReservesCheckedTime>500L)
            {
                /**
                 * 切换
                 */
                val popup = switchPopup
                // The popup is built once and kept because isDestroyOnDismiss is false. Later taps
                // reuse it.
                if(popup==null)
                {
                    val attachPopup = SwitchGoldReserveAttachPopup(activity)
                    switchPopup = XPopup.Builder(activity)
                        .isDestroyOnDismiss(false)
                        .atView(it)
                        .offsetX(DensityUtil.dp2px(activity,20f))
                        .offsetY(DensityUtil.dp2px(activity,10f))
                        .hasShadowBg(false)
                        .asCustom(attachPopup)
                        .show() as SwitchGoldReserveAttachPopup
                    attachPopup.setOnClickTypeListener { view, title ->
                        binding.rbGoldReserves.text = title
                        // Type 0 when the chosen title equals the gold_reserves_tons string,
                        // otherwise type 1. Only the first page's chart is changed.
                        goldReserveChartFragment?.setType(if (!TextUtils.equals(
                                title,
                                getString(
                                    R.string.gold_reserves_tons
                                )
                            )
                        ) 1 else 0)
                        switchPopup?.dismiss()
                    }
                }else{
                    popup?.show()
                }
            }
        }
    }
    /**
     * Written by the radio group listener and read by the click listener to time the 500 ms
     * window.
     */
    private var lastGoldReservesCheckedTime = 0L//最后一次选中黄金储量的时间
    private fun initViewpager2()
    {
        val fragments = ArrayList<BaseFragment2>()

        // After recreation the pager reuses the restored first page, which FragmentStateAdapter tags "f0".
        goldReserveChartFragment = childFragmentManager.findFragmentByTag("f0") as? BaseChartCentralBankGoldReservesFragment
            ?: BaseChartCentralBankGoldReservesFragment.newInstance(0)
        // Non-null here because the elvis above always assigns either the restored page or a new
        // one.
        fragments.add(goldReserveChartFragment!!)
        fragments.add(BaseChartCentralBankGoldReservesFragment.newInstance(2))
        fragments.add(BaseChartCentralBankGoldReservesFragment.newInstance(3))
        fragments.add(BaseChartCentralBankGoldReservesFragment.newInstance(4))
        // A limit of 4 covers every page, so all charts stay alive while pages switch.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Swiping is disabled, so page and radio selection cannot drift apart.
        binding.viewPager.isUserInputEnabled = false
        val adapter = GoldReservePagerAdapter(fragments, childFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
    }
    private var goldReserveChartFragment: BaseChartCentralBankGoldReservesFragment? = null
    private var switchPopup: SwitchGoldReserveAttachPopup? = null
    /**
     * 分析数据
     */
    private var analytics: FirebaseAnalytics? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CentralBankGoldReservesBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fetched lazily and only once an activity is attached. Without one, nothing is logged
        // this time.
        if(analytics==null)
        {
            activity?.let {
                analytics = FirebaseAnalytics.getInstance(it)
            }
        }
        analytics?.let {
            // With a parent, the event name is the parent's simple class name joined to this class
            // name, e.g. "ParentFragment-GoldReserveFragment". Without a parent, the name is this
            // class name alone.
            parentFragment?.run {
                Logger3.dTag("daknsdonasd","${this.javaClass.simpleName}-${GoldReserveFragment::class.java.simpleName}")
                it.logEvent(
                    "${this.javaClass.simpleName}-${GoldReserveFragment::class.java.simpleName}",
                    null
                )
            }?:run{
                it.logEvent(
                    "${GoldReserveFragment::class.java.simpleName}",
                    null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRadioGroup()
        initViewpager2()
    }

}
