/*
 * Robolectric tests of AdvaceErrorHandler and JourneyErrorHandler. They check which field's
 * message the finding methods pick from an error body, what they return for null or empty bodies,
 * and which string resource the detailed methods give for a message. body builds each input in the
 * nested errors and children shape the handlers read.
 */
package com.zalvebex.declaree.SyncService.ResponseErrorHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;


import com.zalvebex.declaree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorHandlersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Children come as field and message pairs. Example: body(null, "amount", "x") gives
     * {"errors":{"children":{"amount":{"errors":["x"]}}}}.
     */
    private static String body(String top, String... children) {
        StringBuilder c = new StringBuilder();
        // An odd number of children would read past the end of the array.
        for (int i = 0; i < children.length; i += 2) {
            if (c.length() > 0) c.append(',');
            c.append('"').append(children[i]).append("\":{\"errors\":[\"").append(children[i + 1]).append("\"]}");
        }
        // When a top message is given, its errors array goes in front of children; with null it is
        // left out.
        String errors = top == null ? "" : "\"errors\":[\"" + top + "\"],";
        return "{\"errors\":{" + errors + "\"children\":{" + c + "}}}";
    }

    @Test
    public void advanceFieldPriorityAndAppendedMessage() {
        AdvaceErrorHandler handler = new AdvaceErrorHandler();
        // Expected winners: currency over report and amount, and resource over description.
        assertEquals("bad currency", handler.findingErrorAdvance(
                body(null, "report", "bad report", "amount", "bad amount", "currency", "bad currency")));
        assertEquals("bad resource", handler.findingErrorAdvance(
                body(null, "description", "bad description", "resource", "bad resource")));
        // The top message is appended straight after the field message, with no separator.
        assertEquals("bad reportInvalid form", handler.findingErrorAdvance(
                body("Invalid form", "report", "bad report")));
        // With no field errors, the top message gets an "ERROR: " prefix.
        assertEquals("ERROR: Invalid form", handler.findingErrorAdvance(body("Invalid form")));
    }

    @Test
    public void advanceNullEmptyAndMalformedBodies() {
        AdvaceErrorHandler handler = new AdvaceErrorHandler();
        // A null body gives "Journey", while "{}" comes back unchanged.
        assertEquals("Journey", handler.findingErrorAdvance(null));
        assertEquals("{}", handler.findingErrorAdvance("{}"));
    }

    @Test
    public void advanceHints() {
        AdvaceErrorHandler handler = new AdvaceErrorHandler();
        // A message that begins with a field name maps to that field's hint; unknown text comes
        // back as it is, empty stays empty and null stays null.
        assertEquals(context.getString(R.string.check_currency), handler.getDetailedErrorAdvance("currency x", context));
        assertEquals(context.getString(R.string.check_file), handler.getDetailedErrorAdvance("resource x", context));
        assertEquals(context.getString(R.string.check_description), handler.getDetailedErrorAdvance("description", context));
        assertEquals(context.getString(R.string.check_amount), handler.getDetailedErrorAdvance("amount", context));
        assertEquals(context.getString(R.string.check_report), handler.getDetailedErrorAdvance("report", context));
        assertEquals("other", handler.getDetailedErrorAdvance("other", context));
        assertEquals("", handler.getDetailedErrorAdvance("", context));
        assertNull(handler.getDetailedErrorAdvance(null, context));
    }

    @Test
    public void journeyFieldPriorityAndAppendedMessage() {
        JourneyErrorHandler handler = new JourneyErrorHandler();
        assertEquals("vehicle wrong", handler.findingErrorJourney(
                body(null, "googleId", "id wrong", "departure", "from wrong", "vehicle", "vehicle wrong")));
        // Arrival wins over departure, and vehicle over googleId and departure.
        assertEquals("to wrong", handler.findingErrorJourney(
                body(null, "departure", "from wrong", "arrival", "to wrong")));
        // A top message is appended with no separator, as it is for advances.
        assertEquals("id wrongtop", handler.findingErrorJourney(body("top", "googleId", "id wrong")));
        // With no fields, the top message follows " error in syncing", leading space included.
        assertEquals(" error in syncingtop", handler.findingErrorJourney(body("top")));
    }

    @Test
    public void journeyNullEmptyAndMalformedBodies() {
        JourneyErrorHandler handler = new JourneyErrorHandler();
        assertEquals("Journey", handler.findingErrorJourney(null));
        // Unlike advances, "{}" gives "Journey".
        assertEquals("Journey", handler.findingErrorJourney("{}"));
    }

    @Test
    public void journeyHints() {
        JourneyErrorHandler handler = new JourneyErrorHandler();
        assertEquals(context.getString(R.string.check_arrival), handler.getDetailedErrorJourney("arrival x", context));
        assertEquals(context.getString(R.string.check_departure), handler.getDetailedErrorJourney("departure x", context));
        assertEquals(context.getString(R.string.check_vehicle), handler.getDetailedErrorJourney("vehicle", context));
        // googleId maps to the location hint, and unknown text gets the general journey hint
        // instead of being returned unchanged.
        assertEquals(context.getString(R.string.check_location), handler.getDetailedErrorJourney("googleId", context));
        assertEquals(context.getString(R.string.check_journey), handler.getDetailedErrorJourney("other", context));
        assertEquals("", handler.getDetailedErrorJourney("", context));
        assertNull(handler.getDetailedErrorJourney(null, context));
    }
}
