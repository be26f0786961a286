package model;

import org.json.JSONArray;

/**
 * One row of the number meanings list: its title ("Số 0" … "Số 9") and its {name, value} objects.
 */
public class NumberMeaning {
    /**
     * number is the display title, such as "Số 3", not a numeric value.
     */
    public String number;
    public JSONArray meanings;

    public NumberMeaning(String number, JSONArray meanings) {
        this.number = number;
        this.meanings = meanings;
    }
}
