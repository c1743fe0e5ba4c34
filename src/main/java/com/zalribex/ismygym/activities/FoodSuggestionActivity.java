/*
 * Shows a form for suggesting a new food, with name, category, brand, nutrient values, portion
 * amount and unit, description and an optional photo, and posts it to "alimento/sugerir". onCreate
 * creates empty category and unit collections, wires the views, then calls loadConfig, whose
 * response fills those collections and rebuilds the spinners. Until that response arrives, both
 * spinners are empty. The photo path set by onImageSelected is read when the request is built and
 * is cleared by removePhotoFile. Submitting validates the required fields, checks connectivity,
 * and then parses and posts inside the loading runnable.
 */
package com.zalribex.ismygym.activities;

import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.FoodDto;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.ZSImageUtils;

import java.io.File;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoodSuggestionActivity extends MenuNotificationsParentActivity {

	private EditText editTextName, editTextBrand,
			editTextProt, editTextFat, editTextHydr, editTextFiber, editTextKcal,
			editTextPorCada, editTextDescription;
	private Spinner mSpinnerUnits, mSpinnerCategory;
	private NumberFormat mFormatter;
	/**
	 * Filled from the keys of the config object "unidades_nutricion". The spinner shows the keys,
	 * and the request sends the value mapped to the selected key.
	 */
	private Map<String, String> nutitionalUnits;
	private List<String> categories;

	/**
	 * Null while no photo is chosen. When null, the request sends a null "imagen".
	 */
	private String photoPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_food_suggestion);

		categories = new LinkedList<>();
		nutitionalUnits = new HashMap<>();
		// Locks output to exactly one decimal digit, so 2 formats as "2.0" and 2.46 as "2.5" in
		// locales with a period separator.
		mFormatter = NumberFormat.getInstance();
		mFormatter.setMinimumFractionDigits(1);
		mFormatter.setMaximumFractionDigits(1);

		// The existing params are read only to copy their margins, and the cast assumes the
		// description field sits in a FrameLayout.
		FrameLayout.LayoutParams paddingDescripcion = (FrameLayout.LayoutParams) aq.id(R.id.editTextDescription).getView().getLayoutParams();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The description box is sized to a third of the screen height, e.g. 640 px on a 1920 px
		// tall display.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, metrics.heightPixels/3);
		lp.setMargins(paddingDescripcion.leftMargin, paddingDescripcion.topMargin, paddingDescripcion.rightMargin,paddingDescripcion.bottomMargin);
		aq.id(R.id.editTextDescription).getView().setLayoutParams(lp);

		// AQuery finds the handler by this method name string, so renaming btnContinuarClicked
		// silently detaches the button.
		aq.id(R.id.btnContinuar).text(AppUtils.getString("enviar")).clicked(this, "btnContinuarClicked");

		setUpImageLayout();
		// This first call binds empty adapters because categories and units are still empty.
		// loadConfig calls setupSpinners again once data arrives.
		setupSpinners();
		setupEditTexts();
		loadConfig();
	}

	@Override
	protected void onImageSelected(String photoPath) {
		super.onImageSelected(photoPath);
		this.photoPath = photoPath;
		// The remove button becomes visible only after a photo is chosen, and removeFoodImage
		// hides it again.
		aq.id(R.id.imageAvatar).getImageView().setImageBitmap(BitmapFactory.decodeFile(photoPath));
		aq.id(R.id.btnRemovePhoto).visible();
	}


	@Override
	protected String getActionBarTitle() {
		return AppUtils.getString("nutricion");
	}

	private void setupEditTexts(){
		aq.id(R.id.textTitle).text(AppUtils.getString("sugerir_alimento"));
		aq.id(R.id.textViewDataTitle).text(AppUtils.getString("datos"));

		aq.id(R.id.textViewLabelName).text(AppUtils.getFormLabel("nombre", true));
		aq.id(R.id.textViewLabelCategory).text(AppUtils.getFormLabel("categoria", true));
		aq.id(R.id.textViewLabelBrand).text(AppUtils.getFormLabel("marca", false));
		aq.id(R.id.textViewLabelProt).text(AppUtils.getFormLabel("proteinas_sin_valor", true));
		aq.id(R.id.textViewLabelFat).text(AppUtils.getFormLabel("grasas_sin_valor", true));
		aq.id(R.id.textViewLabelHydr).text(AppUtils.getFormLabel("hidratos_sin_valor", true));
		aq.id(R.id.textViewLabelFiber).text(AppUtils.getFormLabel("fibras", true));
		aq.id(R.id.textViewLabelKcal).text(AppUtils.getFormLabel("kcal", true));
		aq.id(R.id.textViewLabelPorCada).text(AppUtils.getFormLabel("por_cada", true));
		aq.id(R.id.textViewLabelDescription).text(AppUtils.getFormLabel("descripcion", false));

		editTextName = (EditText) findViewById(R.id.editTextName);
		editTextBrand = (EditText) findViewById(R.id.editTextBrand);
		editTextProt = (EditText) findViewById(R.id.editTextProt);
		editTextFat = (EditText) findViewById(R.id.editTextFat);
		editTextHydr = (EditText) findViewById(R.id.editTextHydr);
		editTextFiber = (EditText) findViewById(R.id.editTextFiber);
		editTextKcal = (EditText) findViewById(R.id.editTextKcal);
		editTextPorCada = (EditText) findViewById(R.id.editTextPorCada);
		editTextDescription = (EditText) findViewById(R.id.editTextDescription);

		editTextName.setHint(AppUtils.getString("introduzca_valor"));
		editTextBrand.setHint(AppUtils.getString("introduzca_valor"));
		editTextName.setHint(AppUtils.getString("introduzca_valor"));
		editTextProt.setHint(AppUtils.getString("introduzca_valor"));
		editTextFat.setHint(AppUtils.getString("introduzca_valor"));
		editTextHydr.setHint(AppUtils.getString("introduzca_valor"));
		editTextFiber.setHint(AppUtils.getString("introduzca_valor"));
		editTextKcal.setHint(AppUtils.getString("introduzca_valor"));
		editTextPorCada.setHint(AppUtils.getString("introduzca_valor"));
		editTextDescription.setHint(AppUtils.getString("introduzca_valor"));

		AppUtils.addFontTextWatcher(this, editTextName);
		AppUtils.addFontTextWatcher(this, editTextBrand);
		AppUtils.addFontTextWatcher(this, editTextProt);
		AppUtils.addFontTextWatcher(this, editTextFat);
		AppUtils.addFontTextWatcher(this, editTextHydr);
		AppUtils.addFontTextWatcher(this, editTextFiber);
		AppUtils.addFontTextWatcher(this, editTextKcal);
		AppUtils.addFontTextWatcher(this, editTextPorCada);
		AppUtils.addFontTextWatcher(this, editTextDescription);
	}

	public void btnContinuarClicked(){
		// Brand and description are left out, which matches their labels being built with the
		// required flag false.
		List<EditText> list = Arrays.asList(editTextName, editTextProt, editTextFat, editTextHydr, editTextFiber, editTextKcal, editTextPorCada);
		if (AppUtils.validateEditTexts(list, this, AppUtils.getString("campos_obligatorios"))){
			sendFoodSuggestion();
		}
	}

	private void sendFoodSuggestion(){
		if (AppUtils.testConnection(this)){
			showLoading(new Runnable() {
				@Override
				public void run() {
					float proteinas, grasas, hidratos, fibra, kcal;
					// Float.parseFloat throws on empty or non-numeric text such as "abc" or a
					// comma decimal like "2,5". The catch closes the loader and reports an
					// incomplete form instead of sending.
					try {
						proteinas = Float.parseFloat(editTextProt.getText().toString());
						grasas = Float.parseFloat(editTextFat.getText().toString());
						hidratos = Float.parseFloat(editTextHydr.getText().toString());
						fibra = Float.parseFloat(editTextFiber.getText().toString());
						kcal = Float.parseFloat(editTextKcal.getText().toString());
					} catch (RuntimeException e){
						hideLoading();
						showDialogMessage(AppUtils.getString("formulario_incompleto"));
						return;
					}

					Map<String, Object> mapParams = new HashMap<>();

					// Stays null without a photo, so the "imagen" key is still present but carries
					// null.
					Map<String, Object> foto = null;
					if (photoPath != null) {
						foto = new HashMap<>();
						String base64 = ZSImageUtils.encodeToBase64(photoPath, 75);
						foto.put("name", "a-alimento.jpeg");
						foto.put("base64", base64);
					}

					mapParams.put("imagen", foto);
					mapParams.put("nombre", editTextName.getText().toString());
					// getSelectedItem returns null while the category spinner has no items, e.g.
					// if the config request failed.
					mapParams.put("categoria", mSpinnerCategory.getSelectedItem());
					mapParams.put("marca", editTextBrand.getText().toString());
					mapParams.put("descripcion", editTextDescription.getText().toString());
					mapParams.put("proteinas", proteinas);
					mapParams.put("grasas", grasas);
					mapParams.put("hidratos", hidratos);
					mapParams.put("fibra", fibra);
					mapParams.put("kcal", kcal);
					mapParams.put("por_cada", editTextPorCada.getText().toString());
					// The spinner holds unit keys, and this lookup sends the mapped value. For
					// config {"k1":"v1"}, choosing "k1" sends "v1".
					mapParams.put("por_cada_unidad", nutitionalUnits.get(mSpinnerUnits.getSelectedItem()));

					new EmptyDto().post("alimento/sugerir", mapParams, FoodDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
						@Override
						public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
							hideLoading();
							// The screen closes only when the user taps the success dialog's
							// button, not as soon as the post succeeds.
							showDialogMessage(AppUtils.getString("aviso"),
									AppUtils.getString("alimento_sugerido_ok"),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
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
		} else {
			showDialogMessage(AppUtils.getString("conexion_a_internet_necesaria"));
		}
	}

	/**
	 * Rebuilds both adapters from the current collections, so each call replaces the lists and
	 * resets the selection.
	 */
	private void setupSpinners(){

		mSpinnerUnits = (Spinner) findViewById(R.id.spinnerPorCadaUnidad);
		mSpinnerCategory = (Spinner) findViewById(R.id.spinnerCategory);

		String[] catArray = new String[categories.size()];
		int i = 0;
		for (String category : categories){
			catArray[i] = category;
			i++;
		}

		// Unit order follows HashMap iteration, which has no defined order, so it may differ from
		// the order in the server's JSON.
		String[] unidadesArray = new String[nutitionalUnits.keySet().size()];
		i = 0;
		for (String unit : nutitionalUnits.keySet()){
			unidadesArray[i] = unit;
			i++;
		}

		ArrayAdapter unitsAdapter = new ArrayAdapter(this, R.layout.textview_spinner, unidadesArray);
		mSpinnerUnits.setAdapter(unitsAdapter);
		ArrayAdapter catAdapter = new ArrayAdapter(this, R.layout.textview_spinner, catArray);
		mSpinnerCategory.setAdapter(catAdapter);
	}

	private void loadConfig(){
		showLoading();
		new FoodDto().getAndCache("alimento/config", null, new ZSRemoteDto.RemoteDtoResponseListener() {
			@Override
			public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
				hideLoading();
				// Both collections are cleared before parsing, so a parse error leaves them empty
				// rather than holding stale entries.
				nutitionalUnits.clear();
				categories.clear();
				try {
					JSONArray jsonArray = resultJson.getJSONArray("data");
					// Only the first element of "data" is read. An empty array leaves both
					// spinners empty.
					if (jsonArray.length() > 0){
						JSONObject config = (JSONObject) jsonArray.get(0);

						JSONObject unidades = (JSONObject) config.get("unidades_nutricion");
						JSONArray categorias = (JSONArray) config.get("categorias_nutricion");

						Iterator<?> keys = unidades.keys();
						while(keys.hasNext()){
							String key = (String)keys.next();
							String nombre = (String) unidades.get(key);
							nutitionalUnits.put(key, nombre);
						}
						for (int i = 0; i < categorias.length(); i++){
							String name = (String) categorias.get(i);
							categories.add(name);
						}
					}
				} catch (JSONException e) {
					Log.e(Constants.TAG_DEBUG, e.getMessage(), e);
				}

				// Runs after a successful parse and after a JSONException, so the spinners always
				// reflect whatever was collected.
				setupSpinners();
			}

			@Override
			public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
				hideLoading();
				// On a request error the spinners keep their empty adapters from onCreate.
				showDialogMessage(AppUtils.getString("error"), responseInfo);
			}
		});
	}

	private void setUpImageLayout(){
		//Cambiar imagen
		aq.id(R.id.imageAvatar).image(R.drawable.image_placeholder);
		// The chosen image comes back through onImageSelected.
		aq.id(R.id.btnCamara).clicked(v -> showDialogChooseImageSource());
		aq.id(R.id.btnRemovePhoto).clicked(v -> removeFoodImage()).getView();
	}

	private void removeFoodImage(){
		// Only the positive button acts. The negative button gets no listener.
		AppUtils.showDialogConfirm(AppUtils.getString("eliminar_imagen_titulo"),
				AppUtils.getString("eliminar_imagen_mensaje"),
				AppUtils.getString("si"),
				AppUtils.getString("no"),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						//Delete
						aq.id(R.id.imageAvatar).image(R.drawable.image_placeholder);
						aq.id(R.id.btnRemovePhoto).gone();
						removePhotoFile();
					}
				}, null);
	}

	/**
	 * Deletes the chosen file from storage, not just the reference, then nulls photoPath so the
	 * next submit sends no image.
	 */
	private void removePhotoFile(){
		if (photoPath != null){
			File file = new File(photoPath);
			if (file.exists()){
				file.delete();
			}
			photoPath = null;
		}
	}
}
