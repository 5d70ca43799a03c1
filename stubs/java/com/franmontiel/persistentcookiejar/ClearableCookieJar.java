// Replacement for PersistentCookieJar's ClearableCookieJar (not served): a CookieJar that can be emptied.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /** Forgets every cookie, in memory and on disk. */
    void clear();
}
