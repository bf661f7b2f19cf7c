// Small replacement for me.jessyan.retrofiturlmanager.RetrofitUrlManager (the library is not
// available to this build). The app registers no domain, so this only takes the "Domain-Name"
// header off each request and leaves the URL as Retrofit built it.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME_HEADER = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the header-removing interceptor to the builder and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().removeHeader(DOMAIN_NAME_HEADER).build()));
    }
}
