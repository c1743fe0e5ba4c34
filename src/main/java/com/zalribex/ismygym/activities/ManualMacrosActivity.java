/*
 * Lets the user type protein, fat and carbohydrate amounts by hand and register them with the
 * server. onCreate reads a UserMacrosDto from the intent extras and works out how much of each
 * macro is still available (target count minus current). It draws those amounts in the nutrition
 * rings against the typed values, and one shared TextWatcher re-parses all three fields on every
 * edit and redraws. On submit, validated values are posted after a confirmation dialog. On success
 * it broadcasts "macrosUpdated" and finishes, and every instance registered for that notification
 * closes itself in update.
 */
package com.zalribex.ismygym.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.UserMacrosDto;
import com.zalribex.ismygym.partials.RowInfoNutrition;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import org.json.JSONObject;

public class ManualMacrosActivity extends MenuNotificationsParentActivity {
    private EditText etProt;
    private EditText etFat;
    private EditText etHydr;

    /**
     * Last successfully parsed amounts from the three fields, 0 while a field is empty; they only
     * change in the TextWatcher.
     */
    private float prot = 0f;
    private float fat = 0f;
    private float hydr = 0f;
    /**
     * Remaining allowance per macro. It goes negative once the current intake passes the target;
     * hints clamp it to 0, but updateRings passes the raw value.
     */
    private float availProt = 0f;
    private float avalFat = 0f;
    private float availHydr = 0f;

    private RowInfoNutrition infoNutrition;

    /**
     * Default-locale formatter fixed to exactly one decimal in onCreate, so 5 prints as "5.0" and
     * 12.34 as "12.3" in a dot-decimal locale.
     */
    private NumberFormat mFormatter = NumberFormat.getInstance();

