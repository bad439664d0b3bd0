/*
 * Supplies Media3 DRM sessions with license and provisioning responses. A key request is not sent
 * straight to a license server. Its bytes are Base64-encoded into a DrmInfo together with the
 * stream's provider, content and scheme values and its custom package id and token. That DrmInfo
 * is posted through the app's ApiService, and the Base64 body of the reply is decoded back into
 * license bytes. Provisioning requests go instead through the injected data source as a POST that
 * follows redirects. Extra headers kept in requestHeaders are merged into each key request's
 * header map while holding that map's lock.
 */
package app.tvplayer;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import network.ApiService;

import app.di2.AppComponent;
import app.di2.AppPackageHelper;

import app.model.ApiData;
import app.model.CustomData;
import app.model.CustomPayload;
import app.model.DrmInfo;
import app.model.MessageBody;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import dagger.hilt.android.EntryPointAccessors;

/** DrmLicenseCallback class */
public final class DrmLicenseCallback implements MediaDrmCallback {
    /** DrmLicenseCallback data source factory */
    public final androidx.media3.datasource.DataSource.Factory dataSourceFactory;
    /** DrmLicenseCallback default licenseURL */
    public final String defaultLicenseUrl;
    /** DRM content for ApiData */
    public final ApiData drmContent;
    /** Http request headers */
    public final HashMap requestHeaders;

    /**
     * DrmLicenseCallback constructor
     *
     * @param url        default license URL
     * @param factory    data source factory
     * @param drmContent DRM content of the stream
     */
    public DrmLicenseCallback(final String url, final androidx.media3.datasource.DefaultHttpDataSource.Factory factory, final ApiData drmContent) {
        // The factory is kept as the general DataSource.Factory type; executeProvisionRequest
        // wraps a new source from it in a StatsDataSource on every call.
        dataSourceFactory = factory;
        defaultLicenseUrl = url;
        this.drmContent = drmContent;
        // Starts empty; executeKeyRequest copies it only while synchronized on it, so any code
        // adding entries from another thread has to lock the same map.
        requestHeaders = new HashMap();
    }

