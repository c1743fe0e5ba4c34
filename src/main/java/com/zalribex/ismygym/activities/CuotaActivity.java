/*
 * Lists CuotaDto items from "socio/cuotas" in a ZSListView. The list is fetched again on every
 * resume and after a payment screen returns RESULT_OK. Tapping an item that has a payment URL
 * leads through a confirmation dialog, then a promotional-code dialog, and then opens
 * WebPaymentActivity for a result. That result comes back through onActivityResult and triggers
 * another fetch.
 */
package com.zalribex.ismygym.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.CuotaDto;
import com.zalribex.ismygym.partials.RowCuota;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.zs.custom.ZSListView;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

import org.json.JSONObject;

public class CuotaActivity extends MenuNotificationsParentActivity {
	
	private ZSListView cuotaList;
	/**
	 * Replaced with a new list on every response; the list view reads it through getData at reload
	 * time, so it sees the new reference.
	 */
	private List<Object> listData;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 
		setContentView(R.layout.activity_cuota_list);

		// setupNewsList builds the list view for this screen.
		setupNewsList((RelativeLayout) findViewById(R.id.wrapperList));
	}
 
	@Override
	protected void onResume() {
		super.onResume();
		
		ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this);
		
		// Fetches on every resume, so returning from another screen shows the current server data.
		requestCuotas();
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this);
	}
	
	// // // ZSNotification CENTER METHODS
	
	@Override
	public void update(Observable obs, Object param) {
		// The parent's handling runs first; this class then reacts only to the no-internet
		// notification.
		super.update(obs, param);
		ZSNotification notification = (ZSNotification) param;
		String notificationName = notification.getNotification();
	
		if ("notificationNoInternetConnection".equals(notificationName)) {
			openNoInternetConnection();
			return;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// 222: request code of the cuota payment screen
		if (requestCode == Constants.REQUEST_CODE_ONLINE_PAYMENT && resultCode == Activity.RESULT_OK) {
			requestCuotas();
		}
	}
	
	@Override
	protected String getActionBarTitle() {
		return AppUtils.getString("mis_cuotas");
	}

	// // // BUILDER METHODS

	private void setupNewsList(final RelativeLayout wrapperList) {
		listData = new ArrayList<Object>();

		// The anonymous subclass supplies data, row layout and wrapper. getData returns the field
		// as it is at call time, not the list created here.
		cuotaList = new ZSListView(this) {

			@Override
			public void bindDataList(AQuery aqView, Object objectFromList, int positionList, View cellLayout, ViewGroup parentView) {
				CuotaDto cuota = (CuotaDto) objectFromList;
				RowCuota rowCuota = (RowCuota) cellLayout;
				rowCuota.setCuota(cuota);
			}

			@Override
			public void loadNextPageList(Object identifierObject, int listViewType) { }

			@Override
			public void onRefresh(ZSListView currentListView) { }

			@Override
			public void onSelectedItem(Object obj, View view, int position, long id) {
				// Items without a payment URL do nothing when tapped.
				if (obj instanceof CuotaDto) {
					CuotaDto cuota = (CuotaDto) obj;
					if (!TextUtils.isEmpty(cuota.getPaymentUrl())) {
						showConfirmPaymentDialog(cuota);
					}
				}
			}

			@Override
			public List<Object> getData() {
				return listData;
			}

			@Override
			public int[] getListViewItemLayoutIds() {
				return new int[] { R.layout._row_cuota };
			}

			@Override
			public RelativeLayout getRelativeLayoutWrapper() {
				return wrapperList;
			}
		};
	}

	// // // REQUESTS METHODS

	private void requestCuotas() {
		showLoading();
		CuotaDto cuotaDto = new CuotaDto();
		cuotaDto.getAndCache("socio/cuotas",  CuotaDto.class , new ZSRemoteDto.RemoteDtoResponseListener() {
			@Override
			public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
				hideLoading();
				// A fresh list is built on each response. Null or empty data leaves it empty, and
				// the no-results cell then shows.
				listData = new ArrayList<>();
				if (data != null && data.size() > 0) 
					listData.addAll(data);
				cuotaList.setShowNoResultsCell(true);
				cuotaList.reloadContenidos();
			}

			@Override
			public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
				hideLoading();
				// On a server error the loading indicator is hidden and an error dialog is shown
				// instead of the list.
				showFinishingErrorDialog(responseInfo);
			}
		});
	}
	
	// // // DIALOG METHODS
	
	private void showConfirmPaymentDialog(CuotaDto cuota) {
		// The message key is built from the payment mode lowercased with Locale.ROOT, so a mode
		// "TPV" gives "confirmar_pago_tpv" on any device locale. The cancel button has no
		// listener.
		AppUtils.showDialogConfirm(
				AppUtils.getString("confirmar_pago_cuota"), 
				AppUtils.getString("confirmar_pago_" + cuota.getPaymentMode().toLowerCase(Locale.ROOT)),
				AppUtils.getString("confirmar"), 
				AppUtils.getString("cancelar"), 
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						showEnterPromotionalCodeDialog(new PromotionalCodeListener() {
							public void onPromotionalCodeSet(String code) {
								// The placeholder in the payment URL is replaced by the code, or
								// by "" when the code is null. For example,
								// "...?c=#codigoPromocional#" with a null code becomes "...?c=".
								String paymentUrlWithPCode = cuota.getPaymentUrl().replace("#codigoPromocional#", code == null ? "" : code);
								Bundle extrasPayment = new Bundle();
								extrasPayment.putString("extraPaymentUrl", paymentUrlWithPCode);
								extrasPayment.putString("extraPaymentOkMessage", AppUtils.getString("message_pago_cuota_ok"));
								extrasPayment.putString("extraPaymentKoMessage", AppUtils.getString("message_pago_cuota_ko"));
								Intent chargeIntent = new Intent(CuotaActivity.this, WebPaymentActivity.class);
								chargeIntent.putExtras(extrasPayment);
								// The result comes back with this request code to
								// onActivityResult, which fetches the list again on RESULT_OK.
								startActivityForResult(chargeIntent, Constants.REQUEST_CODE_ONLINE_PAYMENT);
							}
						});
					}
				}, null);
	}
}
