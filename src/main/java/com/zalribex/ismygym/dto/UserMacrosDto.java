/*
 * Parses three consumed amounts and three daily targets, for proteins, fat and hydrates, from
 * JSON, with 0 for any missing key. The percentage getters pair each consumed amount with its
 * target through percentage and compute on every call, so values changed through the setters show
 * in the next percentage read. A missing or zero target makes that macro read as 0 percent instead
 * of dividing by zero.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * The member's macronutrients of the day: grams taken so far (current) against the daily
 * target (count), and the share of the target reached.
 */
public class UserMacrosDto extends RemoteDto {

    private float currentProteins;
    private float currentFat;
    private float currentHydrates;
    private float countProteins;
    private float countFat;
    private float countHydrates;

    @Override
    protected void parseJson(JSONObject json) {
        currentProteins = optFloat(json, "proteinas_consumidas", 0.0F);
        currentFat = optFloat(json, "grasas_consumidas", 0.0F);
        currentHydrates = optFloat(json, "hidratos_consumidos", 0.0F);
        // Targets come from the keys ending in objetivo; a 0 here means the macro has no target.
        countProteins = optFloat(json, "proteinas_objetivo", 0.0F);
        countFat = optFloat(json, "grasas_objetivo", 0.0F);
        countHydrates = optFloat(json, "hidratos_objetivo", 0.0F);
    }

    /**
     * Percent of the target, e.g. 90 g of 120 g gives 75. A target of 0 or less gives 0.
     */
    private static float percentage(float current, float count) {
        // Not capped: 150 g of a 120 g target gives 125. Float division, so 1 g of 3 g gives about
        // 33.33.
        return count > 0 ? current * 100 / count : 0;
    }

    public float getProteinsPercentage() {
        return percentage(currentProteins, countProteins);
    }

    public float getFatPrecentage() {
        return percentage(currentFat, countFat);
    }

    public float getHydratesPercentage() {
        return percentage(currentHydrates, countHydrates);
    }

    public float getCurrentProteins() {
        return currentProteins;
    }

    /**
     * Setters change only the stored grams; nothing else is cached, so no other field needs
     * updating.
     */
    public void setCurrentProteins(float currentProteins) {
        this.currentProteins = currentProteins;
    }

    public float getCurrentFat() {
        return currentFat;
    }

    public void setCurrentFat(float currentFat) {
        this.currentFat = currentFat;
    }

    public float getCurrentHydrates() {
        return currentHydrates;
    }

    public void setCurrentHydrates(float currentHydrates) {
        this.currentHydrates = currentHydrates;
    }

    public float getCountProteins() {
        return countProteins;
    }

    public void setCountProteins(float countProteins) {
        this.countProteins = countProteins;
    }

    public float getCountFat() {
        return countFat;
    }

    public void setCountFat(float countFat) {
        this.countFat = countFat;
    }

    public float getCountHydrates() {
        return countHydrates;
    }

    public void setCountHydrates(float countHydrates) {
        this.countHydrates = countHydrates;
    }
}
