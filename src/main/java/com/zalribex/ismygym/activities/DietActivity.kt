/*
 * Shows the member's diet as a swipeable pager with one page per day, loaded once from the
 * "socio/dieta" endpoint. onCreate wires the pager, the previous/next arrows and the PDF button
 * before the request is made, so everything starts from an empty day list. setDiet then replaces
 * the shared `days` and `diet` fields, refreshes the adapter and jumps to the day flagged as
 * today. The inner adapter reads those same fields, so `diet` must be set whenever `days` is
 * non-empty.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalribex.ismygym.databinding.ActivityDietBinding
import com.zalribex.ismygym.dto.DietDayDto
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.MyDietDto
import com.zalribex.ismygym.fragments.DietDayFragment
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

class DietActivity : MenuNotificationsParentActivity() {

    private lateinit var binding: ActivityDietBinding

    private var adapter: Adapter? = null
    private var diet: MyDietDto? = null
    private var days: List<DietDayDto> = listOf()

    //region - Activity lifecycle ///////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDietBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)

        adapter = Adapter(this)

        // No days are loaded yet, so both arrows start invisible.
        updateButtons(0)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateButtons(position)
                binding.labelDay.text = days[position].day
            }
        })

        binding.btnDownloadDiet.text = AppUtils.getString("ver_en_pdf")
        // The button stays hidden until setDiet finds a non-empty download URL, which is also what
        // keeps the non-null assertions in the click handler valid.
        binding.btnDownloadDiet.visibility = View.GONE
        binding.btnDownloadDiet.setOnClickListener {
            val data = Bundle()
            data.putString("EXTRA_FILE_URL", diet!!.dietDownloadUrl)
            data.putString("EXTRA_FILE_NAME", diet!!.pdfName)
            openIntent(ReadPDFActivity::class.java, data)
        }
        // ViewPager2 clamps the target item to the adapter's range, so tapping past either end
        // does nothing.
        binding.btnPrevious.setOnClickListener { binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1) }
        binding.btnNext.setOnClickListener { binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1) }

        binding.viewPager.adapter = adapter
        fetchDiet()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    override fun getActionBarTitle(): String {
        return AppUtils.getString("dieta")
    }

    //endregion

    //region - User interface ///////////////////////////////////////////////////////////////////

    private fun updateButtons(selectedIndex: Int) {
        // The arrows become INVISIBLE rather than GONE so they keep their layout space. For
        // example, with 3 days at index 2 only "previous" shows, and with 1 day neither shows.
        val showPrevious = days.size > 1 && selectedIndex > 0
        val showNext = days.size > 1 && selectedIndex < days.size - 1
        binding.btnPrevious.visibility = if (showPrevious) View.VISIBLE else View.INVISIBLE
        binding.btnNext.visibility = if (showNext) View.VISIBLE else View.INVISIBLE
    }

    //endregion

    //region - Server requests //////////////////////////////////////////////////////////////////

    private fun setDiet(myDiet: MyDietDto) {
        diet = myDiet
        days = diet!!.days

        binding.btnDownloadDiet.visibility = if (TextUtils.isEmpty(myDiet.dietDownloadUrl)) View.GONE else View.VISIBLE

        // The adapter must learn the new item count before setCurrentItem, otherwise the jump to
        // today is clamped against the old, empty count.
        adapter?.notifyDataSetChanged()

        // The first day flagged isToday wins. If no day is flagged, the pager stays on its current
        // page, which is 0 on first load.
        var todayIndex = -1
        for (i in days.indices) {
            if (days[i].isToday) {
                todayIndex = i
                break
            }
        }
        if (todayIndex >= 0) {
            binding.viewPager.setCurrentItem(todayIndex, false)
        }
    }

    private fun fetchDiet() {
        showLoading()
        EmptyDto().get("socio/dieta", MyDietDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: MutableList<*>, responseCode: Int, responseInfo: String,
                                               endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Only the first element is used. An empty result leaves the screen empty and
                // shows no error.
                if(data.size > 0) setDiet(data[0] as MyDietDto)
            }
            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showDialogMessage(responseInfo)
            }
        })
    }

    //endregion

    //region - Adapter & view holders ///////////////////////////////////////////////////////////

    private inner class Adapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int = days.size

        override fun createFragment(position: Int): Fragment {
            val day = days[position]
            // Each page gets its own day plus the notes shared by the whole diet.
            return DietDayFragment(day, diet!!.notes)
        }
    }

    //endregion
}
