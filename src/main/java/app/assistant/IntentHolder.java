/*
 * Holds one pending navigation target, either a link string or a Bundle of extras, plus a source
 * URL, a loaded flag and a result key. Setting a link discards the extras and setting an intent
 * discards the link, so after either call at most one of the two is set. clear() empties both and
 * the source URL but leaves loaded and resultKey untouched.
 */
package app.assistant;

import android.os.Bundle;

public final class IntentHolder implements Clearable {
    public String pendingLink;
    public Bundle extras;
    public boolean loaded;
    public String resultKey;

    public String sourceUrl;

    public String getPendingLink()
    {
        return pendingLink;
    }

    public void setPendingLink(String pendingLink)
    {
        clearExtras();
        this.pendingLink = pendingLink;
    }

    public void setSourceUrl(String sourceUrl)
    {
        this.sourceUrl = sourceUrl;
    }

    public void setIntent(Bundle bundle, String reason)
    {
        // Detaching first stops clearExtras, which setPendingLink runs, from emptying the very
        // bundle being installed.
        if(bundle == extras) extras = null;
        setPendingLink(null);
        extras = bundle;
        if(extras != null) extras.putString("intent_type", reason);
    }

    public Bundle getExtras()
    {
        return extras;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void setLoaded(boolean loaded)
    {
        this.loaded = loaded;
    }

    public void clearExtras()
    {
        if(extras != null)
        {
            // Empties the Bundle object itself, so any other holder of the same Bundle also sees
            // it empty.
            extras.clear();
            extras = null;
        }
    }

    @Override
    public void clear() {
        pendingLink = sourceUrl = null;
        clearExtras();
    }

    public void onReset() {

    }

    public String getResultKey()
    {
        return resultKey;
    }

    public void setResultKey(String resultKey)
    {
        this.resultKey = resultKey;
    }
}
