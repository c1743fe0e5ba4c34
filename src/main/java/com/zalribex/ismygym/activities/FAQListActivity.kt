/*
 * Fetches the questions once, keeps each as its raw JSON object and shows them in a RecyclerView
 * whose adapter reads faqs, expanded and loaded directly. Expanding is per position: a tap adds or
 * removes that position in expanded and rebinds only that row. Until the first answer arrives the
 * adapter has no rows; after it, there is one row per question or a single no-results row.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalribex.ismygym.R
import com.zalribex.ismygym.databinding.ActivityFaqListBinding
import com.zalribex.ismygym.databinding.RowFaqBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.util.Observable

/**
 * Frequently asked questions. A tap on a question shows or hides its answer; an answer with a
 * link gets a button that opens it.
 */
class FAQListActivity : MenuNotificationsParentActivity() {
    private lateinit var binding: ActivityFaqListBinding
    // Raw elements of the answer's data array: pregunta, respuesta, link
    private val faqs = mutableListOf<JSONObject>()
    /**
     * Positions whose answer is currently shown.
     */
    private val expanded = mutableSetOf<Int>()
    /**
     * Set after the first successful answer, so before it an empty list shows nothing rather than
     * the no-results row.
     */
    private var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqListBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)
        // The adapter is attached before the request and reports zero rows until loaded is set.
        binding.recyclerView.adapter = adapter
        requestFaqs()
    }

    override fun onResume() {
        super.onResume()
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        if ("notificationNoInternetConnection" == (data as ZSNotification).notification) {
            openNoInternetConnection()
        }
    }

    override fun getActionBarTitle(): String = AppUtils.getString("faqs")

    private fun requestFaqs() {
        showLoading()
        // No DTO class is passed; the questions are read from resultJson rather than from data.
        EmptyDto().getAndCache(Constants.ENDPOINT_GET_FAQ, null, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                faqs.clear()
                val array = resultJson.optJSONArray("data")
                // A missing data array counts as zero questions, and elements that are not objects
                // are skipped.
                for (i in 0 until (array?.length() ?: 0)) {
                    array!!.optJSONObject(i)?.let { faqs.add(it) }
                }
                loaded = true
                adapter.notifyDataSetChanged()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Once loaded, an empty list shows the no-results row (view type 1)
        override fun getItemCount(): Int = if (loaded && faqs.isEmpty()) 1 else faqs.size

        // With faqs empty, the only possible row is the no-results one, so emptiness alone picks
        // the type.
        override fun getItemViewType(position: Int): Int = if (faqs.isEmpty()) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = if (viewType == 1) inflater.inflate(R.layout._row_no_results, parent, false)
                else RowFaqBinding.inflate(inflater, parent, false).root
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The no-results row has nothing to bind.
            if (faqs.isEmpty()) return
            val row = RowFaqBinding.bind(holder.itemView)
            val faq = faqs[position]
            val isExpanded = expanded.contains(position)
            // Missing keys give empty text rather than failing.
            row.labelQuestion.text = faq.optString("pregunta")
            row.labelAnswer.text = faq.optString("respuesta")
            row.labelAnswer.visibility = if (isExpanded) View.VISIBLE else View.GONE
            row.btnExpand.setImageResource(if (isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down)
            // optString gives an empty string for a missing link, which keeps the button hidden.
            val link = faq.optString("link")
            row.btnOpenLink.visibility = if (isExpanded && !TextUtils.isEmpty(link)) View.VISIBLE else View.GONE
            row.btnOpenLink.text = AppUtils.getString("abrir_enlace")
            // Listeners are set on every bind because holders are reused for other positions.
            row.btnOpenLink.setOnClickListener { openExternalLink(link) }
            row.root.setOnClickListener {
                // remove returns false when the row was closed, so one tap either closes an open
                // row or opens a closed one.
                if (!expanded.remove(position)) expanded.add(position)
                notifyItemChanged(position)
            }
        }
    }
}
