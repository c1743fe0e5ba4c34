/*
 * Loads the member's agenda from the "socio/agenda" endpoint and shows one row per entry in a
 * RecyclerView. onCreate builds the list and adapter first, then starts the request. The response
 * replaces the contents of the shared list and refreshes the adapter. Tapping a row opens
 * AgendaDetailActivity with that row's entry, and a RESULT_OK return from it reloads the whole
 * agenda.
 */
package com.zalribex.ismygym.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidquery.AQuery
import com.zalribex.ismygym.R
import com.zalribex.ismygym.dto.AgendaDto
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.applyAlpha
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

class AgendaListActivity : MenuNotificationsParentActivity() {

    /**
     * The adapter reads this same list object, so it is cleared and refilled in place rather than
     * reassigned; a new list would leave the adapter showing stale rows.
     */
    private val mData: MutableList<AgendaDto> = ArrayList()
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: Adapter
    /**
     * Request code sent with each detail-screen launch and checked in onActivityResult.
     */
    private val REQUEST_MODIFY_AGENDA = 35952

    override fun getActionBarTitle(): String = AppUtils.getString("agenda")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_agenda_list)

        // Must run before requestCalendar, because the response callback uses the lateinit adapter
        // this sets.
        setupRecyclerView()

        requestCalendar()

    }

    private fun setupRecyclerView() {
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = Adapter(this, mData)
        recyclerView.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK return from the detail screen triggers a reload; a cancelled return
        // keeps the current rows.
        if (requestCode == REQUEST_MODIFY_AGENDA && resultCode == Activity.RESULT_OK) {
            requestCalendar()
        }

    }

    private fun requestCalendar() {

        showLoading()

        EmptyDto().getAndCache("socio/agenda", AgendaDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()

                mData.clear()
                // Any response item that is not an AgendaDto is dropped by the safe cast rather
                // than failing.
                mData.addAll(data.mapNotNull { it as? AgendaDto })
                adapter.notifyDataSetChanged()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // On error the list keeps whatever rows it already had.
                showFinishingErrorDialog(responseInfo)
            }
        })

    }

    private inner class AgendaVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holds the entry bound most recently, so the click listener set once in init sends
         * whichever entry the recycled holder currently shows.
         */
        private var dto: AgendaDto? = null
        private val aq: AQuery = AQuery(itemView)

        init {
            itemView.setOnClickListener {
                val extras = Bundle()
                putRemoteDtoToExtras(extras, "extraCalendarString", dto)
                openIntent(AgendaDetailActivity::class.java, REQUEST_MODIFY_AGENDA, extras)
            }
        }

        fun bind(context: Context, agenda: AgendaDto) {
            this.dto = agenda


            aq.id(R.id.textDiaEvento).text(agenda.getFormattedDay())
            aq.id(R.id.textMesEvento).text(agenda.getFormattedMonth())

            // The goal is shown only for a positive id with a non-empty goal; for example, id 0
            // with goal "run" still shows the "sin_objetivo_definido" text.
            val showDescription = agenda.id > 0 && !TextUtils.isEmpty(agenda.goal)
            aq.id(R.id.textDescription).text(if (showDescription) agenda.goal else AppUtils.getString("sin_objetivo_definido"))

            val surface = AppColors.surface
            // Both branches set a colour so a recycled row cannot keep the half-alpha tint of a
            // previous today entry.
            if (agenda.isToday) {
                itemView.setBackgroundColor(surface.applyAlpha(0.5f))
            } else {
                itemView.setBackgroundColor(surface)
            }

        }
    }

    /**
     * data is the activity's mData, passed in setupRecyclerView, so notifyDataSetChanged picks up
     * the refilled contents.
     */
    private inner class Adapter(private val context: Context, private val data: List<AgendaDto>) : RecyclerView.Adapter<AgendaVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaVH {
            val v = LayoutInflater.from(context).inflate(R.layout._row_agenda, parent, false)
            return AgendaVH(v)
        }

        override fun onBindViewHolder(holder: AgendaVH, position: Int) {
            holder.bind(context, data[position])
        }

        override fun getItemCount() = data.size
    }
}