    private UserMacrosDto userMacros;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_macros);

        mFormatter.setMinimumFractionDigits(1);
        mFormatter.setMaximumFractionDigits(1);

        aq.id(R.id.btnContinuar).text(AppUtils.getString("anyadir_registro_macros")).clicked(v -> btnContinuarClicked());

        // The next three lines dereference this DTO, so the caller must always pass the
        // "extraMacrosDto" extra.
        userMacros = getRemoteDtoFromExtras("extraMacrosDto", UserMacrosDto.class);

        // Example: a count of 150 with 120 current leaves 30; with 170 current it leaves -20.
        availProt = userMacros.getCountProteins() - userMacros.getCurrentProteins();
        avalFat = userMacros.getCountFat() - userMacros.getCurrentFat();
        availHydr = userMacros.getCountHydrates() - userMacros.getCurrentHydrates();

        infoNutrition = findViewById(R.id.nutritionInfo);

        // Runs before setupEditTexts, while prot, fat and hydr are still 0, so the rings first
        // show nothing entered against the full availability.
        updateRings();

        // Paired with removeObserver in onDestroy, so the listener lasts for the activity's whole
        // lifetime and not just while it is resumed.
        ZSNotificationCenter.getInstance().addObserver("macrosUpdated", this);

        setupEditTexts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ZSNotificationCenter.getInstance().removeObserver("macrosUpdated", this);
    }

    @Override
    public void update(Observable o, Object arg) {
        super.update(o, arg);

        // Assumes every notification delivered here is a ZSNotification, as the parent update also
        // does.
        ZSNotification notification = (ZSNotification) arg;
        if ("macrosUpdated".equals(notification.getNotification()))
            finish();
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("nutricion");
    }

    private void setupEditTexts() {
        etProt = findViewById(R.id.editTextProt);
        etFat = findViewById(R.id.editTextFat);
        etHydr = findViewById(R.id.editTextHydr);

        // Negative availability is shown as 0, so -20 gives a hint of "0.0".
        etProt.setHint(String.format(AppUtils.getString("maximo_actual"), mFormatter.format(availProt > 0 ? availProt : 0)));
        etFat.setHint(String.format(AppUtils.getString("maximo_actual"), mFormatter.format(avalFat > 0 ? avalFat : 0)));
        etHydr.setHint(String.format(AppUtils.getString("maximo_actual"), mFormatter.format(availHydr > 0 ? availHydr : 0)));

        aq.id(R.id.textViewFormLabelProt).text(AppUtils.getFormLabel("proteinas_sin_valor", true));
        aq.id(R.id.textViewFormLabelFat).text(AppUtils.getFormLabel("grasas_sin_valor", true));
        aq.id(R.id.textViewFormLabelHydr).text(AppUtils.getFormLabel("hidratos_sin_valor", true));

        // One watcher serves all three fields and always re-reads every field, whichever one
        // changed.
        TextWatcher tw = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String strProt = etProt.getText().toString();
                    String strFat = etFat.getText().toString();
                    String strHydr = etHydr.getText().toString();

                    // An empty field counts as 0. Text that Float.parseFloat rejects, such as a
                    // lone ".", throws and skips updateRings. Fields parsed before the failing one
                    // keep their new value, and the rest keep their old one.
                    prot = !TextUtils.isEmpty(strProt) ? Float.parseFloat(strProt) : 0f;
                    fat = !TextUtils.isEmpty(strFat) ? Float.parseFloat(strFat) : 0f;
                    hydr = !TextUtils.isEmpty(strHydr) ? Float.parseFloat(strHydr) : 0f;

                    updateRings();
                }
                catch (NumberFormatException e) {
                    Log.e(tagDebug, e.getMessage(), e);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
        };

        etProt.addTextChangedListener(tw);
        etFat.addTextChangedListener(tw);
        etHydr.addTextChangedListener(tw);

        AppUtils.addFontTextWatcher(this, etProt);
        AppUtils.addFontTextWatcher(this, etFat);
        AppUtils.addFontTextWatcher(this, etHydr);
    }

    private void btnContinuarClicked() {
        // Values are only read and parsed when validateEditTexts accepts all three fields.
        if (AppUtils.validateEditTexts(Arrays.asList(etProt, etFat, etHydr), this, AppUtils.getString("campos_obligatorios"))) {
            float currentProt = Float.parseFloat(etProt.getText().toString());
            float currentFat = Float.parseFloat(etFat.getText().toString());
            float currentHydr = Float.parseFloat(etHydr.getText().toString());

            // Rejected only when every amount is zero or below; 0, 0, 5 passes this check.
            if (currentProt <= 0f && currentFat <= 0f && currentHydr <= 0f)
                showDismissableInfoDialog(AppUtils.getString("error_macros"));
            else {
                // Confirmación
                showDialogConfirm(AppUtils.getString("confirmacion_registro_macro"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        showLoading();

                        Map<String, Object> params = new HashMap<>();
                        params.put("proteinas", currentProt);
                        params.put("grasas", currentFat);
                        params.put("hidratos", currentHydr);

                        // A fresh local DTO that shadows the field; it only serves as the carrier
                        // for the POST.
                        UserMacrosDto userMacros = new UserMacrosDto();
                        userMacros.post("socio/registrarMacro", params, null, new ZSRemoteDto.RemoteDtoResponseListener() {
                            @Override
                            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                                // Loading is hidden on both the success and the error path, so the
                                // spinner never outlives the request.
                                hideLoading();

                                showDialogMessage(AppUtils.getString("aviso"), AppUtils.getString("macro_registrada_correctamente"), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Posted before finishing so other screens showing macros
                                        // can refresh. This activity is itself registered for this
                                        // name, so its update also calls finish.
                                        ZSNotificationCenter.getInstance().postNotification("macrosUpdated", null);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                                hideLoading();
                                showDismissableInfoDialog(responseInfo);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Called from onCreate and from the TextWatcher; the null checks cover any call before
     * userMacros or the view is assigned.
     */
    private void updateRings() {
        if (userMacros != null && infoNutrition != null)
            infoNutrition.set(
                    AppUtils.getString("introducir_macros_manuales"), "",
                    prot,
                    fat,
                    hydr,
                    availProt,
                    avalFat,
                    availHydr
            );
    }
}