    /**
     * Executes DRM license request
     *
     * @param uuid UUID
     * @param request license request
     * @return ByteArray
     */
    @Override
    public final byte[] executeKeyRequest(final UUID uuid, final androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest request) {
        // Any failure inside, checked or not, reaches the caller unchanged through sneakyThrow,
        // although this override declares no checked exceptions.
        try {
            // A fresh map for each request, so headers from one key request never leak into the
            // next.
            HashMap headers = new HashMap();
            UUID playReadyUuid = androidx.media3.common.C.PLAYREADY_UUID;
            // PlayReady gets text/xml, the androidx.media3.common.C.CLEARKEY_UUID scheme gets JSON, and any other scheme gets
            // octet-stream.
            headers.put("Content-Type", Objects.equals(playReadyUuid, uuid) ? "text/xml" : Objects.equals(androidx.media3.common.C.CLEARKEY_UUID, uuid) ? "application/json" : "application/octet-stream");

            if (Objects.equals(playReadyUuid, uuid)) {
                headers.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
            }

            // Flag 0 is Base64.DEFAULT, so the encoded request is standard Base64 with padding and
            // line breaks.
            String encodedData = Base64.encodeToString(request.getData(), 0);
            synchronized (requestHeaders) {
                headers.putAll(requestHeaders);
            }

            // Without custom data both the package id and the token stay null, and CustomPayload
            // is still built with those nulls.
            String packageId = null;
            CustomData customData = drmContent.getCustomData();
            if (customData != null) {
                packageId = customData.getPackageid();
            }
            CustomData customData1 = drmContent.getCustomData();
            String drmToken = null;
            if (customData1 != null) {
                drmToken = customData1.getDrmtoken();
            }

            CustomPayload customPayload = new CustomPayload(packageId, drmToken);
            DrmInfo drmInfo = new DrmInfo(
                    encodedData,
                    drmContent.getProviderid(),
                    drmContent.getContentid(),
                    drmContent.getDrmscheme(),
                    customPayload
            );

            // Every key request goes to the URL given at construction; the key request's own
            // license server URL is not read.
            final String licenseUrl = defaultLicenseUrl;

            // Stays empty when the reply has no body, so the session receives a zero-length
            // license rather than an exception.
            byte[] decodedData = new byte[0];
            try {
                // The ApiService comes from the Hilt graph through the application context held by
                // AppPackageHelper, so that context must be set before the first key request.
                Context context = AppPackageHelper.getInstance().context;
                AppComponent appComponent = (AppComponent) (app.metadata.AnalyticsEntryPoint) EntryPointAccessors.fromApplication(context, app.metadata.AnalyticsEntryPoint.class);
                ApiService apiService = (ApiService) appComponent.apiServiceProvider.get();
                Call<MessageBody> callLicense = apiService.callLicense(
                        licenseUrl,
                        drmInfo
                );

                // Blocks the calling thread until the license reply arrives.
                Response<MessageBody> response = callLicense.execute();
                // Retrofit returns a null body for a non-success status, which takes the
                // empty-result path below.
                MessageBody body = response.body();

                if (body != null) {
                    decodedData = Base64.decode(body.getBody(), 0);
                }
            } catch (final HttpException e) {
                // An HttpException becomes an ExoPlaybackException that carries the HTTP status as
                // its error code.
                throw ExoPlaybackException.createForUnexpected(e, e.code());
            }

            return decodedData;
        } catch (final Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Executes the request at the request's URL with its data as signedRequest parameter,
     * following up to five 307/308 redirects.
     *
     * @param uuid UUID
     * @param request provisioning request
     * @return ByteArray
     */
    @Override
    public final byte[] executeProvisionRequest(final UUID uuid, final androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        byte[] data = request.getData();
        // The request data is appended as raw UTF-8 text after an ampersand, which assumes the
        // default URL already has a query string.
        String str = request.getDefaultUrl() + "&signedRequest=" + androidx.media3.common.util.Util.fromUtf8Bytes(data);
        Map<String, String> requestProperties = Collections.emptyMap();
        // The stats wrapper records the last opened URI, the response headers and the bytes read,
        // and the failure path reports all of them.
        androidx.media3.datasource.StatsDataSource statsDataSource = new androidx.media3.datasource.StatsDataSource(dataSourceFactory.createDataSource());
        Collections.emptyMap();

        Uri uri = Uri.parse(str);
        Assertions.checkStateNotNull(uri, "The uri must be set.");
        // The spec has no body and no headers, so the signed request travels only in the URL; gzip
        // responses are allowed.
        androidx.media3.datasource.DataSpec dataSpec = new androidx.media3.datasource.DataSpec.Builder()
                .setUri(uri)
                .setHttpMethod(androidx.media3.datasource.DataSpec.HTTP_METHOD_POST)
                .setHttpRequestHeaders(requestProperties)
                .setFlags(androidx.media3.datasource.DataSpec.FLAG_ALLOW_GZIP)
                .build();

        try {
            // Each pass opens the current spec. Example: a sixth consecutive 307 arrives with
            // redirectCount at 5, so redirectUrl stays null and that response-code exception is
            // rethrown.
            int redirectCount = 0;
            androidx.media3.datasource.DataSpec nextDataSpec = dataSpec;

            while (true) {
                androidx.media3.datasource.DataSourceInputStream inputStream = new androidx.media3.datasource.DataSourceInputStream(statsDataSource, nextDataSpec);

                try {
                    return androidx.media3.common.util.Util.toByteArray(inputStream);
                } catch (final HttpDataSource.InvalidResponseCodeException exception) {
                    int responseCode = exception.responseCode;
                    String redirectUrl;
                    if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                        Map headerFields = exception.headerFields;
                        // Only the first value under the exact key "Location" is used; an empty or
                        // missing list ends the retries.
                        List locations = (List) headerFields.get("Location");
                        if (locations != null && !locations.isEmpty()) {
                            redirectUrl = (String) locations.get(0);
                        } else {
                            redirectUrl = null;
                        }
                    } else {
                        redirectUrl = null;
                    }

                    if (redirectUrl == null) {
                        throw exception;
                    }

                    redirectCount++;
                    Uri parsedUri = Uri.parse(redirectUrl);
                    Assertions.checkStateNotNull(parsedUri, "The uri must be set.");

                    // buildUpon keeps the method, headers and flags, so the redirected request is
                    // still a gzip POST.
                    nextDataSpec = nextDataSpec.buildUpon().setUri(parsedUri).build();
                } finally {
                    try {
                        // Runs after both the return and the redirect path; close errors are
                        // dropped so they cannot replace the result or the original exception.
                        inputStream.close();
                    } catch (final IOException ignored) {
                    }
                }
            }
        } catch (final Exception e) {
            // Every failure, including a non-redirect status, is wrapped with the stats gathered
            // so far, but with the first dataSpec rather than the redirected one.
            throw new MediaDrmCallbackException(dataSpec, Objects.requireNonNull(statsDataSource.getLastOpenedUri()), statsDataSource.getResponseHeaders(), statsDataSource.getBytesRead(), e);
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as it is; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
