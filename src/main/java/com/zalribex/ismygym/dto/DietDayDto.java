package com.zalribex.ismygym.dto;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * One day of the member's weekly diet, with its meals.
 */
public class DietDayDto extends RemoteDto implements Serializable {

    private String day;
    private int weekDayNumber;
    private List<Meal> meals;

    @Override
    protected void parseJson(JSONObject json) {
        day = optString(json, "dia_semana", "");
        // 1 is Monday and 7 is Sunday; 0 (missing) is never today.
        weekDayNumber = optInt(json, "numero_dia_semana", 0);
        meals = optRemoteDtoArray(json, "comidas", Meal.class);
    }

    public String getDay() {
        return day;
    }

    public List<Meal> getMeals() {
        return meals;
    }

    /**
     * Calendar counts Sunday as 1 and Saturday as 7; shifting it gives Monday 1 … Sunday 7.
     */
    public boolean isToday() {
        int calendarDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return weekDayNumber == ((calendarDay + 5) % 7) + 1;
    }

    /**
     * A meal of the day, such as breakfast, with the foods it is made of as text.
     */
    public static class Meal extends RemoteDto implements Serializable {

        private String title;
        private String foodInfo;

        @Override
        protected void parseJson(JSONObject json) {
            title = optString(json, "titulo", "");
            foodInfo = optString(json, "alimentos", "");
        }

        public String getTitle() {
            return title;
        }

        public String getFoodInfo() {
            return foodInfo;
        }
    }
}
