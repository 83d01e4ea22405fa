/*
 * Wraps any failed Retrofit call in one unchecked exception tagged with a Kind. The three
 * factories fill it differently. An HTTP error keeps the response and the Retrofit instance but
 * has no cause. Network and unexpected errors keep only the cause and a null response, so
 * getErrorBodyAs returns null for them.
 */
package io.onmobile.util;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A failed call as RxErrorHandlingCallAdapterFactory hands it on: the HTTP response when there
 * was one, so that its error body can be read as one of the app's models.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind { NETWORK, HTTP, UNEXPECTED }

    private final Response<?> response;
    private final Kind kind;
    private final Retrofit retrofit;

    RetrofitException(String message, Response<?> response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    public static RetrofitException httpError(Response<?> response, Retrofit retrofit) {
        // The message is the status line, for example "404 Not Found".
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, response, Kind.HTTP, null, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, Kind.NETWORK, exception, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, Kind.UNEXPECTED, exception, null);
    }

    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    /** The error body parsed as {@code type}, or null when there is none. */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        // Checking the response first also means retrofit is never used while null, since only
        // httpError sets both fields.
        if (response == null || response.errorBody() == null) {
            return null;
        }
        // Uses whichever converter the Retrofit instance has registered for the type, with no
        // annotations, and reads the error body stream through it.
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }
}
