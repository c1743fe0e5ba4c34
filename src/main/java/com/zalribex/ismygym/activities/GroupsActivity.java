/*
 * Lists the member's groups from "socio/grupos" and opens a group's detail screen on tap. onCreate
 * builds the list view over mData, and onResume fetches again each time the screen comes to the
 * front, replacing mData and reloading the rows. Tapping a row passes the group as JSON to
 * GroupDetailActivity and resets its pending-message count in the shown list.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.google.gson.Gson;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.GroupDto;
import com.zalribex.ismygym.partials.RowGroup;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.custom.ZSListView;
import com.zalribex.zs.dto.ZSRemoteDto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroupsActivity extends MenuNotificationsParentActivity {

	private ZSListView mListView;
	/**
	 * Reassigned on each fetch. This works because getData reads the field on every call instead
	 * of keeping the first list.
	 */
	private List<GroupDto> mData;

	@Override
	protected String getActionBarTitle() {
		return AppUtils.getString("grupos");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groups);
		setupListView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		requestGroups();
	}

	private void setupListView(){
		mData = new ArrayList<>();
		RelativeLayout wrapper = findViewById(R.id.wrapperList);
		// The anonymous subclass supplies the wrapper, data, row layout and binding.
		// Pull-to-refresh and paging are left empty, so only onResume refreshes.
		mListView = new ZSListView(this) {

			@Override
			public void onRefresh(ZSListView zsListView) {
			}

			@Override
			public void onSelectedItem(Object o, View view, int i, long itemPosition) {
				GroupDto groupDto = (GroupDto) o;
				openGroup(groupDto);
			}

			@Override
			public RelativeLayout getRelativeLayoutWrapper() {
				return wrapper;
			}

			@Override
			public List<Object> getData() {
				return (List) mData;
			}

			@Override
			public int[] getListViewItemLayoutIds() {
				return new int[]{R.layout._row_group};
			}

			@Override
			public void bindDataList(AQuery aQuery, Object o, int i, View view, ViewGroup viewGroup) {
				// The cast requires the root view of _row_group to be a RowGroup.
				RowGroup rowGroup = (RowGroup) view;
				GroupDto groupDto = (GroupDto) o;
				rowGroup.set(groupDto);
			}

			@Override
			public void loadNextPageList(Object o, int i) {

			}
		};
	}

	private void requestGroups(){
		showLoading();
		EmptyDto emptyDto = new EmptyDto();
		emptyDto.get("socio/grupos", GroupDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
			@Override
			public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
				hideLoading();
				// A null response keeps the previously shown list.
				if (data != null){
					mData = (List) data;
				}
				mListView.setShowNoResultsCell(true);
				mListView.reloadContenidos();
			}

			@Override
			public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
				hideLoading();
				showDialogMessage(responseInfo);
			}
		});
	}

	private void openGroup(GroupDto groupDto){
		Bundle bundle = new Bundle();
		Gson gson = new Gson();
		// The JSON is built before the count is reset below, so the detail screen receives the
		// original pending-message count.
		String jsonGroup = gson.toJson(groupDto, GroupDto.class );
		bundle.putString("extraScreenTitle", groupDto.getName());
		bundle.putString("extraGroupString", jsonGroup);
		openIntent(GroupDetailActivity.class, bundle);
		// Zeroing the count and reloading clears the row's badge immediately, without waiting for
		// the fetch that onResume makes on return.
		groupDto.setPendingMessages(0);
		mListView.setShowNoResultsCell(true);
		mListView.reloadContenidos();
	}
}
