/*
 * Holds one subsidy document as parsed from JSON and turns it into display values: comma-joined
 * lists and, from the status text, a colour resource and a label resource. Both status methods
 * lowercase the status with Locale.ROOT and match the same three words, so they must change
 * together. Any other word, "new" included, falls to the orange colour and the new label.
 */
package ru.lanvinia.argus.parent_part.cafeteria_settings.models;

import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Locale;

import ru.lanvinia.argus.R;

/**
 * A subsidy document (order) of a student: its period (yyyy-MM-dd), number ("б/н" when it has
 * none), sum, the daily sum or the complexes it pays for, what it is for, its type and status.
 * Field names are the JSON keys.
 */
public class SubsidyDoc {
    private String number;
    private String valid_from;
    private String valid_to;
    private double total;
    private double per_day;
    private String status;
    private String type;
    private ArrayList<String> uses_cases = new ArrayList<>();
    private ArrayList<String> complexes = new ArrayList<>();

    public String getNumber() {
        return number;
    }

    public String getValid_from() {
        return valid_from;
    }

    public String getValid_to() {
        return valid_to;
    }

    public double getTotal() {
        return total;
    }

    public double getPer_day() {
        return per_day;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * Joins with a comma and a space, e.g. ["breakfast", "lunch"] gives "breakfast, lunch".
     */
    public String getUsesCasesString() {
        return TextUtils.join(", ", uses_cases);
    }

    public String getComplexesString() {
        return TextUtils.join(", ", complexes);
    }

    @ColorRes
    public int getStatusColor() {
        switch (status.toLowerCase(Locale.ROOT)) {
            case "active":
                return R.color.green_500;
            case "finished":
                return R.color.grey_500;
            case "canceled":
                return R.color.red_500;
            default:
                return R.color.orange_500;
        }
    }

    @StringRes
    public int getStatusStringRes() {
        switch (status.toLowerCase(Locale.ROOT)) {
            case "active":
                return R.string.subsidy_doc_active;
            case "finished":
                return R.string.subsidy_doc_finished;
            case "canceled":
                return R.string.subsidy_doc_canceled;
            default:
                return R.string.subsidy_doc_new;
        }
    }
}
