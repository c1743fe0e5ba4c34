/*
 * Shows weight records from the "socio/controlPeso" endpoint in a RecyclerView and fetches them
 * again whenever a "wightsUpdated" notification arrives. onCreate registers the observer, builds
 * the list and makes the first request, and onDestroy unregisters it. The adapter reads the shared
 * items list directly, so requestWeights refills that list in place and then tells the adapter to
 * redraw.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalribex.ismygym.R
import com.zalribex.ismygym.adapter.WeightListAdapter
import com.zalribex.ismygym.dto.WeightDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import java.util.Observable
import org.json.JSONObject

class WeightListActivity: MenuNotificationsParentActivity() {
    /**
     * The adapter returns this same list from getData, so it must be changed in place and never
     * reassigned, and the adapter sees changes only after notifyDataSetChanged.
     */
    val items: MutableList<WeightDto> = arrayListOf()
    private lateinit var recyclerView: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the sender's spelling exactly, or update never sees the notification
        // and the list is not refreshed.
        ZSNotificationCenter.getInstance().addObserver("wightsUpdated",this)
        setContentView(R.layout.activity_weight_list)
        setupRecyclerView()
        requestWeights()

    }

    override fun onDestroy() {
        super.onDestroy()
        ZSNotificationCenter.getInstance().removeObserver("wightsUpdated",this)
        // Detaching the adapter drops the reference to this activity that was passed to the
        // WeightListAdapter constructor.
        recyclerView.adapter= null
    }
    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        // Assumes every notification is a ZSNotification; any other payload throws
        // ClassCastException.
        if("wightsUpdated" == (data as ZSNotification).notification){
            requestWeights()
        }
    }
    override fun getActionBarTitle(): String {
        return AppUtils.getString("control_peso")
    }
    private fun setupRecyclerView(){
        recyclerView= findViewById(R.id.recyclerView)
        val adapter= object: WeightListAdapter(this@WeightListActivity){
            override fun getData(): MutableList<WeightDto> = items

            override fun onItemClicked(position: Int) {
                // Row 0 has no item of its own; later rows map to items[position - 1]
                if(position==0){
                    openIntent(WeightDetailActivity::class.java)
                }else{
                    val bundle= Bundle()
                    // Because of the offset, tapping position 3 sends the id of items[2].
                    bundle.putInt("extraWeight",items[position-1].id)
                    openIntent(WeightDetailActivity::class.java,bundle)
                }

            }
        }
        recyclerView.layoutManager= LinearLayoutManager(this)
        recyclerView.adapter= adapter

    }
    private fun requestWeights(){
            showLoading()
            WeightDto().getAndCache("socio/controlPeso",WeightDto::class.java,object:ZSRemoteDto.RemoteDtoResponseListener{
                override fun remoteDtoServerFinish(data: MutableList<*>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                    hideLoading()
                    // Clearing first means an empty response leaves an empty list rather than the
                    // previous records.
                    items.clear()
                    if(data.size>0){
                        items.addAll(data as Collection<WeightDto>)
                    }
                    recyclerView.adapter?.notifyDataSetChanged()
                }
                override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                    hideLoading()
                    // The error dialog shows the server's responseInfo text.
                    showFinishingErrorDialog(responseInfo)
                }
            })
    }
}
