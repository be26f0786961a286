package http;

/**
 * A failed ApiClient request.
 */
public class RequestError {
}
