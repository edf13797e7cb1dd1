package unnamed;

/** Stand-in for the dialog library's listener: its dialogs report a request's end here. */
public interface RequestResultListener {
    void onRequestResult(int requestID);

    void onRequestCancelled(int requestID);
}
