/*
 * Gson adapter that turns JSON booleans sent as booleans, numbers or strings into Boolean and
 * writes them back as JSON booleans or null; it is a shared static instance meant to be registered
 * with a Gson builder.
 */
package com.renlenor.mybuilder.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapters for the backend's loose types.
 */
public class TypeAdapterUtils {

    /**
     * Booleans travel as true/false, 1/0, "1"/"0" or "true"/"false"; anything else reads as false.
     * Written back as true/false.
     */
    public static final TypeAdapter<Boolean> renleNorBooleanAdapter = new TypeAdapter<Boolean>() {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            if (value == null) out.nullValue();
            else out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            // peek only inspects the next token, so each branch below consumes exactly one value
            // and the reader stays aligned with the following field.
            JsonToken token = in.peek();
            switch (token) {
                case BOOLEAN:
                    return in.nextBoolean();
                case NULL:
                    in.nextNull();
                    return null;
                case NUMBER:
                    // Any non-zero number is true, so 2 and 0.5 read as true and 0 or 0.0 as
                    // false; nextDouble also accepts integer tokens.
                    return in.nextDouble() != 0;
                case STRING:
                    String text = in.nextString().trim();
                    // The text is trimmed and "true" matches in any case, so " TRUE " is true,
                    // while "yes" and "2" are false.
                    return text.equalsIgnoreCase("true") || text.equals("1");
                default:
                    // An array or object is skipped whole, so the reader moves past its contents
                    // before returning false.
                    in.skipValue();
                    return false;
            }
        }
    };
}
