/*
 * Shows the detail of one pass received as JSON in extraPassString. It covers status, unit counts,
 * expiry and admission dates, refund policy and the activities the pass covers. If the extra is
 * absent or parses to null, the screen shows an error dialog. A pass valid for all activities
 * shows a single label. Any other pass gets a list of its activities, and tapping one opens
 * ActivityDetailActivity.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.google.gson.Gson;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.ActivityDto;
import com.zalribex.ismygym.dto.PassDto;
import com.zalribex.ismygym.partials.RowActivity;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.custom.ZSListView;

import java.util.ArrayList;
import java.util.List;

public class PassDetailActivity extends MenuNotificationsParentActivity {

    private ZSListView mListView;
    /**
     * Set only for passes limited to certain activities. The list view reads it through getData,
     * so it must be filled before setupActivitiesList.
     */
    private List<Object> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_detail);
        loadPassDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("mis_bonos");
    }

    private void loadPassDetail() {
        String extraPassString = this.getIntent().getStringExtra("extraPassString");

        // Both the empty extra and a null parse lead to the same error dialog.
        if (!TextUtils.isEmpty(extraPassString)) {
            PassDto pass = (PassDto) new Gson().fromJson(extraPassString, PassDto.class);
            if (pass != null) {
                setupPassDetail(pass);
            } else {
                showFinishingErrorDialog(AppUtils.getString("error_descripcion"));
            }
        } else {
            showFinishingErrorDialog(AppUtils.getString("error_descripcion"));
        }
    }

    private void setupPassDetail(PassDto pass) {

        int colorRojo = AppColors.INSTANCE.getRed();
        int colorVerdeIMG = AppColors.INSTANCE.getGreenIMG();

        // Expired wins over used, and used over available. If none of the three holds,
        // textEstadoBono keeps its layout text and colour.
        if (pass.isExpired()) {
            aq.id(R.id.textEstadoBono).textColor(colorRojo).text(AppUtils.getString("caducado"));
        } else if (pass.isUsed()) {
            aq.id(R.id.textEstadoBono).textColor(colorRojo).text(AppUtils.getString("consumido"));
        } else if (pass.isAvailable()) {
            aq.id(R.id.textEstadoBono).textColor(colorVerdeIMG).text(AppUtils.getString("disponible"));
        }

        // The localized labels are format strings that receive the unit counts.
        aq.id(R.id.textDisponibles).text(String.format(AppUtils.getString("disponibles_label"), pass.getUnitsAvailable()));
        aq.id(R.id.textConsumidos).text(String.format(AppUtils.getString("consumidos_label"), pass.getUnitsUsed()));

        // A null expiry date shows the "no_caduca" text. An expired pass also turns its expiry
        // date red, matching the red status.
        if (pass.getExpiryDate() != null) {
            if (pass.isExpired()) {
                aq.id(R.id.textFechaCaducidad).textColor(colorRojo);
            }
            String fechaCaducidad = AppUtils.getSpanishDateFormatter().format(pass.getExpiryDate());
            aq.id(R.id.textFechaCaducidad).text(String.format(AppUtils.getString("fecha_caducidad_label"), fechaCaducidad));
        } else {
            aq.id(R.id.textFechaCaducidad).text(String.format(AppUtils.getString("fecha_caducidad_label"), AppUtils.getString("no_caduca")));
        }

        String fechaAlta = AppUtils.getSpanishDateFormatter().format(pass.getAdmissionDate());
        aq.id(R.id.textFechaAlta).text(String.format(AppUtils.getString("fecha_alta_label"), fechaAlta));

        // The refund flag only switches between two fixed texts.
        if (pass.isRefundOnCancellation()) {
            aq.id(R.id.textReembolso).text(AppUtils.getString("bono_reembolso"));
        } else {
            aq.id(R.id.textReembolso).text(AppUtils.getString("bono_no_reembolso"));
        }

        aq.id(R.id.labelActividades).text(AppUtils.getString("item_servicios").toUpperCase());

        // For an all-activities pass, mData stays null and no list is built.
        if (pass.isAllActivities()) {
            aq.id(R.id.textTodasActividades).visible().text(AppUtils.getString("bono_todas_actividades"));
        } else {
            aq.id(R.id.textTodasActividades).gone();
            mData = new ArrayList<>();
            // Copied into a new list so the list view works on its own collection.
            mData.addAll(pass.getActivities());
            setupActivitiesList((RelativeLayout) findViewById(R.id.wrapperList));
        }

    }

    private void setupActivitiesList(RelativeLayout wrapperList) {

        // The row layout is _row_activity, so each view is a RowActivity that binds itself from
        // the ActivityDto. Paging and refresh do nothing because the whole list comes from the
        // pass.
        mListView = new ZSListView(this, null, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)) {
            @Override
            public void bindDataList(AQuery aq, Object data, int position, View view, ViewGroup viewGroup) {
                ActivityDto actividad = (ActivityDto) data;
                RowActivity rowActividad = (RowActivity) view;
                rowActividad.setActivity(actividad);
            }

            @Override
            public void onSelectedItem(Object o, View view, int i, long l) {

                ActivityDto actividad = (ActivityDto) o;
                // The tapped activity is passed as JSON in extraActivityString for the detail
                // screen.
                String activityString = new Gson().toJson(actividad, ActivityDto.class);
                Bundle extras = new Bundle();
                extras.putString("extraActivityString", activityString);
                PassDetailActivity.this.openIntent(ActivityDetailActivity.class, extras);
            }

            @Override
            public void loadNextPageList(Object o, int i) {

            }

            @Override
            public List<Object> getData() {
                return mData;
            }

            @Override
            public int[] getListViewItemLayoutIds() {
                return new int[]{R.layout._row_activity};
            }

            @Override
            public RelativeLayout getRelativeLayoutWrapper() {
                return wrapperList;
            }

            @Override
            public void onRefresh(ZSListView view) {

            }
        };

        // Renders the rows from mData right after creation; nothing reloads it later.
        mListView.reloadContenidos();

    }
}
