package unnamed;

/** Stand-in for the dialog library's listener, told how a request's dialog ended. */
public interface RequestResultListener {
    void onRequestResult(int requestID);

    void onRequestCancelled(int requestID);
}
