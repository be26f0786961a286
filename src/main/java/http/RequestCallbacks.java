package http;

/**
 * Callbacks of an ApiClient request; widgetId is the request's tag.
 */
public interface RequestCallbacks {
    interface SuccessListener {
        void onSuccess(Object response, String widgetId);
    }

    interface ErrorListener {
        void onError(RequestError error, String widgetId);
    }
}
