/*
 * Reads a dish's name and its three macronutrients from server JSON, grouping the macros into a
 * separate Macro object built once in parseJson.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A dish with its macronutrients in grams.
 */
public class MealDto extends RemoteDto {

    private String name;
    private Macro macro;

    @Override
    protected void parseJson(JSONObject json) {
        name = optString(json, "nombre", "");
        // The macros sit beside the name, with the same keys as UsuarioDto's daily macros.
        macro = new Macro(optFloat(json, "proteinas", 0.0F), optFloat(json, "hidratos", 0.0F), optFloat(json, "grasas", 0.0F));
    }

    public String getName() {
        return name;
    }

    public Macro getMacro() {
        return macro;
    }

    /**
     * Holds the three macro values, set only by the constructor in the order proteins, hydrates,
     * fat; parseJson passes them in that order, and swapping arguments would silently mix the
     * values up.
     */
    public static class Macro {

        private float proteins;
        private float hydrates;
        private float fat;

        public Macro(float proteins, float hydrates, float fat) {
            this.proteins = proteins;
            this.hydrates = hydrates;
            this.fat = fat;
        }

        public float getProteins() {
            return proteins;
        }

        public float getHydrates() {
            return hydrates;
        }

        public float getFat() {
            return fat;
        }
    }
}
