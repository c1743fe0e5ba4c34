/*
 * Holds one body-measurement record read from a JSON object: parseJson copies each key into a
 * field through inherited opt*, and getList helpers, and the getters hand those values out
 * unchanged. Most measurements come in pairs, a value key and an "incremento_" key stored in the
 * matching *Diff field. The class has no setters, so its state is whatever parseJson last read.
 */
package com.zalribex.ismygym.dto;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class WeightDetailDto extends RemoteDto {
	
	// Properties

	private int id;
	/**
	 * Read with null as the fallback passed to optDate, unlike the numeric fields, so code using
	 * getDate should allow for null.
	 */
	private Date date;
	private float weight;
	private float weightDiff;
	private float fat;
	private float fatDiff;
	private float water;
	private float waterDiff;
	private float muscle;
	private float muscleDiff;
	private float visceralFat;
	private float visceralFatDiff;
	private float basalMetabolism;
	private int bodyAge;
	private float imc;
	/**
	 * Text companion to imc, read from its own key with an empty-string fallback rather than
	 * derived from the imc number.
	 */
	private String imcText;
	private float shoulders;
	private float shouldersDiff;
	private float chest;
	private float chestDiff;
	private float waist;
	private float waistDiff;
	private float rightArm;
	private float rightArmDiff;
	private float leftArm;
	private float leftArmDiff;	
	private float rightLeg;
	private float rightLegDiff;	
	private float leftLeg;	
	private float leftLegDiff;
	private String frontalImg;
	private String backImg;
	private String rightImg;
	private String leftImg;
	/**
	 * Filled by getList with String as the element type, and kept apart from the four single image
	 * fields, which are read from their own keys.
	 */
	private List<String> images;
	/**
	 * Read as one string with an empty fallback; nothing here parses its contents.
	 */
	private String otherValues;
	
	// Parsing
	
	@Override
	protected void parseJson(JSONObject jsonweightDetail) {
		// The id is the only number given -1 as fallback, while every other number falls back to
		// 0. So -1 marks a record read without an id, but a 0 measurement cannot be told apart
		// from a missing one.
		id = optInt(jsonweightDetail, "id_socio_control_peso", -1);
		date = optDate(jsonweightDetail, "fecha_alta", null);
		// Each value key is followed by its "incremento_" key. Every call reads a different key
		// into a different field, so these lines can be reordered without changing the result.
		weight = optFloat(jsonweightDetail, "peso", 0);
		weightDiff = optFloat(jsonweightDetail, "incremento_peso", 0);
		fat = optFloat(jsonweightDetail, "grasa", 0);
		fatDiff = optFloat(jsonweightDetail, "incremento_grasa", 0);
		visceralFat = optFloat(jsonweightDetail, "grasa_visceral", 0);
		visceralFatDiff = optFloat(jsonweightDetail, "incremento_grasa_visceral", 0);
		basalMetabolism = optFloat(jsonweightDetail, "metabolismo_basal", 0);
		bodyAge = optInt(jsonweightDetail, "edad_corporal", 0);
		water = optFloat(jsonweightDetail, "agua", 0);
		waterDiff = optFloat(jsonweightDetail, "incremento_agua", 0);
		muscle = optFloat(jsonweightDetail, "musculo", 0);
		muscleDiff = optFloat(jsonweightDetail, "incremento_musculo", 0);
		imc = optFloat(jsonweightDetail, "imc", 0);
		// Text and image fields are given "" as fallback rather than null.
		imcText = optString(jsonweightDetail, "imc_texto", "");
		shoulders = optFloat(jsonweightDetail, "hombros", 0);
		shouldersDiff = optFloat(jsonweightDetail, "incremento_hombros", 0);
		chest = optFloat(jsonweightDetail, "pecho", 0);
		chestDiff = optFloat(jsonweightDetail, "incremento_pecho", 0);
		waist = optFloat(jsonweightDetail, "cintura", 0);
		waistDiff = optFloat(jsonweightDetail, "incremento_cintura", 0);
		rightArm = optFloat(jsonweightDetail, "brazo_derecho", 0);
		rightArmDiff = optFloat(jsonweightDetail, "incremento_brazo_derecho", 0);
		leftArm = optFloat(jsonweightDetail, "brazo_izquierdo", 0);
		leftArmDiff = optFloat(jsonweightDetail, "incremento_brazo_izquierdo", 0);
		leftLeg = optFloat(jsonweightDetail, "pierna_izquierda", 0);
		leftLegDiff = optFloat(jsonweightDetail, "incremento_pierna_izquierda", 0);
		rightLeg = optFloat(jsonweightDetail, "pierna_derecha", 0);
		rightLegDiff = optFloat(jsonweightDetail, "incremento_pierna_derecha", 0);
		frontalImg = optString(jsonweightDetail, "img_frontal", "");
		backImg = optString(jsonweightDetail, "img_trasera", "");
		rightImg = optString(jsonweightDetail, "img_derecha", "");
		leftImg = optString(jsonweightDetail, "img_izquierda", "");
		// Unlike the other fields this call passes no fallback argument, so what it holds when
		// "imagenes" is absent depends on getList.
		images = getList(jsonweightDetail, "imagenes", String.class);
		otherValues = optString(jsonweightDetail, "otros_valores", "");
	}
	
	// Getters
	
	public int getId() {
		return id;
	}

	public Date getDate() {
		return date;
	}

	public float getWeight() {
		return weight;
	}

	public float getWeightDiff() {
		return weightDiff;
	}

	public float getFat() {
		return fat;
	}

	public float getFatDiff() {
		return fatDiff;
	}

	public float getWater() {
		return water;
	}

	public float getWaterDiff() {
		return waterDiff;
	}

	public float getMuscle() {
		return muscle;
	}

	public float getMuscleDiff() {
		return muscleDiff;
	}

	public float getImc() {
		return imc;
	}

	public String getImcText() {
		return imcText;
	}

	public float getShoulders() {
		return shoulders;
	}

	public float getShouldersDiff() {
		return shouldersDiff;
	}

	public float getChest() {
		return chest;
	}

	public float getChestDiff() {
		return chestDiff;
	}

	public float getWaist() {
		return waist;
	}

	public float getWaistDiff() {
		return waistDiff;
	}

	public float getRightArm() {
		return rightArm;
	}

	public float getRightArmDiff() {
		return rightArmDiff;
	}

	public float getLeftArm() {
		return leftArm;
	}

	public float getLeftArmDiff() {
		return leftArmDiff;
	}

	public float getRightLeg() {
		return rightLeg;
	}

	public float getRightLegDiff() {
		return rightLegDiff;
	}

	public float getLeftLeg() {
		return leftLeg;
	}

	public float getLeftLegDiff() {
		return leftLegDiff;
	}

	public String getFrontalImg() {
		return frontalImg;
	}

	public String getBackImg() {
		return backImg;
	}

	public String getRightImg() {
		return rightImg;
	}

	public String getLeftImg() {
		return leftImg;
	}

	public List<String> getImages() {
		// Returns the stored list reference itself, so changes a caller makes to it show up in
		// this object.
		return images;
	}

	public float getVisceralFat() {
		return visceralFat;
	}

	public float getVisceralFatDiff() {
		return visceralFatDiff;
	}

	public float getBasalMetabolism() {
		return basalMetabolism;
	}

	public int getBodyAge() {
		return bodyAge;
	}

	public String getOtherValues() {
		return otherValues;
	}
	
}
