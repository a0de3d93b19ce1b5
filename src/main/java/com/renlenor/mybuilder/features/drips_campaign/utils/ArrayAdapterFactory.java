/*
 * Gson factory that, for any Collection type, reads the value as a JSON tree and reshapes it into
 * an array before handing it to Gson's usual collection adapter; writing is left unchanged.
 */
package com.renlenor.mybuilder.features.drips_campaign.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;

/**
 * Lets a list field accept what the backend sends in its place: a single object becomes a list of
 * one, and a plain value (false, "", a number) an empty list.
 */
public class ArrayAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null for non-collections lets Gson try its other factories.
        if (!Collection.class.isAssignableFrom(type.getRawType())) return null;
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would use
        // without it and the read does not recurse back here.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonElement json = elements.read(in);
                if (json.isJsonNull()) return null;
                JsonArray array = new JsonArray();
                // Example: [1,2] passes through, {"id":"7"} becomes [{"id":"7"}], and false or ""
                // leave the new array empty.
                if (json.isJsonArray()) {
                    array = json.getAsJsonArray();
                } else if (json.isJsonObject()) {
                    array.add(json);
                }
                return delegate.fromJsonTree(array);
            }
        };
    }
}
