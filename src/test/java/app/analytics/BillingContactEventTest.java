/*
 * Checks the analytics event's name and string parameters for the requested-fields form and for
 * the created and edited forms, where a final 0 or 1 picks the event.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class BillingContactEventTest {

    /**
     * Pairs the arguments as key, value, key, value; an odd count throws
     * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
     */
    private static Map<String, String> map(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void requestedFieldsAreReported() {
        BillingContactEvent event = new BillingContactEvent(true, false);
        assertEquals("billing_contacts_requested", event.getName());
        assertEquals(map("phone_requested", "true", "email_requested", "false"), event.getParameters());
    }

    @Test
    public void createdAndEditedMapTheFlagsToTheirFields() {
        BillingContactEvent created = new BillingContactEvent(true, false, true, false, 0);
        assertEquals("billing_contact_created", created.getName());
        assertEquals(map("email_filled", "true", "name_filled", "false", "surname_filled", "true", "phone_number_filled", "false"),
                created.getParameters());

        BillingContactEvent edited = new BillingContactEvent(true, false, true, false, 1);
        assertEquals("billing_contact_edited", edited.getName());
        // The same flags, true, false, true, false, land on different fields: created reads them
        // as email, name, surname, phone, and edited as name, surname, phone, email.
        assertEquals(map("name_filled", "true", "surname_filled", "false", "phone_number_filled", "true", "email_filled", "false"),
                edited.getParameters());
    }
}
