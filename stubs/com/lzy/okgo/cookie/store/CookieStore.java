// OkGo 2.x stand-in: where the cookie jar keeps its cookies.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    void saveCookie(HttpUrl url, Cookie cookie);

    List<Cookie> loadCookie(HttpUrl url);
}
