/*
 * Loads the purchasable bonds once from the server into a list. A tap on a bond keeps it, asks for
 * confirmation and then starts the inherited promotional-code and payment-mode dialogs. Those
 * dialogs end in proceedWithOnlinePayment, which fills in the kept bond's payment URL and opens
 * the web payment screen. The selected bond lives in a field between the tap and that callback, so
 * the callback relies on a tap having come first. A successful payment result is passed back to
 * the caller before this screen closes.
 */
package com.zalribex.ismygym.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.databinding.ActivityBuyBondsListBinding;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.PurchasableBondDto;
import com.zalribex.ismygym.partials.RowPurchasableBond;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.zs.custom.ZSListView;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.json.JSONObject;

/**
 * Lists the bonds the member can buy. A tap asks for a promotional code and a payment mode, then
 * opens the bond's payment page; a paid bond closes this screen with RESULT_OK.
 */
public class BuyBondsListActivity extends MenuNotificationsParentActivity {

    private ZSListView mListView;
    /**
     * Backing data of the list. getData returns this same instance, so it is cleared and refilled
     * in place rather than replaced.
     */
    private final List<Object> mBonds = new ArrayList<>();
    /**
     * Set on each tap and read later by proceedWithOnlinePayment; it stays null until the member
     * taps a bond.
     */
    private PurchasableBondDto mSelectedBond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with mViewContainer as the parent but not attached to it; setContentView then
        // takes the root.
        ActivityBuyBondsListBinding binding = ActivityBuyBondsListBinding.inflate(LayoutInflater.from(this), mViewContainer, false);
        setContentView(binding.getRoot());
        // The list must exist before requestBonds, because the response callback reloads
        // mListView.
        setupList(binding.wrapperList);
        requestBonds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The observer is registered only while the screen is in the foreground.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the same observer that onResume added, so notifications stop reaching a paused
        // screen.
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this);
    }

    @Override
    public void update(Observable o, Object arg) {
        super.update(o, arg);
        // Only the no-connection notification is handled here; any other notification is left to
        // super.update.
        if ("notificationNoInternetConnection".equals(((ZSNotification) arg).getNotification())) {
            openNoInternetConnection();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222: the payment screen. The passes list reloads when this screen returns RESULT_OK.
        if (requestCode == Constants.REQUEST_CODE_ONLINE_PAYMENT && resultCode == Activity.RESULT_OK) {
            // Passing RESULT_OK up lets the caller react to the purchase. Any other result leaves
            // this list open for another try.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("comprar_bonos");
    }

    @Override
    protected void proceedWithOnlinePayment(String paymentCode, String promoCode) {
        // Both placeholders in the bond's URL template are replaced: one with the payment-mode
        // code, and one with the promotional code, or with an empty string when promoCode is null.
        String paymentUrl = mSelectedBond.getPaymentUrl()
                .replace(Constants.PAY_METHOD_REPLACABLE_STRING, paymentCode)
                .replace(Constants.PROMOTIONAL_CODE_REPLACABLE_STRING, promoCode == null ? "" : promoCode);
        // The success and failure messages are handed to the web payment screen to show when it
        // finishes.
        startWebPaymentActivity(paymentUrl, AppUtils.getString("mensaje_pago_online_ok"),
                AppUtils.getString("mensaje_pago_online_ko"));
    }

    private void setupList(final RelativeLayout wrapperList) {
        mListView = new ZSListView(this) {
            @Override
            public void bindDataList(AQuery aq, Object data, int position, View view, ViewGroup viewGroup) {
                ((RowPurchasableBond) view).set((PurchasableBondDto) data);
            }

            @Override
            public void onSelectedItem(Object o, View view, int i, long l) {
                mSelectedBond = (PurchasableBondDto) o;
                // The bond's name is put into the confirmation text with String.format. Confirming
                // opens the promotional-code dialog with no preset code.
                AppUtils.showDialogConfirm(AppUtils.getString("comprar_bonos"),
                        String.format(AppUtils.getString("confirmar_compra_bono"), mSelectedBond.getName()),
                        AppUtils.getString("confirmar"), AppUtils.getString("cancelar"),
                        // A null listener goes on to the payment-mode dialog
                        (dialog, which) -> showEnterPromotionalCodeDialog(null), null);
            }

            // There is no pull to refresh and no paging: the whole list comes in one response.
            @Override
            public void onRefresh(ZSListView view) {
            }

            @Override
            public void loadNextPageList(Object o, int i) {
            }

            @Override
            public List<Object> getData() {
                return mBonds;
            }

            @Override
            public int[] getListViewItemLayoutIds() {
                return new int[]{R.layout._row_purchasable_bond};
            }

            @Override
            public RelativeLayout getRelativeLayoutWrapper() {
                return wrapperList;
            }
        };
    }

    /**
     * Each call replaces the list contents with the server's answer.
     */
    private void requestBonds() {
        showLoading();
        new EmptyDto().get(Constants.ENDPOINT_GET_PURCHASABLE_BOND_LIST, PurchasableBondDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                hideLoading();
                mBonds.clear();
                mBonds.addAll(data);
                // The no-results cell is turned on only after a response, so an empty list is
                // reported only once loading is over.
                mListView.setShowNoResultsCell(true);
                mListView.reloadContenidos();
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                hideLoading();
                // A load error leaves nothing to show here, so the error dialog is the finishing
                // kind.
                showFinishingErrorDialog(responseInfo);
            }
        });
    }
}
