/*
 * Manager screen for checking members in through a session's access control. onCreate turns away
 * users who are not managers, reads the session settings from intent extras, wires the buttons and
 * loads the members currently inside with getCurrentUsers, which also fills the drawer header. A
 * member code can come from the QR scanner, the manual-entry dialog or a tap on a logged member in
 * the drawer. In each case processCode posts the code with the session settings to
 * "gestor/controlAcceso" and shows the result: avatar, name, fee and message in a color chosen by
 * the outcome, plus the updated counter. The session fields are set only in onCreate and are sent
 * with every request.
 */
package com.zalribex.ismygym.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.application.MainApplication;
import com.zalribex.ismygym.custom.CustomDialog;
import com.zalribex.ismygym.dto.AccessControlLogDto;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.UsuarioDto;
import com.zalribex.ismygym.interfaces.AccessControlLogListener;
import com.zalribex.ismygym.partials.AccessControlManager;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.dto.ZSRemoteDto;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ManagerAccessControlActivity extends MenuParentActivity implements AccessControlLogListener {

    /**
     * Holds the members currently inside. It is cleared and refilled on each successful load and
     * handed to the drawer header.
     */
    private final List<Object> socios = new ArrayList<>();
    private int idSession = 0;
    /**
     * The default "A" is replaced in onCreate by getStringExtra, which gives null if the extra is
     * missing.
     */
    private String operationMode = "A";
    private boolean validateReservation = false;
    private boolean validateTimetable = false;
    private boolean validateQuota = false;
    private int previousMinutes = 0;
    private long activityId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_access_control);
        UsuarioDto userDto = MainApplication.getInstance().getUsuarioAutenticado();
        // With no authenticated user, or a user who is not a manager, the activity finishes and
        // setup is skipped, so no request is sent.
        if (userDto == null || !userDto.isManager()) {
            finish();
        } else {

            idSession = getIntent().getIntExtra("configSessionId", 0);
            operationMode = getIntent().getStringExtra("configSessionOperationMode");
            validateQuota = getIntent().getBooleanExtra("configSessionValidateQuota", false);
            validateReservation = getIntent().getBooleanExtra("configSessionValidateReservation", false);
            validateTimetable = getIntent().getBooleanExtra("configSessionValidateTimetable", false);
            previousMinutes = getIntent().getIntExtra("configSessionPreviousMinutes", 0);
            activityId = getIntent().getLongExtra("accessControlConfigActivity", 0);

            setup();
            getCurrentUsers(false);
        }
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("control_acceso");
    }

    @Override
    protected int getNavigationViewHeaderResourceId() {
        return R.layout._access_control_menu_manager;
    }

    /**
     * Left empty on purpose: the drawer header here is filled by getCurrentUsers instead.
     */
    @Override
    protected void reloadMenuContent(boolean dummy) {
        return;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Each time the drawer opens, the list of members inside is fetched again so it shows
        // check-ins made since the last load. It passes false because the drawer is already open.
        getCurrentUsers(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ZXing returns null for request codes it did not start. A cancelled scan gives a result
        // with null contents, which processCode reports as a missing required field. Scanned codes
        // are sent with autom set to true.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            processCode(result.getContents(), true);
        }
    }

    @Override
    public void onAccessControlLogClicked(AccessControlLogDto log) {
        // After the manager confirms, the logged member's code is sent again through processCode
        // as a manual validation, and then the drawer is closed.
        showDialogConfirm(AppUtils.getString("confirm_salida_control_acceso"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                processCode(log.getCode(), false);
                dialog.dismiss();
                closeMenu();
            }
        });
    }

    private void setup() {
        setupMenuButton(R.drawable.icon_menu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenu();
            }
        });

        aq.id(R.id.btnScanQr).text(AppUtils.getString("escanear")).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanCode();
            }
        });

        aq.id(R.id.btnManualQR).text(AppUtils.getString("introducir_manualmente")).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manualCode();
            }
        });
    }

    /**
     * When openMenu is true, the drawer opens after a successful load. The callers in this class
     * pass false.
     */
    private void getCurrentUsers(boolean openMenu) {
        Map<String, Object> postData = new HashMap<>();
        postData.put("id_sesion", idSession);
        postData.put("id_actividad", activityId);
        showLoading();
        new EmptyDto().post("gestor/sociosControlAcceso",
                postData,
                AccessControlLogDto.class,
                new ZSRemoteDto.RemoteDtoResponseListener() {
                    @Override
                    public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                        hideLoading();
                        // Only a 200 response replaces the list, the counter and the header data.
                        // Any other code leaves the screen as it was.
                        if (responseCode == 200) {
                            socios.clear();
                            socios.addAll(data);
                            aq.id(R.id.countUsers).text(String.format(AppUtils.getString("socios_dentro"), data.size()));
                            // The first header view is updated only if it is an
                            // AccessControlManager, inflated from the layout given by
                            // getNavigationViewHeaderResourceId.
                            View header = mNavigationView.getHeaderView(0);
                            if (header instanceof AccessControlManager) {
                                AccessControlManager acm = ((AccessControlManager)header);
                                acm.setData(socios, ManagerAccessControlActivity.this);
                            }

                            if (openMenu) {
                                openMenu();
                            }
                        }
                    }

                    @Override
                    public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                        hideLoading();
                        showFinishingErrorDialog(responseInfo);
                    }
                });
    }

    private void processCode(String code, boolean autom) {
        if (TextUtils.isEmpty(code)) {
            showDialogMessage(AppUtils.getString("campos_obligatorios"));
        } else {
            Map<String, Object> postData = new HashMap<>();
            postData.put("codigo_socio", code);
            postData.put("id_sesion", idSession);
            postData.put("modo_funcionamiento", operationMode);
            postData.put("validar_reserva", validateReservation);
            postData.put("comprobar_franjas_horarias", validateTimetable);
            postData.put("validar_cuota", validateQuota);
            postData.put("minutos_previos", previousMinutes);
            postData.put("id_actividad", activityId);
            // validacion_manual is the inverse of autom: scanned codes send false, while typed
            // codes and drawer taps send true.
            postData.put("validacion_manual", !autom);
            showLoading();
            new EmptyDto().post("gestor/controlAcceso",
                    postData,
                    AccessControlLogDto.class,
                    new ZSRemoteDto.RemoteDtoResponseListener() {
                        @Override
                        public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                            hideLoading();
                            // Only the first returned log is used, and an empty result leaves the
                            // screen unchanged.
                            if (data.size() > 0) {
                                AccessControlLogDto log = ((AccessControlLogDto)data.get(0));
                                boolean entrar = log.isAccessOk();
                                // Message priority: non-empty block text wins, then the birthday
                                // greeting, then the server message. Example: an empty block with
                                // isBirthday true shows the "felicidades" string.
                                String message = log.getBlock().isEmpty() ? log.isBirthday() ? AppUtils.getString("felicidades") : log.getMessage() : log.getBlock();
                                message = message.toUpperCase();
                                RequestOptions circleCropOption = new RequestOptions().placeholder(R.drawable.person_placeholder);
                                // The placeholder drawable is shown while the avatar loads.
                                Glide.with(ManagerAccessControlActivity.this).load(log.getImageUrl()).apply(circleCropOption).into(aq.id(R.id.imageAvatar).getImageView());
                                CircleImageView photo = findViewById(R.id.imageAvatar);
                                int color;
                                // The color follows the same priority as the message: block color,
                                // then birthday, then green or red from isAccessOk. A birthday
                                // member whose access failed therefore still gets the birthday
                                // color and greeting.
                                if (log.getBlock().isEmpty()) {
                                    if (log.isBirthday()) {
                                        color = AppColors.INSTANCE.getBirthday();
                                    } else {
                                        if (entrar) {
                                            color = AppColors.INSTANCE.getGreen();
                                        } else {
                                            color = AppColors.INSTANCE.getRed();
                                        }
                                    }
                                } else {
                                    color = AppColors.INSTANCE.getBlock();
                                }
                                photo.setBorderColor(color);

                                aq.id(R.id.textName).text(log.getName().toUpperCase()).textColor(color);
                                aq.id(R.id.textUserCode).text(log.getFee().toUpperCase()).textColor(color);
                                aq.id(R.id.textMessage).text(message).textColor(color);

                                // The counter is taken from the returned log instead of loading
                                // the member list again, so the drawer list can lag until the next
                                // getCurrentUsers call.
                                aq.id(R.id.countUsers).text(String.format(AppUtils.getString("socios_dentro"), log.getCounter()));
                            }
                        }

                        @Override
                        public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                            hideLoading();
                            showFinishingErrorDialog(responseInfo);
                        }
                    });
        }
    }

    /**
     * The manual-entry dialog submits in three ways: the IME done action, reaching six characters,
     * or the accept button. Each of these dismisses the dialog and sends the code with autom set
     * to false.
     */
    private void manualCode() {
        final EditText editText = new EditText(this);
        final CustomDialog dialog = new CustomDialog(this);
        editText.setTextColor(AppColors.INSTANCE.getTextOnDialog());
        editText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // The cap-characters flag asks the keyboard to offer uppercase letters. It does not change
        // text that is pasted in.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        // open the keyboard automatically ¯\_(ツ)_/¯
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Showing the keyboard is posted so it runs after the focus change has finished.
                // It runs on every focus change, including loss of focus.
                editText.post(new Runnable() {
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the done action submits. Other actions return false and keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    dialog.dismiss();
                    processCode(editText.getText().toString(), false);
                    handled = true;
                }
                return handled;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Auto-submits the moment the length is exactly 6, for example when the sixth
                // character is typed. Text that goes straight past six characters does not trigger
                // this.
                if (editable != null && editable.length() == 6) {
                    dialog.dismiss();
                    processCode(editText.getText().toString(), false);
                }
            }
        });

        // The soft-input mode is set before show so the window opens with the keyboard visible.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
        dialog.setDialogTitle(AppUtils.getString("codigo_socio"));
        dialog.addCustomView(editText);

        dialog.setPositiveButton(AppUtils.getString("aceptar"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                processCode(editText.getText().toString(), false);
            }
        });
        dialog.setNegativeButton(AppUtils.getString("cancelar"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // Requesting focus last sets off the focus listener above, which posts the call that shows
        // the keyboard.
        editText.requestFocus();
    }

    /**
     * The scanner only accepts QR codes, with no beep and a locked orientation. Its result comes
     * back through onActivityResult.
     */
    private void scanCode() {
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        intentIntegrator.setPrompt(AppUtils.getString("escanear"));
        intentIntegrator.setBeepEnabled(false);
        intentIntegrator.setBarcodeImageEnabled(true);
        intentIntegrator.setOrientationLocked(true);
        intentIntegrator.initiateScan();
    }
}
