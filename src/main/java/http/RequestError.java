package http;

/**
 * A failed ApiClient request: the HTTP status (0 without a response) and its message.
 */
public class RequestError {
    public final int statusCode;
    public final String message;

    public RequestError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }
}
