/*
 * Shows the prize list of the selected center under that center's prize gallery message. onCreate
 * sets the message, builds the list view around wrapperList and calls requestPrizes. That request
 * fetches the list with getAndCache and, on success, replaces listData, the list the view reads
 * through getData, and redraws it. While resumed, the screen observes the no-connection
 * notification and opens the no-connection screen on it.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.androidquery.AQuery
import com.zalribex.ismygym.R
import com.zalribex.ismygym.databinding.ActivityPrizesListBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.PrizeDto
import com.zalribex.ismygym.partials.RowPrize
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.util.Observable

/**
 * The prizes of the friend programme, under the center's message about them.
 */
class PrizesListActivity : MenuNotificationsParentActivity() {
    private lateinit var binding: ActivityPrizesListBinding
    private lateinit var prizesList: ZSListView
    private val listData = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrizesListBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)
        // With no selected center, the safe call yields null and the label gets no message.
        binding.labelGaleriaPremios.text = selectedCenter?.prizesGalleryMessage
        setupPrizesList(binding.wrapperList)
        requestPrizes()
    }

    override fun onResume() {
        super.onResume()
        // Observation only spans onResume to onPause, with each add matched by a remove, so a
        // paused screen does not react.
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

    override fun getActionBarTitle(): String = AppUtils.getString("galeria_premios")

    /**
     * Refresh, paging and item taps are empty, so the list holds exactly what requestPrizes
     * loaded.
     */
    private fun setupPrizesList(wrapperList: RelativeLayout) {
        prizesList = object : ZSListView(this@PrizesListActivity) {
            override fun getListViewItemLayoutIds(): IntArray = intArrayOf(R.layout._row_prize)

            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                (view as RowPrize).setPrize(item as PrizeDto)
            }

            override fun onRefresh(listView: ZSListView) {}

            override fun loadNextPageList(lastElement: Any, page: Int) {}

            override fun getRelativeLayoutWrapper(): RelativeLayout = wrapperList

            override fun onSelectedItem(item: Any, view: View, position: Int, id: Long) {}

            override fun getData(): List<Any> = listData
        }
    }

    private fun requestPrizes() {
        showLoading()
        // The prize list goes through getAndCache, while the transactions screen uses plain get
        // for its request.
        EmptyDto().getAndCache(Constants.ENDPOINT_GET_PRIZE_LIST, PrizeDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Cleared and refilled in place, since getData returns this instance. The
                // no-results cell is switched on only after the answer, so an empty list shows it
                // and a pending request does not.
                listData.clear()
                listData.addAll(data)
                prizesList.setShowNoResultsCell(true)
                prizesList.reloadContenidos()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                // Loading is hidden first on both paths, so it never stays behind the error
                // dialog.
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }
}
