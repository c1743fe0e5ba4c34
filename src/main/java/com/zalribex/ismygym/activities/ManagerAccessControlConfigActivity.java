/*
 * Loads an access-control configuration from the server, fills three spinners with its session,
 * mode and activity names, and sets the checkboxes and the minutes field from its defaults. The
 * names go into the spinners in the server's order, so a selected spinner position is also the
 * index into the matching configuration list when the manager continues. The continue button
 * copies the current selections into a bundle and opens the access-control screen. Until the
 * configuration has arrived, or if it has no sessions or no modes, the button shows a
 * required-fields message instead.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.databinding.ActivityManagerAccessControlConfigBinding;
import com.zalribex.ismygym.dto.AccessControlConfigDto;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.dto.ZSRemoteDto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The manager chooses the session, operation mode, activity and checks of an access-control
 * session, offered by the server, and goes on to ManagerAccessControlActivity with them.
 */
public class ManagerAccessControlConfigActivity extends MenuNotificationsParentActivity {

	private ActivityManagerAccessControlConfigBinding binding;
	/**
	 * Null until the server answers; openAccessControl checks it before reading any selection.
	 */
	private AccessControlConfigDto config;

	@Override
	protected String getActionBarTitle() {
		return AppUtils.getString("control_acceso");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityManagerAccessControlConfigBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());

		binding.labelControlAcceso.setText(AppUtils.getString("control_acceso"));
		binding.labelInfo.setText(AppUtils.getString("configuracion_control_acceso"));
		binding.labelSession.setText(AppUtils.getString("sesion"));
		binding.labelMode.setText(AppUtils.getString("modo_funcionamiento"));
		binding.labelActivity.setText(AppUtils.getString("actividad"));
		binding.labelValidateReservation.setText(AppUtils.getString("validar_reserva"));
		binding.labelValidateTimetable.setText(AppUtils.getString("validar_franjas_horarias"));
		binding.labelValidateCuota.setText(AppUtils.getString("validar_cuota"));
		binding.labelMinutes.setText(AppUtils.getString("minutos_previos"));
		binding.btnContinuar.setText(AppUtils.getString("continuar"));
		binding.btnContinuar.setOnClickListener(v -> openAccessControl());

		requestConfig();
	}

	private void requestConfig() {
		showLoading();
		// The answer is parsed into AccessControlConfigDto objects, and only the first one is
		// used.
		new EmptyDto().get("gestor/configControlAcceso", AccessControlConfigDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
			@Override
			public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
				hideLoading();
				// A successful answer without a parsed configuration as its first element is
				// treated like a server error, with the server's text in the dialog.
				if (data == null || data.isEmpty() || !(data.get(0) instanceof AccessControlConfigDto)) {
					showFinishingErrorDialog(responseInfo);
					return;
				}
				config = (AccessControlConfigDto) data.get(0);
				showConfig();
			}

			@Override
			public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
				hideLoading();
				showFinishingErrorDialog(responseInfo);
			}
		});
	}

	private void showConfig() {
		final List<String> sessions = new ArrayList<>();
		// Each list keeps the server's order, so index i in a spinner and in the configuration
		// refer to the same entry.
		for (AccessControlConfigDto.Session session : config.getSessions()) {
			sessions.add(session.getName());
		}
		final List<String> modes = new ArrayList<>();
		for (AccessControlConfigDto.Mode mode : config.getModes()) {
			modes.add(mode.getName());
		}
		final List<String> activities = new ArrayList<>();
		for (AccessControlConfigDto.Activity activity : config.getActivities()) {
			activities.add(activity.getName());
		}
		binding.spinnerSesion.setAdapter(new ArrayAdapter<>(this, R.layout.textview_spinner, sessions));
		binding.spinnerMode.setAdapter(new ArrayAdapter<>(this, R.layout.textview_spinner, modes));
		binding.spinnerActivity.setAdapter(new ArrayAdapter<>(this, R.layout.textview_spinner, activities));

		binding.checkboxValidateReservation.setChecked(config.isValidateReservation());
		binding.checkboxValidateTimetable.setChecked(config.isValidateTimetable());
		binding.checkboxValidateCuota.setChecked(config.isValidateCuota());
		// The default minutes are shown as editable text; openAccessControl parses the field again
		// when the manager continues.
		binding.editMinutes.setText(String.valueOf(config.getMinutes()));
	}

	private void openAccessControl() {
		// With no sessions or no modes the spinners have no selection, and reading that position
		// from the list would fail, so continuing stops here.
		if (config == null || config.getSessions().isEmpty() || config.getModes().isEmpty()) {
			showDialogMessage(AppUtils.getString("campos_obligatorios"));
			return;
		}
		// Example: "15" gives 15; an empty or non-numeric field keeps 0.
		int minutes = 0;
		try {
			minutes = Integer.parseInt(binding.editMinutes.getText().toString());
		} catch (NumberFormatException e) {
			// An empty or unreadable field means no minutes before.
		}
		// Activities are optional: a missing selection, or a position outside the list, sends 0 as
		// the activity id.
		final int activityIndex = binding.spinnerActivity.getSelectedItemPosition();

		final Bundle bundle = new Bundle();
		// Session and mode are looked up in the configuration by spinner position; the bundle
		// carries the session's id and the mode's getMode value, not their names.
		bundle.putInt("configSessionId", config.getSessions().get(binding.spinnerSesion.getSelectedItemPosition()).getId());
		bundle.putString("configSessionOperationMode", config.getModes().get(binding.spinnerMode.getSelectedItemPosition()).getMode());
		bundle.putBoolean("configSessionValidateReservation", binding.checkboxValidateReservation.isChecked());
		bundle.putBoolean("configSessionValidateTimetable", binding.checkboxValidateTimetable.isChecked());
		bundle.putBoolean("configSessionValidateQuota", binding.checkboxValidateCuota.isChecked());
		bundle.putInt("configSessionPreviousMinutes", minutes);
		bundle.putLong("accessControlConfigActivity", activityIndex >= 0 && activityIndex < config.getActivities().size() ?
				config.getActivities().get(activityIndex).getId() : 0);
		openIntent(ManagerAccessControlActivity.class, bundle);
	}
}
