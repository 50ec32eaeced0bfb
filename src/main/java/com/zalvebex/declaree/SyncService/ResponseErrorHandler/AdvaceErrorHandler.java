/*
 * Reduces an advance sync error body to one short message, then maps that message to a localized
 * hint. findingErrorAdvance parses the JSON and uses errorFinderAdvance to take the first message
 * of the first flagged field under errors.children. It then appends the first top-level error.
 * getDetailedErrorAdvance picks a string resource by the field name found in the text. No state is
 * kept between calls.
 */
package com.zalvebex.declaree.SyncService.ResponseErrorHandler;

import android.content.Context;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdvaceErrorHandler {

    public String findingErrorAdvance(String body) {
        // Starting from the raw body means a body that is not JSON, or lacks errors or children,
        // comes back unchanged through the outer catch.
        String what = body;
        if (body != null) {
            try {
                JSONObject errorData = new JSONObject(body);

                JSONObject errors = errorData.optJSONObject("errors");
                JSONObject childrenErrors = errors.optJSONObject("children");

                JSONArray extraErrors = null;
                try {
                    extraErrors = errors.getJSONArray("errors");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fields are tried in the order currency, resource, description, amount, report,
                // and only the first hit is used. With no hit, the text becomes 'ERROR: '.
                if (Utils.isJsonObjectNotEmpty(childrenErrors.optJSONObject("currency"))) {
                    what = errorFinderAdvance(childrenErrors.optJSONObject("currency"), "currency");
                } else if (Utils.isJsonObjectNotEmpty(childrenErrors.optJSONObject("resource"))) {
                    what = errorFinderAdvance(childrenErrors.optJSONObject("resource"), "resource");
                } else if (Utils.isJsonObjectNotEmpty(childrenErrors.optJSONObject("description"))) {
                    what = errorFinderAdvance(childrenErrors.optJSONObject("description"), "description");
                } else if (Utils.isJsonObjectNotEmpty(childrenErrors.optJSONObject("amount"))) {
                    what = errorFinderAdvance(childrenErrors.optJSONObject("amount"), "amount");
                } else if (Utils.isJsonObjectNotEmpty(childrenErrors.optJSONObject("report"))) {
                    what = errorFinderAdvance(childrenErrors.optJSONObject("report"), "report");
                } else {
                    what = "ERROR: ";
                }
                try {
                    // A missing errors array leaves extraErrors null, so this throws into the
                    // catch. Otherwise its first entry is appended with no separator.
                    if (extraErrors.get(0).toString() != null)
                        what = (what == null ? "" : what) + extraErrors.get(0).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (what == null)
            what = "Journey";
        return what;
    }

    private String errorFinderAdvance(JSONObject errorData, String key) {
        JSONArray errorArray = errorData.optJSONArray("errors");
        String error = null;
        // Null for a missing or empty errors array. The key survives only if reading entry 0 as a
        // string fails.
        if (errorArray != null && errorArray.length() > 0) {
            error = key;
            try {
                error = errorArray.getString(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return error;
    }

    public String getDetailedErrorAdvance(String error, Context context) {
        if (error != null) {
            if (!error.equals("")) {
                // Substring checks run in this order, so text naming several fields maps to the
                // first one listed. Null, empty or unmatched text is returned as is.
                if (error.contains("currency"))
                    error = context.getString(R.string.check_currency);
                else if (error.contains("resource"))
                    error = context.getString(R.string.check_file);
                else if (error.contains("description"))
                    error = context.getString(R.string.check_description);
                else if (error.contains("amount"))
                    error = context.getString(R.string.check_amount);
                else if (error.contains("report"))
                    error = context.getString(R.string.check_report);
            }
        }
        return error;
    }


}
