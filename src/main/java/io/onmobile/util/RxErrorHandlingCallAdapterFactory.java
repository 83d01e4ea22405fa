/*
 * Wraps the standard RxJava 2 call adapter factory so that every adapted reactive type turns its
 * errors into RetrofitException. get delegates to that factory and wraps any adapter it returns.
 * adapt lets the inner adapter build the Observable, Single, Completable, Flowable or Maybe. It
 * then adds onErrorResumeNext, which swaps the error for asRetrofitException's result and keeps
 * the Retrofit instance for parsing the error body later.
 */
package io.onmobile.util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** RxJava 2 call adapter whose errors reach the subscriber as {@link RetrofitException}. */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        // A null from the delegate means the return type is not an RxJava type, so Retrofit moves
        // on to its next registered factory.
        return wrapped == null ? null : new RxCallAdapterWrapper<>(retrofit, wrapped);
    }

    /**
     * R is the response body type. Reporting the delegate's response type keeps Retrofit
     * converting bodies exactly as it would without the wrapper.
     */
    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, ?> wrapped;

        @SuppressWarnings("unchecked")
        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<?, ?> wrapped) {
            this.retrofit = retrofit;
            this.wrapped = (CallAdapter<R, ?>) wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object result = wrapped.adapt(call);
            if (result instanceof Observable) {
                // The explicitly typed Throwable parameter selects the Function overload of
                // onErrorResumeNext rather than the source overload.
                return ((Observable<?>) result).onErrorResumeNext((Throwable t) -> Observable.error(asRetrofitException(t)));
            }
            if (result instanceof Single) {
                return ((Single<?>) result).onErrorResumeNext(t -> Single.error(asRetrofitException(t)));
            }
            if (result instanceof Completable) {
                return ((Completable) result).onErrorResumeNext(t -> Completable.error(asRetrofitException(t)));
            }
            if (result instanceof Flowable) {
                return ((Flowable<?>) result).onErrorResumeNext((Throwable t) -> Flowable.error(asRetrofitException(t)));
            }
            if (result instanceof Maybe) {
                return ((Maybe<?>) result).onErrorResumeNext((Throwable t) -> Maybe.error(asRetrofitException(t)));
            }
            // Any other adapted type is returned unchanged, with no error mapping.
            return result;
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // A non-2xx response becomes HTTP, an IOException from connecting or reading becomes
            // NETWORK, and anything else becomes UNEXPECTED.
            if (throwable instanceof HttpException) {
                return RetrofitException.httpError(((HttpException) throwable).response(), retrofit);
            }
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
