/*
 * Wraps one shared Gson instance for turning objects into JSON and parsing JSON back, with parse
 * failures producing a default value instead of an exception. The Class and Type overloads follow
 * the same path; toJson2 and fromJson are thin delegates.
 */
package app.web;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

public final class JsonUtil {
    public static final JsonUtil INSTANCE = new JsonUtil();
    public static final Gson gson = new GsonBuilder().create();
    public static final int $stable = 8;

    public static final Gson getGson() {
        return gson;
    }

    private JsonUtil() {
    }

    /**
     * Each string becomes a JSON string element in list order; a null list fails in the loop.
     */
    public static final JsonArray toJsonArray(List<String> list) {
        JsonArray array = new JsonArray();
        for (String item : list) {
            array.add(item);
        }
        return array;
    }

    public static final String toJson(Object value) {
        return gson.toJson(value);
    }

    /** The name the request builders and converters use for toJson. */
    public static final String toJson2(Object value) {
        return toJson(value);
    }

    @SuppressWarnings("unchecked")
    public static final <T> T fromJson(String json, Class<T> clazz) {
        // Passes null as the default, so callers get null for null or malformed input; the
        // unchecked cast means a type mismatch surfaces at the caller's assignment.
        return (T) fromJsonOrDefault(json, clazz, null);
    }

    /**
     * Null json returns the default without calling Gson; JsonSyntaxException and
     * IllegalStateException are printed and also yield the default, while other exceptions
     * propagate.
     */
    public static final Object fromJsonOrDefault(String json, Class clazz, Object defaultValue) {
        Object result = defaultValue;
        if (json != null) {
            try {
                result = gson.fromJson(json, clazz);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static final <T> T fromJson(String json, Type type) {
        return (T) fromJsonOrDefault(json, type, null);
    }

    public static final Object fromJsonOrDefault(String json, Type type, Object defaultValue) {
        Object result = defaultValue;
        if (json != null) {
            try {
                result = gson.fromJson(json, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
