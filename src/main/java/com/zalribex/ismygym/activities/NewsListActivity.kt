/*
 * Shows a list of news items fetched from the "noticia/list" endpoint and opens a detail screen
 * when one is tapped. onCreate builds a ZSListView whose getData returns the shared listData, so
 * the list shows whatever that mutable list holds when reloadContenidos runs. onResume subscribes
 * to the no-connection notification and requests news only while listData is empty, and onPause
 * removes that subscription. requestNews replaces listData's contents in its success callback and
 * then redraws the list.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.androidquery.AQuery
import com.google.gson.Gson
import com.zalribex.ismygym.R
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.NewsDto
import com.zalribex.ismygym.partials.RowNews
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.util.Observable

class NewsListActivity : MenuNotificationsParentActivity() {
    private lateinit var newsList: ZSListView
    /**
     * Backing list read by getData; only requestNews's success callback fills it, and onResume
     * requests news whenever it is empty.
     */
    val listData = mutableListOf<Any>()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_list)
        
        val wrapperList = findViewById<RelativeLayout>(R.id.wrapperList)
        setupNewsList(wrapperList)
    }
    
    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the activity observes the notification only while
        // it is in the foreground.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
        // An empty list also follows a successful response with no items, so in that case every
        // resume requests again.
        if(listData.size==0){
            requestNews()
        }
    }
    
    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }
    
    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        // Every observed payload is cast to ZSNotification; any other type would throw
        // ClassCastException.
        val notification=(data as ZSNotification).notification
        when(notification){
            "notificationNoInternetConnection" -> openNoInternetConnection()
        }
    }
    
    override fun getActionBarTitle(): String {
        return AppUtils.getString("noticias")
    }
    
    private fun setupNewsList(wrapperList:RelativeLayout){
        // Built in onCreate, before onResume can call requestNews, whose callback uses newsList.
        newsList=object : ZSListView(this@NewsListActivity){
            override fun getListViewItemLayoutIds(): IntArray {
                return intArrayOf(R.layout._row_news)
            }
            override fun bindDataList(
                aq: AQuery,
                item: Any,
                postition: Int,
                view: View,
                parent: ViewGroup
            ) {
                // The row view is cast to RowNews, so the layout from getListViewItemLayoutIds
                // must inflate that class.
                val news=item as NewsDto
                (view as RowNews).setNews(news)
            }
            // Refresh and paging callbacks do nothing, so the list changes only through
            // requestNews.
            override fun onRefresh(listView: ZSListView) {
            }
            
            override fun loadNextPageList(lastElement: Any, lastPage: Int) {
            }
            override fun getRelativeLayoutWrapper(): RelativeLayout {
                return wrapperList
            }
            
            override fun onSelectedItem(
                item: Any,
                view: View,
                position: Int,
                lng: Long
            ) {
                if(item is NewsDto){
                    val extras=Bundle()
                    val gson = Gson()
                    // The item travels as a JSON string under "extraNewsString", so the detail
                    // screen must parse it back into NewsDto.
                    val stringNews = gson.toJson(item, NewsDto::class.java)
                    // The screen title is forwarded only when mScreenName is non-empty.
                    if(!TextUtils.isEmpty(mScreenName)) extras.putString("extraScreenTitle", mScreenName)
                    extras.putString("extraNewsString", stringNews)
                    openIntent(NewsDetailActivity::class.java,extras)
                }
            }
            
            override fun getData(): List<Any?>? {
                return listData
            }
        }
        newsList.dividerHeight=resources.getDimensionPixelSize(R.dimen.dimen5)
    }
    
    private fun requestNews(){
        showLoading()
        val dto=EmptyDto()
        dto.getAndCache("noticia/list",NewsDto::class.java,object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(
                data: List<Any>,
                responseCode: Int,
                responseInfo: String,
                endpoint: String,
                resultJson: JSONObject
            ) {
                hideLoading()
                // Clearing first replaces the previous items instead of appending to them; an
                // empty response leaves the list empty.
                listData.clear()
                if(data.size>0){
                    listData.addAll(data)
                }
                // Enabling the no-results cell before the reload makes an empty response show that
                // cell.
                newsList.setShowNoResultsCell(true)
                newsList.reloadContenidos()
            }
            
            override fun remoteDtoServerError(
                endpoint: String,
                responseCode: Int,
                responseInfo: String
            ) {
                hideLoading()
                // listData is left unchanged here, so if it is still empty the next onResume
                // requests again.
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

}
