package common;

import com.google.android.material.shape.CornerTreatment;

import org.json.JSONException;
import org.json.JSONObject;

import sources.EmptySource;
import sources.Source;

/**
 * Stand-in for a merged library class: Material's CornerTreatment (shape.RoundedCorner and
 * shape.CutCorner extend it), with two merged statics: the lenient "%s" formatter of precondition
 * messages, and a media source read from a JSON entry.
 */
public class Treatment extends CornerTreatment {
    /** Puts each argument in place of the next "%s"; arguments left over go in square brackets. */
    public static String lenientFormat(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int index = 0;
        while (index < args.length) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder).append(args[index++]);
            start = placeholder + 2;
        }
        builder.append(template, start, template.length());
        if (index < args.length) {
            builder.append(" [").append(args[index++]);
            while (index < args.length) {
                builder.append(", ").append(args[index++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** The source named by the string entry {@code name} of {@code json}; empty without an object. */
    public static Source sourceFrom(JSONObject json, String name) throws JSONException {
        if (json == null) {
            return new EmptySource();
        }
        return new Source(json.getString(name));
    }
}
