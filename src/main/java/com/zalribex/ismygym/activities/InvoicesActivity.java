/*
 * Lists the member's invoices from the "socio/facturas" endpoint in a ZSListView and opens a
 * selected invoice as a PDF. onCreate builds the list once on top of the listData field. Each
 * onResume registers for the no-connection notification and fetches the invoices again, and
 * onPause removes that registration. Tapping an invoice passes its download URL and a file name
 * built from its invoice number to ReadPDFActivity.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.InvoiceDto;
import com.zalribex.ismygym.partials.RowInvoice;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.custom.ZSListView;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.json.JSONObject;

public class InvoicesActivity extends MenuNotificationsParentActivity {

    /**
     * The list reads this field through getData. requestInvoices replaces it with a new list
     * instead of changing it in place, which works because getData returns the current field on
     * every call.
     */
    private List<Object> listData;
    private ZSListView invoiceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_list);
        setupList((RelativeLayout) findViewById(R.id.wrapperList));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and removing in onPause means only the visible activity reacts
        // to the notification.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this);
        requestInvoices();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this);
    }

    @Override
    public void update(Observable o, Object arg) {
        super.update(o, arg);
        // The cast assumes every argument sent to update is a ZSNotification.
        String notification = ((ZSNotification)arg).getNotification();

        if ("notificationNoInternetConnection".equals(notification)) {
            openNoInternetConnection();
        }
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("mis_facturas");
    }

    private void setupList(RelativeLayout wrapperListView) {
        listData = new ArrayList<>();
        invoiceList = new ZSListView(this) {
            @Override
            public List<Object> getData() {
                return listData;
            }

            @Override
            public RelativeLayout getRelativeLayoutWrapper() {
                return wrapperListView;
            }

            @Override
            public int[] getListViewItemLayoutIds() {
                // bindDataList casts each inflated row to RowInvoice, so this layout must inflate
                // to that view class.
                return new int[]{R.layout._row_invoice};
            }

            // Paging and refresh are empty: the whole list comes from the single request in
            // requestInvoices.
            @Override
            public void loadNextPageList(Object lastObject, int currentCount) {
            }

            @Override
            public void onRefresh(ZSListView listView) {
            }

            @Override
            public void bindDataList(AQuery aq, Object data, int position, View view, ViewGroup parent) {
                InvoiceDto invoice = (InvoiceDto) data;
                RowInvoice rowView = (RowInvoice) view;
                rowView.setInvoice(invoice);
            }

            @Override
            public void onSelectedItem(Object data, View view, int position, long id) {
                // Rows whose data is not an InvoiceDto are ignored.
                if (data instanceof InvoiceDto) {
                    InvoiceDto dto = (InvoiceDto) data;
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_FILE_URL", dto.getDownloadUrl());
                    // Example: invoice number 123 gives the file name "factura-123.pdf".
                    bundle.putString("EXTRA_FILE_NAME", "factura-" + dto.getInvoiceNumber() + ".pdf");
                    openIntent(ReadPDFActivity.class, bundle);
                }
            }
        };
    }

    private void requestInvoices() {
        showLoading();
        new InvoiceDto().getAndCache("socio/facturas", InvoiceDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                hideLoading();
                listData = new ArrayList<>();
                // Null or empty data leaves the list empty. The no-results cell is enabled only
                // here, after a response has come in.
                if (data != null && data.size() > 0) {
                    listData.addAll(data);
                }
                invoiceList.setShowNoResultsCell(true);
                invoiceList.reloadContenidos();
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                hideLoading();
                // Unlike the gallery screen, errors here go through showFinishingErrorDialog.
                showFinishingErrorDialog(responseInfo);
            }
        });
    }
}
