/*
 * Acts as an OkHttp interceptor that copies each outgoing request and adds client identification
 * headers before passing it down the chain. When a token is stored, it also adds the key header.
 * The token is read from the preferences manager on every call, so a changed or cleared token
 * applies from the next request. Headers are appended with addHeader, not replaced.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.utils.StringUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiHeaders implements Interceptor {

    private final IUserPreferencesManager userPreferencesManager;

    public static final String APIKEY_HEADER = "X-Apikey";
    public static final String CLIENT_VERSION_HEADER = "X-Client-Version";
    public static final String CLIENT_TYPE_HEADER = "X-Client-Type";
    public static final String SERVER_VERSION_HEADER = "X-Server-Version";

    public static final String UUID_HEADER = "X-Stat-Session-Id";

    private static final int CLIENT_VERSION = 346;
    public static final String CLIENT_TYPE = "android";

    public ApiHeaders(final IUserPreferencesManager userPreferencesManager) {
        this.userPreferencesManager = userPreferencesManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder requestBuilder = original.newBuilder();

        final String apiKey = userPreferencesManager.getToken();
        // A blank token sends no key header rather than an empty one.
        if (!StringUtils.isBlank(apiKey)) {
            requestBuilder.addHeader(APIKEY_HEADER, apiKey);
        }

        // Locale.US keeps the digits ASCII whatever the device locale is.
        requestBuilder.addHeader(CLIENT_VERSION_HEADER, String.format(Locale.US, "%d", CLIENT_VERSION));
        requestBuilder.addHeader(CLIENT_TYPE_HEADER, CLIENT_TYPE);
        requestBuilder.addHeader(SERVER_VERSION_HEADER, "14");
        Request request = requestBuilder.build();

        return chain.proceed(request);
    }
}
