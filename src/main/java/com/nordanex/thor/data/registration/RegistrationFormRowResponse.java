/*
 * Moshi fills this row and its nested columns from the backend JSON. toModel then copies each
 * column, in order, into the app's RegistrationFormRowScheme, which DuskyPublicRepository hands
 * on.
 */
package com.nordanex.thor.data.registration;

import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme;
import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

/** A row of a registration form as the backend sends it. A plain Java class, so Moshi reads it reflectively. */
public class RegistrationFormRowResponse {
    /**
     * Null when the key is absent; toModel then builds a row with no columns.
     */
    @Json(name = "Columns") public List<Column> columns;

    public static class Column {
        @Json(name = "Name") public String name;
        @Json(name = "Label") public String label;
        /**
         * As primitive booleans, mandatory, isReadonly and isHidden stay false when their keys are
         * absent.
         */
        @Json(name = "Mandatory") public boolean mandatory;
        @Json(name = "Regex") public String regex;
        @Json(name = "ApiURL") public String apiURL;
        /**
         * Read from the key exactly as spelled here. It is an Integer rather than an int, so a
         * missing length stays null.
         */
        @Json(name = "Lenght") public Integer lenght;
        @Json(name = "CustomValidityText") public String customValidityText;
        @Json(name = "IsReadonly") public boolean isReadonly;
        @Json(name = "IsHidden") public boolean isHidden;
        @Json(name = "DependentOn") public String dependentOn;
        @Json(name = "Operator") public String operator;
        @Json(name = "ComparisonValue") public String comparisonValue;
        @Json(name = "ValueConditions") public List<String> valueConditions;
    }

    public RegistrationFormRowScheme toModel() {
        List<RegistrationFormRowScheme.RegistrationFormColumn> result = new ArrayList<>();
        if (columns != null) for (Column c : columns) {
            // The arguments are positional, so their order must match the RegistrationFormColumn
            // constructor.
            result.add(new RegistrationFormRowScheme.RegistrationFormColumn(c.name, c.label, c.mandatory, c.regex, c.apiURL,
                    c.lenght, c.customValidityText, c.isReadonly, c.isHidden, c.dependentOn, c.operator, c.comparisonValue,
                    c.valueConditions));
        }
        return new RegistrationFormRowScheme(result);
    }
}
