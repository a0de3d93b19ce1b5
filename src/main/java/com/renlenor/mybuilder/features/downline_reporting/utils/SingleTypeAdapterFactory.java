/*
 * As a Gson TypeAdapterFactory, it wraps the adapter of each plain object type in one that reads
 * the value as a tree, reshapes an array and passes the tree on; writing is unchanged.
 */
package com.renlenor.mybuilder.features.downline_reporting.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * Lets an object field accept an array in its place, as the backend sends an empty object as []:
 * an empty array reads as null and a filled one as its first element.
 */
public class SingleTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        // These types get null so that Gson uses its usual adapter, which leaves real arrays,
        // lists and maps as they are.
        if (raw.isPrimitive() || raw.isArray() || raw.isEnum() || raw == String.class
                || Number.class.isAssignableFrom(raw) || raw == Boolean.class || raw == Object.class
                || raw.getName().startsWith("java.") || JsonElement.class.isAssignableFrom(raw)
                || Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)) {
            return null;
        }
        // getDelegateAdapter skips this factory, so the wrapped adapter is the one Gson would pick
        // without it, and no wrapper ever wraps itself.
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
                if (json.isJsonArray()) {
                    JsonArray array = json.getAsJsonArray();
                    // For example, [] reads as null and [{"a":1},{"a":2}] reads as {"a":1}; later
                    // elements are dropped, and a JSON null reaches the delegate unchanged.
                    json = array.size() == 0 ? JsonNull.INSTANCE : array.get(0);
                }
                return delegate.fromJsonTree(json);
            }
        };
    }
}
