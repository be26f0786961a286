package http;

/**
 * Callbacks of an ApiClient request; tag is the request's tag.
 */
public interface RequestCallbacks {
    interface SuccessListener {
        /**
         * response is the JSONObject that ApiClient.get received.
         */
        void onSuccess(Object response, String tag);
    }

    interface ErrorListener {
        void onError(RequestError error, String tag);
    }
}
