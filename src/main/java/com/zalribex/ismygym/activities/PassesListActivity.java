/*
 * Lists the member's passes fetched from "socio/bonos". When the selected center sells passes, a
 * "buy passes" header is added. Tapping a pass opens PassDetailActivity with the pass as JSON. If
 * BuyBondsListActivity returns RESULT_OK, the list is cleared and fetched again. While resumed,
 * the screen opens the offline screen on the no-internet notification.
 */
package com.zalribex.ismygym.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.google.gson.Gson;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.CenterDto;
import com.zalribex.ismygym.dto.PassDto;
import com.zalribex.ismygym.partials.RowPass;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.ismygym.utils.PreferenceUtils;
import com.zalribex.zs.custom.ZSListView;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.json.JSONObject;

public class PassesListActivity extends MenuNotificationsParentActivity {

    private ZSListView mListView;
    private List<Object> mPasses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passes_list);
        setupList((RelativeLayout) findViewById(R.id.wrapperList));
        // Must run after setupList: the header is inflated against mListView and added to it, so
        // the list view has to exist first.
        setupBuyBondButton();
        requestPasses();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this);
    }

    @Override
    public void update(Observable o, Object arg) {
        super.update(o, arg);
        ZSNotification notification = (ZSNotification) arg;
        if ("notificationNoInternetConnection".equals(notification.getNotification())) {
            openNoInternetConnection();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing is required because requestPasses only fetches when mPasses is empty. Without
        // it, a new purchase would not appear.
        if(requestCode == Constants.REQUEST_CODE_ONLINE_PAYMENT && resultCode == RESULT_OK) {
            mPasses.clear();
            requestPasses();
        }
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("mis_bonos");
    }

    private void setupList(final RelativeLayout wrapperList) {

        // Created before the list view so getData never returns null before the first response
        // arrives.
        mPasses = new ArrayList<>();

        mListView = new ZSListView(this) {
            @Override
            public void bindDataList(AQuery aq, Object data, int position, View view, ViewGroup viewGroup) {
                PassDto bono = (PassDto) data;
                RowPass rowBono = (RowPass) view;
                rowBono.set(bono);
            }

            @Override
            public void onSelectedItem(Object o, View view, int i, long l) {

                PassDto bono = (PassDto) o;

                String passString = new Gson().toJson(bono, PassDto.class);

                Bundle extras = new Bundle();
                extras.putString("extraPassString", passString);
                // The current screen title is forwarded only when one is set.
                if(!TextUtils.isEmpty(PassesListActivity.this.mScreenName)) {
                    extras.putString("extraScreenTitle", PassesListActivity.this.mScreenName);
                }

                PassesListActivity.this.openIntent(PassDetailActivity.class, extras);
            }

            @Override
            public void onRefresh(ZSListView view) {

            }

            @Override
            public void loadNextPageList(Object o, int i) {

            }

            @Override
            public List<Object> getData() {
                return mPasses;
            }

            @Override
            public int[] getListViewItemLayoutIds() {
                return new int[]{R.layout._row_pass};
            }

            @Override
            public RelativeLayout getRelativeLayoutWrapper() {
                return wrapperList;
            }
        };
    }

    private void requestPasses() {

        // Fetches only while nothing is loaded, so the request in onCreate and any refresh after a
        // purchase share this guard.
        if(mPasses == null || mPasses.size() == 0) {

            showLoading();
            new PassDto().getAndCache("socio/bonos", PassDto.class, new ZSRemoteDto.RemoteDtoResponseListener(){
                @Override
                public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint,
                                                  JSONObject resultJson) {
                    hideLoading();
                    // Replaces the list rather than adding to it. getData returns the field, so
                    // the list view picks up the new instance on reload. A null or empty response
                    // leaves an empty list.
                    mPasses = new ArrayList<>();
                    if(data != null && data.size() > 0) {
                        mPasses.addAll(data);
                    }

                    CenterDto selectedSite = PreferenceUtils.getSelectedCenter();
                    // The no-results cell appears only when the center sells no passes. Example:
                    // purchasable count 3 and no passes shows just the buy header; count 0 and no
                    // passes shows the no-results cell.
                    if(selectedSite == null || selectedSite.getPurchasableBonds() == 0) {
                        mListView.setShowNoResultsCell(true);
                    }

                    mListView.reloadContenidos();
                }
                @Override
                public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                    hideLoading();
                    // A failed load shows the server's message through showFinishingErrorDialog.
                    showFinishingErrorDialog(responseInfo);
                }
            });
        }

    }

    private void setupBuyBondButton() {
        CenterDto selectedCenter = PreferenceUtils.getSelectedCenter();
        // The header is shown only when a center is selected and its purchasable count is above
        // zero, which is the opposite case of the no-results cell.
        if(selectedCenter != null && selectedCenter.getPurchasableBonds() > 0) {
            View header = getLayoutInflater().inflate(R.layout._buy_bond, mListView, false);
            TextView textComprarBonos = header.findViewById(R.id.textComprarBonos);
            final String screenTitle = AppUtils.getString("comprar_bonos");
            textComprarBonos.setText(screenTitle);
            header.setOnClickListener(v -> {
                Bundle extras = new Bundle();
                Intent intent = new Intent(this, BuyBondsListActivity.class);
                extras.putString("extraScreenTitle", screenTitle);
                intent.putExtras(extras);
                // Started with REQUEST_CODE_ONLINE_PAYMENT so that a successful purchase triggers
                // the refresh in onActivityResult.
                openIntent(intent, Constants.REQUEST_CODE_ONLINE_PAYMENT);
            });
            mListView.addHeaderView(header);
        }
    }

}
