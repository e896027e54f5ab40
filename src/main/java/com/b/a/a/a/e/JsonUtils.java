/*
 * Compares two JSON objects by content: each is turned recursively into plain Java maps and lists,
 * and the two results are compared with equals. Map equality ignores key order while list equality
 * keeps array order, so {"a":1,"b":2} matches {"b":2,"a":1} but [1,2] does not match [2,1].
 */
package com.b.a.a.a.e;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JsonUtils {

    /**
     * True when both hold the same content, nested objects and arrays included, whatever the order of
     * their keys; null is equal to nothing.
     */
    public static boolean sameContent(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            return false;
        }
        try {
            return toPlain(first).equals(toPlain(second));
        } catch (JSONException e) {
            // A JSONException while reading either object counts as a difference, never as a
            // thrown error.
            return false;
        }
    }

    private static Object toPlain(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, toPlain(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toPlain(array.get(i)));
            }
            return list;
        }
        // Leaf values are compared with their own equals, so an Integer 1 and a Double 1.0 differ.
        return value;
    }
}
