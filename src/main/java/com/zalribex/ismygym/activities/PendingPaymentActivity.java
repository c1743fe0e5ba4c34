/*
 * Lists the member's pending payments from the authenticated user's data and opens the web payment
 * page for the tapped one. Each time the screen resumes, onResume refreshes the user from the
 * server. showPayments then copies the user's pending payment list into mData, which the list view
 * reads through getData. In blocked mode, onCreate sets the inherited isActivityBlocked flag and
 * calls blockActivity, and showPayments lifts the block once the refreshed user needs no payment.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.databinding.ActivityPendingPaymentBinding;
import com.zalribex.ismygym.dto.PendingPaymentDto;
import com.zalribex.ismygym.dto.UsuarioDto;
import com.zalribex.ismygym.partials.RowPendingPayment;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.zs.custom.ZSListView;
import com.zalribex.zs.dto.ZSRemoteDto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The member's pending payments, each paid on its web payment page. When the server blocks the
 * app until a payment is made ("extraPaymentBlocked"), the screen stays blocked while any blocking
 * payment is left.
 */
public class PendingPaymentActivity extends MenuNotificationsParentActivity {

	private ActivityPendingPaymentBinding binding;
	private ZSListView mListView;
	/**
	 * Shared with the list view through getData, so it is filled in place and never replaced, and
	 * reloadContenidos must follow each change.
	 */
	private final List<Object> mData = new ArrayList<>();

	@Override
	protected String getActionBarTitle() {
		return AppUtils.getString("pagos_pendientes");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityPendingPaymentBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());
		setupListView();

		// The blocked mode is only set up here. It is lifted in showPayments, after a refresh
		// shows that nothing more is required.
		if (getIntent().getBooleanExtra("extraPaymentBlocked", false)) {
			isActivityBlocked = true;
			blockActivity();
			final String message = getIntent().getStringExtra("extraPaymentBlockedMessage");
			if (!TextUtils.isEmpty(message)) {
				showDialogMessage(message);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The payments come with the member's data, asked again on every return from a payment.
		showLoading();
		refreshUser(new ZSRemoteDto.RemoteDtoResponseListener() {
			@Override
			public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
				showPayments();
			}

			@Override
			public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
				showFinishingErrorDialog(responseInfo);
			}
		});
	}

	private void showPayments() {
		final UsuarioDto user = getAuthenticatedUser();
		mData.clear();
		// A missing user or a null list leaves the list empty, and the no-results cell turned on
		// below covers that case.
		if (user != null && user.getPendingPaymentList() != null) {
			mData.addAll(user.getPendingPaymentList());
		}
		mListView.setShowNoResultsCell(true);
		mListView.reloadContenidos();

		// Worked case: the screen is blocked with two required payments and the member pays one
		// and returns. onResume refreshes, isAnyPaymentRequired is still true, and the block
		// stays. After the second payment it turns false and the navigation buttons come back. A
		// null user also lifts the block.
		if (isActivityBlocked && (user == null || !user.isAnyPaymentRequired())) {
			isActivityBlocked = false;
			getNavBar().showBtnLeft();
			getNavBar().showBtnRight();
		}
	}

	private void setupListView() {
		mListView = new ZSListView(this) {
			@Override
			public void bindDataList(AQuery aqView, Object item, int position, View cellLayout, ViewGroup parentView) {
				((RowPendingPayment) cellLayout).set((PendingPaymentDto) item);
			}

			@Override
			public List<Object> getData() {
				return mData;
			}

			@Override
			public int[] getListViewItemLayoutIds() {
				return new int[] { R.layout._row_pending_payment };
			}

			@Override
			public RelativeLayout getRelativeLayoutWrapper() {
				return binding.wrapperList;
			}

			@Override
			public void loadNextPageList(Object lastElement, int page) {
			}

			@Override
			public void onRefresh(ZSListView listView) {
			}

			@Override
			public void onSelectedItem(Object item, View view, int position, long id) {
				// Every occurrence of the promotional placeholder constant is removed from the
				// payment URL before it is opened, along with the localized messages for a
				// successful and a failed payment.
				startWebPaymentActivity(((PendingPaymentDto) item).getPaymentUrl().replace(Constants.PROMOTIONAL_CODE_REPLACABLE_STRING, ""),
						AppUtils.getString("mensaje_pago_online_ok"), AppUtils.getString("mensaje_pago_online_ko"));
			}
		};
	}
}
