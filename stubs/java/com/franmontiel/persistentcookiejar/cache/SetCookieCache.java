// Replacement for PersistentCookieJar's SetCookieCache (not served): the in-memory cookie set,
// one cookie per scheme, domain, path and name (a newer one replaces an older one).
package com.franmontiel.persistentcookiejar.cache;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(SharedPrefsCookiePersistor.key(cookie), cookie);
        }
    }

    public synchronized void removeAll(Collection<Cookie> old) {
        for (Cookie cookie : old) {
            cookies.remove(SharedPrefsCookiePersistor.key(cookie));
        }
    }

    public synchronized void clear() {
        cookies.clear();
    }

    /** Iterates over a snapshot, so callers may read it while responses add cookies. */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        return new ArrayList<>(cookies.values()).iterator();
    }
}
