// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.DeepLinkEntry (deeplinkdispatch-base is
// not served): a URI template, with {name} placeholders, and the activity it opens.
package com.airbnb.deeplinkdispatch;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeepLinkEntry {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}/]+)\\}");

    public final String uriTemplate;
    public final a_2 type;
    public final Class<?> activityClass;
    public final String method;
    private final Pattern pattern;
    private final List<String> names = new ArrayList<>();

    public DeepLinkEntry(String uriTemplate, a_2 type, Class<?> activityClass, String method) {
        this.uriTemplate = uriTemplate;
        this.type = type;
        this.activityClass = activityClass;
        this.method = method;
        StringBuilder regex = new StringBuilder();
        Matcher matcher = PLACEHOLDER.matcher(uriTemplate);
        int last = 0;
        while (matcher.find()) {
            regex.append(Pattern.quote(uriTemplate.substring(last, matcher.start()))).append("([^/?#]+)");
            names.add(matcher.group(1));
            last = matcher.end();
        }
        regex.append(Pattern.quote(uriTemplate.substring(last)));
        if (uriTemplate.indexOf('?') < 0 && uriTemplate.indexOf('#') < 0) {
            regex.append("/?(\\?[^#]*)?(#.*)?");
        }
        // Each entry here is matched by a regex compiled from its own template, and BaseRegistry
        // tries the entries in turn, whereas the real library matches URIs through the registry's
        // byte match index.
        pattern = Pattern.compile(regex.toString());
    }

    /** The placeholder values of uri, with its query parameters, or null when uri does not fit the template. */
    public Map<String, String> match(Uri uri) {
        Matcher matcher = pattern.matcher(uri.toString());
        if (!matcher.matches()) {
            return null;
        }
        Map<String, String> parameters = new LinkedHashMap<>();
        for (int i = 0; i < names.size(); i++) {
            parameters.put(names.get(i), Uri.decode(matcher.group(i + 1)));
        }
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                parameters.put(name, uri.getQueryParameter(name));
            }
        }
        return parameters;
    }

    /** DeepLinkEntry.Type. */
    public enum a_2 {
        CLASS, METHOD
    }
}
