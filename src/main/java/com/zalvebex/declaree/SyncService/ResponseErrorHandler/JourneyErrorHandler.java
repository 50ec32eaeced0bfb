/*
 * Reduces a journey sync error body to one message and maps it to a localized hint.
 * findingErrorJourney uses errorFinderJourney to take the first message of the first flagged field
 * among vehicle, arrival, departure and googleId, then appends the first top-level error.
 * getDetailedErrorJourney picks a string resource by the field name found in the text.
 */
package com.zalvebex.declaree.SyncService.ResponseErrorHandler;

import android.content.Context;

import com.zalvebex.declaree.R;
import com.zalvebex.declaree.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JourneyErrorHandler {


    public String findingErrorJourney(String body) {
        // Unlike the advance handler, the default is 'Journey'. That is also what a non-JSON body,
        // or one without errors or children, returns.
        String what = "Journey";

        if (body != null) {
            try{
                JSONObject errorData = new JSONObject(body);

                JSONObject errors = errorData.optJSONObject("errors");
                JSONObject childrenErrors = errors.optJSONObject("children");

                JSONArray extraErrors = null;
                try {
                    extraErrors = errors.getJSONArray("errors");
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (Utils.isJsonObjectNotEmpty(childrenErrors.optJSONObject("vehicle"))) {
                    what = errorFinderJourney(childrenErrors.optJSONObject("vehicle"), "vehicle");
                } else if (Utils.isJsonObjectNotEmpty(childrenErrors.optJSONObject("arrival"))) {
                    what = errorFinderJourney(childrenErrors.optJSONObject("arrival"), "arrival");
                } else if (Utils.isJsonObjectNotEmpty(childrenErrors.optJSONObject("departure"))) {
                    what = errorFinderJourney(childrenErrors.optJSONObject("departure"), "departure");
                }else if (Utils.isJsonObjectNotEmpty(childrenErrors.optJSONObject("googleId"))) {
                    what = errorFinderJourney(childrenErrors.optJSONObject("googleId"), "googleId");
                }else { what = " error in syncing"; }

                try {
                    // A null extraErrors throws into the catch. A null what from an empty field
                    // array becomes '' before the extra error is appended.
                    if(extraErrors.get(0).toString()!=null)
                        what = (what == null ? "" : what) + extraErrors.get(0).toString();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (what == null)
            what = "Journey";
        return what;
    }

    private String errorFinderJourney(JSONObject errorData, String key) {
        JSONArray errorArray = errorData.optJSONArray("errors");
        String error = null;
        // Null for a missing or empty errors array. The key remains only if entry 0 cannot be read
        // as a string.
        if (errorArray != null) {
            if (errorArray.length() > 0) {
                error = key;
                try {
                    error = errorArray.getString(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return error;
    }

    public String getDetailedErrorJourney(String error, Context context) {
        if (error != null) {
            if (!error.equals("")) {
                // Arrival is tested before vehicle, unlike the extraction order. Any other
                // non-empty text becomes the generic check_journey string, while null and empty
                // text pass through.
                if (error.contains("arrival"))
                    error = context.getString(R.string.check_arrival);
                else if (error.contains("vehicle"))
                    error = context.getString(R.string.check_vehicle);
                else if (error.contains("departure"))
                    error = context.getString(R.string.check_departure);
                else if (error.contains("googleId"))
                    error = context.getString(R.string.check_location);
                else
                    error = context.getString(R.string.check_journey);
            }
        }
        return error;
    }


}
