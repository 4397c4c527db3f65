/*
 * Looks up values by matching the key's string form against patterns kept in two parallel lists,
 * and falls back to the ordinary HashMap lookup when none matches.
 */
package app.compose.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

// Keys are stored as case-insensitive regex patterns; get returns the value of the first pattern that matches.
public final class RegexKeyMap extends HashMap<Object, Object> {

    public final ArrayList patterns = new ArrayList();
    public final ArrayList values = new ArrayList();

    public Set entries() {
        return super.entrySet();
    }

    public Set keys() {
        return super.keySet();
    }

    public int count() {
        return super.size();
    }

    public Collection valueCollection() {
        return super.values();
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return entries();
    }

    @Override
    public Object get(Object obj) {
        String obj2 = String.valueOf(obj);
        int size = this.patterns.size();
        for (int i = 0; i < size; i++) {
            // matches() requires the whole string to match, and the earliest pattern wins: after
            // put("user/.*", A) and put("user/me", B), get("user/me") returns A.
            if (((Pattern) this.patterns.get(i)).matcher(obj2).matches()) {
                return this.values.get(i);
            }
        }
        return super.get(obj);
    }

    @Override
    public final Set<Object> keySet() {
        return keys();
    }

    @Override
    public Object put(Object obj, Object obj2) {
        // Only appends to the lists and never stores in the HashMap itself, so size, keySet,
        // entrySet and values do not show these entries; it returns the new value, not a previous
        // one.
        this.patterns.add(Pattern.compile(String.valueOf(obj), 2));
        this.values.add(obj2);
        return obj2;
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Collection<Object> values() {
        return valueCollection();
    }
}
