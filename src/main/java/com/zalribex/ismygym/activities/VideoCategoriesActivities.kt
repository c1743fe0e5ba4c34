/*
 * Each launch of this activity runs one of two modes, chosen in onCreate from its extras. With a
 * streaming video id it shows the player and returns early, so no list is ever built. Otherwise it
 * builds the list view, then fetches either the categories or one category's videos into listData,
 * which the list reads through getData. A tap reopens this same activity with new extras, so each
 * level is its own screen on the back stack. The no-connection observer is registered only between
 * onResume and onPause.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.androidquery.AQuery
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.zalribex.ismygym.R
import com.zalribex.ismygym.databinding.ActivityVideosListBinding
import com.zalribex.ismygym.databinding.ActivityYoutubePlayerBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.VideoCategoryDto
import com.zalribex.ismygym.dto.VideoDto
import com.zalribex.ismygym.partials.RowSingleText
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.util.Observable

/**
 * The center's videos in three steps, each one this screen opened again: the video categories,
 * the videos of a category (extra EXTRA_VIDEO_CATEGORY_ID) and the player of one video (extra
 * Constants.EXTRA_STREAMING_VIDEO_ID).
 */
class VideoCategoriesActivities : MenuNotificationsParentActivity() {

    companion object {
        /**
         * Carried as a Long; it becomes the category's id in the videos endpoint.
         */
        const val EXTRA_VIDEO_CATEGORY_ID = "extraVideoCategoryId"
        // The developer key of the player API; none here (the player is a stand-in)
        const val YOUTUBE_DEVELOPER_KEY = ""
    }

    /**
     * Assigned in setupVideosList, which onCreate runs before requestList, because the request
     * callback reloads it; in player mode it is never assigned.
     */
    private lateinit var videosList: ZSListView
    /**
     * Owned by the activity and shared with the list view: requestList replaces its contents and
     * the list reads it back through getData.
     */
    private val listData = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Player mode is checked first and ends with a return, so none of the list setup below
        // runs for a video.
        if (intent.hasExtra(Constants.EXTRA_STREAMING_VIDEO_ID)) {
            // The player (a stand-in here) is handed the chosen video once it is ready
            val binding = ActivityYoutubePlayerBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
            setContentView(binding.root)
            val videoId = intent.getStringExtra(Constants.EXTRA_STREAMING_VIDEO_ID)
            binding.youtubePlayerView.initialize(YOUTUBE_DEVELOPER_KEY, object : YouTubePlayer.OnInitializedListener {
                override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
                    // cueVideo loads the video without starting playback; a restored player keeps
                    // the state it had, so the video is not cued again.
                    if (!wasRestored) player.cueVideo(videoId)
                }

                override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: YouTubeInitializationResult) {
                    showFinishingErrorDialog(result.toString())
                }
            })
            return
        }
        val binding = ActivityVideosListBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)
        setupVideosList(binding.wrapperList)
        // The category extra selects the second level; without it the screen is the top level of
        // categories.
        if (intent.hasExtra(EXTRA_VIDEO_CATEGORY_ID)) {
            // getLongExtra gives -1 only if the extra is present but not a Long; the id fills the
            // endpoint's format placeholder, and VideoDto tells the request which type to build.
            requestList(String.format(Constants.ENDPOINT_GET_VIDEOS, intent.getLongExtra(EXTRA_VIDEO_CATEGORY_ID, -1)), VideoDto::class.java)
        } else {
            requestList(Constants.ENDPOINT_GET_VIDEOS_CATEGORIES, VideoCategoryDto::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so only the screen in front reacts to the
        // no-connection notification.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        // Any other notification name goes only to the parent's update.
        if ("notificationNoInternetConnection" == (data as ZSNotification).notification) {
            openNoInternetConnection()
        }
    }

    override fun getActionBarTitle(): String = AppUtils.getString("videos")

    private fun setupVideosList(wrapperList: RelativeLayout) {
        videosList = object : ZSListView(this@VideoCategoriesActivities) {
            override fun getListViewItemLayoutIds(): IntArray = intArrayOf(R.layout._row_single_text)

            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                // listData holds a single DTO type per screen, set by the class passed to
                // requestList, so anything that is not a VideoDto is taken to be a category.
                if (item is VideoDto) (view as RowSingleText).set(item)
                else (view as RowSingleText).set(item as VideoCategoryDto)
            }

            // Refresh and paging do nothing; the whole list comes from one request in onCreate.
            override fun onRefresh(listView: ZSListView) {}

            override fun loadNextPageList(lastElement: Any, page: Int) {}

            override fun getRelativeLayoutWrapper(): RelativeLayout = wrapperList

            // A category opens the videos level with its id; a video opens player mode with its
            // streaming id; both pass their text as the new screen's title.
            override fun onSelectedItem(item: Any, view: View, position: Int, id: Long) {
                val extras = Bundle()
                if (item is VideoCategoryDto) {
                    extras.putString("extraScreenTitle", item.name)
                    extras.putLong(EXTRA_VIDEO_CATEGORY_ID, item.id)
                } else if (item is VideoDto) {
                    extras.putString("extraScreenTitle", item.title)
                    extras.putString(Constants.EXTRA_STREAMING_VIDEO_ID, item.streamingVideoId)
                }
                openIntent(VideoCategoriesActivities::class.java, extras)
            }

            override fun getData(): List<Any> = listData
        }
    }

    private fun requestList(endpoint: String, responseClass: Class<*>) {
        showLoading()
        EmptyDto().getAndCache(endpoint, responseClass, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Clearing before adding replaces the list rather than appending to it.
                listData.clear()
                listData.addAll(data)
                // The no-results cell is switched on only after an answer arrives, so an empty
                // answer shows it.
                videosList.setShowNoResultsCell(true)
                videosList.reloadContenidos()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // A failed request shows the server's text in the error dialog instead of an empty
                // list.
                showFinishingErrorDialog(responseInfo)
            }
        })
    }
}
